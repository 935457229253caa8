/*
 * Android implementation of Platform: it holds the application context, ids and API key, and hands
 * out the stores, caches and helpers that core code asks for. The key-value store, request
 * settings, sync manager, config and FAQ stores, serializer, logger and meta store are built
 * eagerly in the constructor. Most other collaborators are created lazily in synchronized getters
 * and then reused, and many of them are built on the same KeyValueStore, so they share one backing
 * store. A custom context set through setCustomContext takes precedence over the application
 * context for resources and notifications.
 */
package app.platform;

import android.app.Notification;
import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import app.core.Hooks;
import app.core.R;
import app.core.analytics.AnalyticsSink;
import app.core.android.support.util.PermissionChecker;
import app.core.common.domain.TaskWrapperFactory;
import app.core.common.domain.conversation.message.MessageStore;
import app.core.common.exception.PlatformException;
import app.core.common.platform.network.ErrorHandler;
import app.core.common.platform.network.SessionHandler;
import app.core.common.platform.network.SyncCache;
import app.core.common.request.RequestSettings;
import app.core.content.Logger;
import app.core.customfield.repository.CustomFieldRepository;
import app.core.faq.marks.FaqMarkRepository;
import app.core.faq.search.FaqSearchIndex;
import app.core.chat.attachment.Attachment;
import app.core.issue.data.storage.DataStore;
import app.issue.store.IssueRepository;
import app.issue.store.IssueStore;
import app.issue.store.RequestBridge;
import app.core.meta.repository.MetaRepository;
import app.core.notification.NotificationStyler;
import app.core.push.PushRegistrar;
import app.core.runtime.RuntimeInfo;
import app.core.runtime.RuntimeInfoProvider;
import app.core.storage.database.ConfigStore;
import app.core.storage.database.DatabaseAccountStore;
import app.core.storage.database.DatabaseAnalyticsSink;
import app.core.storage.database.DatabaseConfigStore;
import app.core.storage.database.DatabaseFaqStore;
import app.core.storage.database.DatabaseHelper;
import app.core.storage.database.DatabaseUserDataStore;
import app.core.storage.database.FaqStore;
import app.core.storage.database.IssueStoreFacade;
import app.core.storage.database.IssueStoreFacadeImpl;
import app.core.user.AccountStore;
import app.core.user.UserDataStore;

import app.chat.message.MessageParser;
import app.core.common.image.ImageCache;
import app.core.download.Downloader;
import app.core.files.FileStore;

import java.io.IOException;

public class HostPlatform implements Platform {

    private final Context appContext;
    private String platformId;
    private String apiKey;
    private String appId;
    private KeyValueStore keyValueStore;
    private SyncManager syncManager;
    private SyncCache syncCache;
    private RequestSettings attachmentStore;
    /**
     * Shared by getLocalStore and getLocalStoreView, so both return the same instance.
     */
    private IssueRepository localStore;
    private ConfigStore configStore;
    private com.helpshift.support.FaqController supportController;
    private IssueStore dataAccess;
    private UserDataStore userDataStore;
    private AccountStore accountStore;
    private DataStore issueStore;
    private FaqStore settingsStore;
    private TaskWrapperFactory mainThreadFactory;
    private AnalyticsSink analyticsSink;
    private MetaRepository messageStore;
    private CustomFieldRepository sessionSyncer;
    /**
     * Null unless setCustomContext received a Context; when set, it wins over appContext in
     * getMinDescriptionChars and showNotification.
     */
    private Context customContext;
    private MessageStore requestSettings;
    private FaqMarkRepository searchIndex;
    private IssueStoreFacadeImpl issueStoreFacade;
    private Logger logger;
    private DataSerializer serializer;
    private FaqSearchIndex searchSuggestions;
    private PushRegistrar pushRegistrar;
    private Device device;
    private RequestIdStore requestIdStore;
    /**
     * Built once with the object and returned by every messageFactory call.
     */
    private final MessageParser messageParser = new MessageParser();
    private Downloader downloader;
    private ImageCache imageCache;

