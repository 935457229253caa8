/*
 * Contract through which core code reaches platform services: ids and keys, stores and
 * repositories, caches, the serializer, notifications, toasts, permission and network checks, and
 * file access. HostPlatform implements it for Android. There, most get-methods return one reused
 * instance, while createSessionHandler and createErrorHandler return a new object on every call.
 */
package app.platform;

import app.core.analytics.AnalyticsSink;
import app.core.common.domain.TaskWrapperFactory;
import app.core.common.domain.conversation.message.MessageStore;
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
import app.core.push.PushRegistrar;
import app.core.runtime.RuntimeInfo;
import app.core.storage.database.ConfigStore;
import app.core.storage.database.FaqStore;
import app.core.storage.database.IssueStoreFacade;
import app.core.user.AccountStore;
import app.core.user.UserDataStore;
import app.chat.message.MessageParser;
import app.core.download.Downloader;
import app.core.common.image.ImageCache;

public interface Platform {

    IssueStoreFacade getIssueStoreFacade();
    RequestSettings getRequestSettings();
    IssueRepository getLocalStore();
    IssueStore getDataAccess();
    RequestBridge getLocalStoreView();
    AccountStore getAccountStore();
    RuntimeInfo getRuntimeInfo();
    /**
     * Smallest allowed length of an issue description; HostPlatform reads it from resources.
     */
    int getMinDescriptionChars();
    /**
     * In HostPlatform, failures surface as PlatformException.
     */
    void submitIssue(Attachment attachment);
    DataStore getStorage();
    String getAppId();
    /**
     * Expected to give a fresh handler per call, as opposed to the cached getters.
     */
    SessionHandler createSessionHandler();
    TaskWrapperFactory getMainThreadFactory();
    UserDataStore getUserDataStore();
    DataSerializer getSerializer();

    String getApiKey();

    FaqStore getFaqStore();

    boolean isNetworkAvailable();

    MessageStore getAttachmentStore();

    KeyValueStore getKeyValueStore();

    SyncCache getSyncCache();

    AnalyticsSink getAnalyticsSink();
    String encodeUrl(String url);
    ErrorHandler createErrorHandler();

    void showToast(String msg);

    /**
     * True only when called on the Android main thread.
     */
    boolean isMainThread();

    CustomFieldRepository getSessionSyncer();

    Logger getLogger();

    ConfigStore getConfigStore();

    SyncManager getSyncManager();

    boolean hasPermission(String permission);

    String getPlatformId();

    MetaRepository getMessageStore();

    /**
     * HostPlatform treats the Long as the channel id and the String as the new message text. The
     * notification is shown only when a builder can be created, and addRecord also logs the unread
     * count.
     */
    void showNotification(Long aLong, String s, int unreadCount, String title, boolean addRecord);

    PushRegistrar getPushRegistrar();

    /**
     * Returns a local copy's path when the copy succeeds, otherwise the given value unchanged.
     */
    String resolveAttachmentPath(String filename);

    FaqSearchIndex getSearchSuggestions();

    FaqMarkRepository getSearchIndex();

    /**
     * Takes Object so core code needs no Android types. HostPlatform accepts only a Context or
     * null and ignores other objects.
     */
    void setCustomContext(Object customContext);

    /**
     * This device's push token and locale.
     */
    Device getDevice();

    /**
     * Ids of requests that went through, which the server is told to forget on the next sync.
     */
    RequestIdStore getRequestIdStore();

    /**
     * Returns a shared parser rather than a new one per call.
     */
    MessageParser messageFactory();

    /**
     * True when the file behind the content uri can be opened.
     */
    boolean canReadFile(String path);

    Downloader getDownloader();

    ImageCache imageCache();
}
