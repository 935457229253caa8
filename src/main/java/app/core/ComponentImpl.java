/*
 * Implements Component by building one DeviceContext from the Platform in the constructor and
 * routing almost every call through it. The task manager, store, tracker and bus are read once at
 * construction. Other parts, including the session manager behind config, issue and FAQ stores,
 * are fetched from the container on each call. Background work takes two routes: runTask wraps a
 * task through the TaskWrapperFactory and runs it, while sync hands its task to
 * container.runAsync. A new SessionTask is created on each call for readiness checks, config
 * application and callback-triggered syncs.
 */
package app.core;

import app.core.analytics.event.Analytics;
import app.core.base.Api;
import app.core.common.domain.AsyncTask2;
import app.core.base.context.DeviceContext;
import app.core.base.context.StorageConfig;
import app.core.common.domain.TaskWrapperFactory;
import app.core.base.context.network.ApiRequest;
import app.core.base.context.network.ClearIdempotentCacheRequest;
import app.core.common.data.network.Request;
import app.platform.Platform;
import app.platform.http.FormData;
import app.core.bus.Bus;
import app.core.cache.Cache;
import app.core.data.event.Callback;
import app.core.data.event.Listener;
import app.core.persistence.sql.tables.Database;
import app.core.data.store.Store;
import app.core.files.FileStore;
import app.core.prefs.Prefs;
import app.core.support.Config;
import app.core.support.model.SessionRequest;
import app.core.support.model.StreamCallback;
import app.core.support.model.StreamRequest;
import app.issue.callback.RefreshCallback;
import app.issue.data.Issue;
import app.core.support.session.EventLogger;
import app.core.support.session.SessionComponent;
import app.core.support.session.SessionManager;
import app.core.support.viewmodel.Renderer;
import app.core.support.viewmodel.ScreenListener;
import app.core.support.viewmodel.Session;
import app.core.support.viewmodel.Stream;
import app.core.support.viewmodel.Widget;
import app.core.sync.Storage;
import app.core.task.impl.SessionTask;
import app.core.task.impl.TaskManager;
import app.core.tracking.session.Tracker;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * This class keeps all the components/references required to run the session, attached with other
 * entities.
 *
 */
public class ComponentImpl implements Component {

    /**
     * Created in the constructor from settings; the task manager, executor, store, tracker and bus
     * held below all come from it.
     */
    private DeviceContext container;
    private TaskManager taskManager;
    private final TaskWrapperFactory executor;

    /**
     * Set by start and cleared by stop, and read by isForeground; it stays false until start runs.
     */
    private boolean foreground = false;

    /**
     * store, tracker and bus keep the references the container returned at construction, and their
     * getters return these same references instead of asking the container again.
     */
    final Store store;
    final Tracker tracker;
    final Platform settings;
    private final Bus bus;

    public ComponentImpl(Platform settings) {
        this.settings = settings;
        container = new DeviceContext(settings);

        taskManager = container.getTaskManager();
        executor = container.getTaskWrapperFactory();
        store = container.getStore();
        tracker = container.getTracker();
        bus = container.getBus();
    }

    /**
     * Wraps the task with the executor's factory and calls run on the result at once; which thread
     * does the work depends on the wrapper returned.
     */
    private void runTask(AsyncTask2 command) {
        this.executor.wrap(command).run();
    }


    @Override
    public Store getStore() {
        return this.store;
    }

    @Override
    public void addCallback(Callback callback) {
        this.store.addCallback(callback);
        // syncNow is a Boolean object, so the null check comes first to avoid unboxing null; only
        // an explicit true starts a new SessionTask, and only after the callback is registered.
        if (callback.syncNow != null && callback.syncNow) {

            new SessionTask(this,container,this.settings).start();

        }
    }

    @Override
    public void clearSession() {
        this.getConfig().setEnabled(false);
    }

    @Override
    public Storage getStorage() {
        return this.container.getStorage();
    }

    @Override
    public void removeCallback(Listener listener) {
        this.store.removeCallback(listener);
    }

    // refresh
    @Override
    public void refresh() {
        runTask(new AsyncTask2() {
            @Override
            public void execute() {
                // tracker is a final field set once in the constructor, so when the container
                // supplied none, refresh does nothing.
                if(tracker!=null){
                    tracker.refresh(getTaskManager().getActiveUser());
                }
            }
        });
    }

    @Override
    public StorageConfig getStorageConfig() {
        return this.container.getStorageConfig();
    }

    @Override
    public Config getConfig() {
        return this.getSessionManager().getConfig();
    }

    @Override
    public Analytics getAnalytics() {
        return this.container.getAnalytics();
    }

    @Override
    public Issue getIssueStore() {
        return this.getSessionManager().getIssueStore();
    }

    @Override
    public Api getApi() {
        return this.container.getApi();
    }

    @Override
    public Database getDatabase() {
        return this.container.getDatabase();
    }

    @Override
    public TaskManager getTaskManager() {
        return this.taskManager;
    }

    @Override
    public FileStore getFileStore() {
        return this.container.getFileStore();
    }

    @Override
    public boolean isForeground() {
        return this.foreground;
    }

    /**
     * @return component that holds the session manager
     */
    SessionComponent getSessionComponent() {
        return container.getSessionComponent();
    }