    /**
     * Order matters here: keyValueStore and attachmentStore must exist before TripHistoryItem,
     * IssueStoreFacadeImpl, the logger and MetaStore are built, because these objects receive
     * them.
     */
    public HostPlatform(Context context, String id, String apiKey, String appId) {
        appContext = context;
        platformId = id;
        this.apiKey = apiKey;
        this.appId = appId;

        this.keyValueStore = new com.helpshift.support.e0.PreferencesKeyValueStore(appContext);
        this.attachmentStore = new RequestSettingsImpl();

        // initialize runs before the item is stored as syncManager, so getSyncManager only ever
        // hands out an initialized instance.
        TripHistoryItem item = new TripHistoryItem(appContext, keyValueStore, attachmentStore);
        item.initialize();
        this.syncManager = item;
        this.configStore = new DatabaseConfigStore(DatabaseHelper.getInstance(context));
        this.issueStoreFacade = new IssueStoreFacadeImpl(keyValueStore);
        this.settingsStore = new DatabaseFaqStore(DatabaseHelper.getInstance(context));
        this.serializer = new DataSerializerImpl();
        this.logger = new com.helpshift.support.e0.KeyValueStoreLogger(keyValueStore);
        this.messageStore = new MetaStore(keyValueStore);
    }

    @Override
    public IssueStoreFacade getIssueStoreFacade() {
        return issueStoreFacade;
    }

    @Override
    public RequestSettings getRequestSettings() {
        return attachmentStore;
    }

    /**
     * Lazily built on first use and synchronized on this platform, so concurrent callers share one
     * controller. It is used only by getSearchSuggestions.
     */
    private synchronized com.helpshift.support.FaqController getSupportController() {
        if(supportController == null) {
            supportController = new com.helpshift.support.FaqController(appContext);
        }
        return supportController;
    }

    @Override
    public synchronized IssueRepository getLocalStore() {
        if (localStore == null) {
            localStore = new IssueRepositoryImpl(appContext);
        }
        return localStore;
    }

    @Override
    public synchronized IssueStore getDataAccess() {
        if(dataAccess == null) {
            // Fully qualified because the imported IssueStore interface has the same simple name
            // as this app.platform class.
            dataAccess = new app.platform.IssueStore(appContext, getKeyValueStore());
        }
        return  dataAccess;
    }

    @Override
    public synchronized RequestBridge getLocalStoreView() {
        if (localStore == null) {
            localStore = new IssueRepositoryImpl(appContext);
        }
        // Creates the same IssueRepositoryImpl as getLocalStore if neither method has run yet,
        // then returns that shared instance typed as RequestBridge.
        return (RequestBridge)localStore;
    }

    @Override
    public synchronized AccountStore getAccountStore() {
        if (accountStore == null) {
            accountStore = new DatabaseAccountStore(DatabaseHelper.getInstance(appContext));
        }
        return accountStore;
    }

    @Override
    public RuntimeInfo getRuntimeInfo() {
        // Not cached here; every call asks RuntimeInfoProvider.
        return RuntimeInfoProvider.get();
    }

    @Override
    public int getMinDescriptionChars() {
        // The minimum comes from an integer resource. It is read through the custom context when
        // one is set, so that context's resources apply.
        return (customContext != null? customContext : appContext).getResources().getInteger(R.integer.hs__issue_description_min_chars);
    }

    @Override
    public void submitIssue(Attachment attachment) throws PlatformException {
        // Only checks that the attachment is readable. Any exception, checked or unchecked, is
        // rethrown wrapped in PlatformException, so callers handle a single type.
        try {
            com.helpshift.support.f0.PickedAttachments.checkReadable(attachment);
        } catch (Exception e) {
            throw PlatformException.wrap(e);
        }
    }

