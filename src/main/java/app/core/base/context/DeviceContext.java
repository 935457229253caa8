/*
 * Service hub built around one Platform: the constructor creates the user session, chat config,
 * prefs, analytics, file store, task manager, API, session component, storage and tracker, and the
 * getters hand out those same instances. Four of them share the platform's key-value store, and
 * background tasks go through runAsync to one daemon thread.
 */
package app.core.base.context;

import app.core.auth.AuthProvider;
import app.core.base.Api;
import app.core.bus.Bus;
import app.core.cache.Cache;
import app.core.config.ChatConfig;
import app.core.analytics.event.Analytics;
import app.core.common.domain.AsyncTask2;
import app.core.common.domain.TaskWrapperFactory;
import app.core.common.domain.session.UserSession;
import app.core.data.store.Store;
import app.core.files.FileStore;
import app.core.persistence.sql.tables.Database;
import app.core.prefs.Prefs;
import app.core.support.session.SessionComponent;
import app.core.sync.Storage;
import app.core.task.impl.TaskManager;
import app.core.tracking.session.Tracker;
import app.platform.Device;
import app.platform.Platform;
import com.helpshift.util.AppContextHolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's domain context: builds, once per platform, every shared part the core uses (user
 * session, tasks, stores, config, sync) and runs background work on one worker thread, in order.
 */
public class DeviceContext {

    private final Platform platform;
    private final UserSession userSession;
    private final AuthProvider authProvider = new AuthProvider();
    private final ChatConfig chatConfig;
    private final TaskManager taskManager;
    private final Store store = new Store();
    private final Bus bus = new Bus();
    private final Analytics analytics;
    private final Api api;
    private final Prefs prefs;
    private final Cache cache = new Cache();
    private final FileStore fileStore;
    private final StorageConfig storageConfig = new StorageConfig();
    private final SessionComponent sessionComponent;
    private final Storage storage;
    private final Tracker tracker;
    /**
     * A single-thread executor with an unbounded queue, so tasks run one at a time in the order
     * submitted; the daemon thread does not keep the process alive.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "HS-core");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Returns each task unchanged, so wrapping adds no behavior.
     */
    private final TaskWrapperFactory taskWrapperFactory = new TaskWrapperFactory() {
        @Override
        public AsyncTask2 wrap(AsyncTask2 task) {
            return task;
        }
    };

    public DeviceContext(Platform platform) {
        this.platform = platform;
        // Session, chat config, prefs and tracker all read and write the same key-value store of
        // the platform.
        this.userSession = new UserSession(platform.getKeyValueStore());
        this.chatConfig = new ChatConfig(platform.getKeyValueStore());
        this.prefs = new Prefs(platform.getKeyValueStore());
        this.analytics = new Analytics(platform.getAnalyticsSink());
        // AppContextHolder must already hold the application here; SupportDelegate.initializeSdk
        // sets it before building anything.
        this.fileStore = new FileStore(AppContextHolder.get());
        // These four receive this before the constructor ends; a getter they call now for a field
        // assigned later, such as getStorage or getTracker, returns null, so keep that order when
        // adding parts.
        this.taskManager = new TaskManager(platform, this);
        this.api = new Api(platform, this);
        this.sessionComponent = new SessionComponent(platform, this);
        this.storage = new Storage(this);
        this.tracker = new Tracker(platform.getKeyValueStore());
    }

    public Platform getPlatform() {
        return platform;
    }

    public UserSession getUserSession() {
        return userSession;
    }

    public AuthProvider getAuthProvider() {
        return authProvider;
    }

    public ChatConfig getChatConfig() {
        return chatConfig;
    }

    /**
     * The screenshot setting lives with the chat config.
     */
    public ChatConfig getSdkConfig() {
        // The same object as getChatConfig, so changes through either show in both.
        return chatConfig;
    }

    public AppContextHolder.LocaleProvider getLocaleProvider() {
        // Read through AppContextHolder on each call rather than kept here.
        return AppContextHolder.getInstance().getLocaleProvider();
    }

    public Device getDevice() {
        return platform.getDevice();
    }

    public TaskManager getTaskManager() {
        return taskManager;
    }

    public TaskWrapperFactory getTaskWrapperFactory() {
        return taskWrapperFactory;
    }

    public Store getStore() {
        return store;
    }

    public Tracker getTracker() {
        return tracker;
    }

    public Bus getBus() {
        return bus;
    }

    public Storage getStorage() {
        return storage;
    }

    public StorageConfig getStorageConfig() {
        return storageConfig;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public Api getApi() {
        return api;
    }

    public Database getDatabase() {
        // Looked up through Database.getInstance with the application context on each call.
        return Database.getInstance(AppContextHolder.get());
    }

    public FileStore getFileStore() {
        return fileStore;
    }

    public Cache getCache() {
        return cache;
    }

    public Prefs getPrefs() {
        return prefs;
    }

    public SessionComponent getSessionComponent() {
        return sessionComponent;
    }

    public void runAsync(AsyncTask2 task) {
        // An exception thrown by a task ends that thread and the executor starts a new one, so
        // later tasks still run.
        worker.execute(task);
    }
}