    @Override
    public synchronized boolean isReady() {

        // A new SessionTask is built on every call, and the synchronized lock on this component is
        // the same one applyConfig takes.
        SessionTask syncTask = new SessionTask(this,container,this.settings);
        return syncTask.isReady();
    }

    @Override
    public void setToken(String token) {
        // A null token is ignored, and so is one equal to the stored push token, so repeated calls
        // with the same value trigger no sending.
        if (token == null) {
            return;
        }
        String deviceToken = settings.getDevice().getPushToken();

        if (token.equals(deviceToken)) {
            return;
        }
        // persist token
        settings.getDevice().setPushToken(token);

        // The token is stored before these calls, so both run after the device holds the new
        // value; the push token is sent before the device update.
        getTaskManager().sendPushToken();

        getTaskManager().updateDevice();
    }

    @Override
    public DeviceContext getRegistry() {
        return container;
    }

    @Override
    public void sync() {

        container.runAsync(new AsyncTask2() {
            @Override
            public void execute() {
                // Both request objects are built even when there are no ids; the network call is
                // made below only for a non-empty set.
                ClearIdempotentCacheRequest request = new ClearIdempotentCacheRequest("/clear-idempotent-cache/", container, settings);
                Request request2 = new ApiRequest(request, settings);

                Set<String> deletedRequests = settings.getRequestIdStore().getRequestIds();
                // Example: with ids {a, b} stored, the set is serialized by the platform
                // serializer into one string and posted as the form field request_ids.
                if (!deletedRequests.isEmpty()) {
                    String requestIdsJsonString = settings.getSerializer().serializeCollection(deletedRequests);
                    Map<String, String> params = new HashMap<>();
                    params.put("request_ids", requestIdsJsonString);
                    request2.execute(new FormData(params));
                    // Ids are cleared only after execute returns; if execute throws, this line is
                    // skipped and the ids remain for the next sync.
                    settings.getRequestIdStore().clearRequestIds();
                }
            }
        });
    }

    @Override
    public Renderer createRenderer(RefreshCallback callback) {
        // Each renderer gets its own EventLogger built from the platform, the container's database
        // and the task manager's user manager.
        EventLogger eventLogger = new EventLogger(settings,container.getDatabase(),this.taskManager.getUserManager());
        return new Renderer(this.settings, container, eventLogger, callback);
    }

    @Override
    public Widget createWidget(ScreenListener screenListener) {
        return new Widget(this.settings, container, this.getSessionManager(),screenListener);
    }

    @Override
    public Stream createStream(boolean init, Long id, StreamCallback callback,boolean devOnly) {
        // init goes into both the stream request and the Stream itself; devOnly is the interface's
        // onlyHistory flag, passed through unchanged.
        StreamRequest request = this.getSessionManager().createStreamRequest(init, id);
        return new Stream(this.settings, container, this.getSessionManager(), request, callback,
                init,devOnly);
    }

    @Override
    public Bus getBus() {
        return this.bus;
    }


    @Override
    public void flush() {
        this.container.getSessionComponent().flush();
    }

    @Override
    public Tracker getTracker() {
        return this.tracker;
    }


    @Override
    public void setMetadata(String screenId, String sectionId, String faqId) {
        this.getSessionManager().setMetadata(screenId, sectionId, faqId);
    }

    @Override
    public Session createSession(SessionRequest request) {
        return new Session(container, request);
    }

    @Override
    public Cache getCache() {
        return this.container.getCache();
    }

    @Override
    public Issue getFaqStore() {
        return this.getSessionManager().getFaqStore();
    }

    @Override
    public void release(){
        getFileStore();
        TaskManager manager = getTaskManager();
        getSessionManager();
        manager.getUserManager();
        getTracker();
        container.getApi().load();
    }


    // manage
    @Override
    public SessionManager getSessionManager() {
        SessionComponent globalComponent = this.getSessionComponent();
        // Nothing is cached: each call asks the container for its session component and then for
        // the manager, and config, issue store, FAQ store, pending count, metadata and resume all
        // take this path.
        return globalComponent.getSessionManager();
    }


    @Override
    public synchronized boolean applyConfig(SdkConfig config) {
        // Returns whatever the new SessionTask's apply gives for this config, under the same lock
        // as isReady.
        return new SessionTask(this,container,settings).apply(config);
    }

    @Override
    public int getPendingCount() {
        return this.getSessionManager().getPendingCount();
    }

    @Override
    public Prefs getPrefs() {
        return this.container.getPrefs();
    }

    // micro lifecycle
    @Override
    public void pause() {
        runTask(new AsyncTask2() {
            @Override
            public void execute() {
                // The tracker may be null, in which case pause does nothing, as in refresh().
                if(tracker!=null){
                    tracker.pause(getTaskManager().getActiveUser());
                }
            }
        });
    }

    @Override
    public void resume() {
        // Unlike pause, this is not wrapped in runTask; the session manager is called directly.
        this.getSessionManager().onResume();
    }

    @Override
    public void stop() {
        // The flag is cleared before storage stops, mirroring start, which sets it before storage
        // starts.
        foreground = false;
        getStorage().stop();


    }

    @Override
    public void start() {
        foreground = true;
        getStorage().start();
    }

    /**
     * @hide
     */
    @Override
    public void onBackground() {
        // The task manager is notified first, then its user manager is flushed.
        getTaskManager().onBackground();
        getTaskManager().getUserManager().flush();
    }
}