    @Override
    public synchronized DataStore getStorage() {
        if(issueStore == null) {
            // Built on first request, like the other lazy stores, and then reused for every later
            // call.
            this.issueStore = new DataStoreAdapter(this.appContext);
        }
        return this.issueStore;
    }

    @Override
    public String getAppId() {
        return this.appId;
    }

    @Override
    public SessionHandler createSessionHandler() {
        // Unlike the cached getters, each call returns a new handler.
        return new SessionHandlerImpl();
    }

    @Override
    public synchronized TaskWrapperFactory getMainThreadFactory() {
        if(this.mainThreadFactory == null) {
            this.mainThreadFactory = new MainThreadFactory(this);
        }
        return this.mainThreadFactory;
    }

    @Override
    public synchronized UserDataStore getUserDataStore() {
        if(userDataStore == null) {
            userDataStore = new DatabaseUserDataStore(DatabaseHelper.getInstance(appContext));
        }
        return userDataStore;
    }

    @Override
    public DataSerializer getSerializer() {
        return serializer;
    }

    @Override
    public String getApiKey() {
        return apiKey;
    }

    @Override
    public FaqStore getFaqStore() {
        return settingsStore;
    }

    @Override
    public boolean isNetworkAvailable() {
        // Reports the device's connectivity as seen from the application context.
        return com.helpshift.util.NetworkState.isConnected(appContext);
    }

    @Override
    public synchronized MessageStore getAttachmentStore() {
        if(requestSettings == null) {
            requestSettings = new DraftStore(appContext);
        }
        return requestSettings;
    }

    @Override
    public KeyValueStore getKeyValueStore() {
        return keyValueStore;
    }

    @Override
    public synchronized SyncCache getSyncCache() {
        if(syncCache == null) {
            syncCache = new ServerSyncCache(getKeyValueStore());
        }
        return syncCache;
    }

    @Override
    public synchronized AnalyticsSink getAnalyticsSink() {
        if(analyticsSink == null) {
            analyticsSink = new DatabaseAnalyticsSink(DatabaseHelper.getInstance(appContext));
        }
        return analyticsSink;
    }

    @Override
    public String encodeUrl(String url) {
        return com.helpshift.util.UrlEncoding.encode(url);
    }

    @Override
    public ErrorHandler createErrorHandler() {
        // A new handler per call, like createSessionHandler.
        return new ErrorHandlerImpl();
    }

    @Override
    public void showToast(String msg) {
        // Always uses the application context and a long duration, even when a custom context is
        // set.
        com.helpshift.util.AppHelpers.showToast(appContext, msg, Toast.LENGTH_LONG);
    }

    @Override
    public boolean isMainThread() {
        // Compares the current thread's looper with the main looper. A thread with no looper gets
        // null, so it reports false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public synchronized CustomFieldRepository getSessionSyncer() {
        if(sessionSyncer == null) {
            // Backed by the shared key-value store, like the other stores created lazily here.
            sessionSyncer = new CustomFieldStore(getKeyValueStore());
        }
        return sessionSyncer;
    }

    @Override
    public  Logger getLogger() {
        return logger;
    }

    @Override
    public ConfigStore getConfigStore() {
        return configStore;
    }

    @Override
    public SyncManager getSyncManager() {
        return syncManager;
    }

    @Override
    public boolean hasPermission(String permission) {
        return PermissionChecker.hasPermission(appContext, permission);
    }

    @Override
    public String getPlatformId() {
        return platformId;
    }

    @Override
    public MetaRepository getMessageStore() {
        return messageStore;
    }

    @Override
    public void showNotification(final Long channelId, final String newMessageText, final int unreadCount, final String title, final boolean addRecord) {
        // Uses the custom context if set, otherwise a localized wrapper of the application
        // context, so the notification text follows that context's language.
        final Context context = customContext != null? customContext : com.helpshift.util.AppHelpers.localizedContext(appContext);
        androidx.core.app.NotificationCompat.Builder notificationBuilder = com.helpshift.support.f0.UnreadNotification.createBuilder(context, channelId, newMessageText, unreadCount, title);
        // The builder can be null; then nothing is posted and nothing is logged.
        if(notificationBuilder != null) {
            Notification notification = notificationBuilder.build();
            NotificationStyler styler = new NotificationStyler(this.appContext);
            // Styling is applied as the SUPPORT type before the notification is posted with the
            // message text.
            Notification res = styler.style(notification, NotificationStyler.NotificationType.SUPPORT);
            com.helpshift.util.AppHelpers.postNotification(this.appContext, newMessageText, res);
            // The event value is the count turned into a string; for example, an unreadCount of 3
            // is logged as "3".
            if(addRecord) {
                Hooks.logEvent("didReceiveInAppNotificationCount", "" + unreadCount);
            }
        }
    }

    @Override
    public synchronized PushRegistrar getPushRegistrar() {
        if(pushRegistrar == null) {
            pushRegistrar = new PushRegistrarImpl(appContext, getKeyValueStore());
        }
        return pushRegistrar;
    }

    // Falls back to the given URI when the attachment could not be copied
    @Override
    public String resolveAttachmentPath(String attachmentURI) {
        String result = attachmentURI;
        try {
            // A null path from the copy also keeps the original URI. An IOException is logged and
            // swallowed instead of reaching the caller.
            String path = com.helpshift.support.f0.PickedAttachments.copyToAttachmentsFolder(attachmentURI);
            if(path != null) {
                result = path;
            }
        } catch (IOException e) {
            com.helpshift.util.SdkLog.error("AndroidPlatform", "Saving attachment", e);
        }
        return result;
    }

    @Override
    public synchronized FaqSearchIndex getSearchSuggestions() {
        if(searchSuggestions == null) {
            // Calls getSupportController while holding this object's monitor; Java monitors are
            // reentrant, so this nested synchronized call does not block.
            searchSuggestions = new FaqIndexer(getSupportController());
        }
        return searchSuggestions;
    }

    @Override
    public synchronized FaqMarkRepository getSearchIndex() {
        if(searchIndex == null) {
            searchIndex = new FaqMarkStore(getKeyValueStore());
        }
        return searchIndex;
    }

    // Only a Context or null replaces the current custom context; other objects are ignored
    @Override
    public void setCustomContext(Object context) {
        if(context == null) {
            this.customContext = null;
        } else {
            if(context instanceof Context) {
                this.customContext = (Context) context;
            } else {
                return;
            }
        }
    }

    @Override
    public synchronized Device getDevice() {
        // One Device per platform, built on the shared key-value store.
        if (device == null) {
            device = new Device(getKeyValueStore());
        }
        return device;
    }

    @Override
    public synchronized RequestIdStore getRequestIdStore() {
        // Built on the shared key-value store, so the stored ids survive this object.
        if (requestIdStore == null) {
            requestIdStore = new RequestIdStore(getKeyValueStore());
        }
        return requestIdStore;
    }

    @Override
    public MessageParser messageFactory() {
        // Always returns the same parser, created along with the platform.
        return messageParser;
    }

    @Override
    public boolean canReadFile(String path) {
        // Parses the path as a content URI and tries to open it. Try-with-resources closes the
        // stream again, and a null stream counts as unreadable.
        try (java.io.InputStream in = appContext.getContentResolver().openInputStream(android.net.Uri.parse(path))) {
            return in != null;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    @Override
    public synchronized Downloader getDownloader() {
        if (downloader == null) {
            // The downloader writes through a FileStore bound to the application context.
            downloader = new Downloader(new FileStore(appContext));
        }
        return downloader;
    }

    @Override
    public synchronized ImageCache imageCache() {
        if (imageCache == null) {
            // Built on the shared key-value store, like the other lazy collaborators.
            imageCache = new ImageCache(getKeyValueStore());
        }
        return imageCache;
    }
}
