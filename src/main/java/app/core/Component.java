/*
 * Declares the single entry point through which the SDK reaches its parts. It covers lifecycle
 * calls, factories for session, widget, stream and renderer objects, and getters for stores,
 * storage, network, cache, database and tracking. ComponentImpl resolves most of these through one
 * DeviceContext, which getRegistry exposes directly.
 */
package app.core;

import app.core.analytics.event.Analytics;
import app.core.base.Api;
import app.core.base.context.DeviceContext;
import app.core.base.context.StorageConfig;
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
import app.issue.callback.RefreshCallback;
import app.issue.data.Issue;
import app.core.support.session.SessionManager;
import app.core.support.viewmodel.Renderer;
import app.core.support.viewmodel.ScreenListener;
import app.core.support.viewmodel.Session;
import app.core.support.viewmodel.Stream;
import app.core.support.viewmodel.Widget;
import app.core.sync.Storage;
import app.core.task.impl.TaskManager;
import app.core.tracking.session.Tracker;

/*
 * Gives access to the SDK's components and lifecycle calls.
 */
public interface Component  {

    // lifecycle calls
    void start();
    /**
     * In ComponentImpl, pause and refresh go through the task wrapper and act on the tracker only
     * when it is non-null, while resume calls the session manager directly.
     */
    void pause();
    void resume();
    /**
     * In ComponentImpl this only disables the config returned by getConfig.
     */
    void clearSession();
    void stop();
    void sync();
    void flush();
    void release();

    /**
     * ComponentImpl marks isReady and applyConfig synchronized on the same instance, so the two
     * never overlap on one component.
     */
    boolean isReady();

    //  Task Manager
    TaskManager getTaskManager();

    int getPendingCount();



    // session
    Session createSession(SessionRequest request);

    // widget
    Widget createWidget(ScreenListener screenListener);

    // stream
    Stream createStream(boolean init,Long id, StreamCallback callback, boolean onlyHistory);

    // resources
    Renderer createRenderer(RefreshCallback callback);

    StorageConfig getStorageConfig();

    Api getApi();

    // device meta-data
    void setToken(String token);

    Bus getBus();

    /**
     * Reports the flag that start sets to true and stop sets to false; it is false until start is
     * called.
     */
    boolean isForeground();

    Storage getStorage();

    /**
     * @return file storage.
     */
    FileStore getFileStore();

    /**
     * @return stats
     */
    Analytics getAnalytics();

    // getters
    Issue getFaqStore();
    Issue getIssueStore();
    Config getConfig();
    /**
     * @hide
     *
     * Applies the given configuration.
     */
    boolean applyConfig(SdkConfig config);

    /**
     * @hide
     */
    void refresh();

    /**
     * @hide
     * Utility methods to get components
     */
    Store getStore();
    SessionManager getSessionManager();

    // listeners
    void addCallback(Callback callback);
    /**
     * Removal takes a Listener while addCallback takes a Callback; both are handed to the same
     * Store.
     */
    void removeCallback(Listener listener);

    Cache getCache();

    Database getDatabase();

    /**
     * @hide
     */
    void onBackground();


    /**
     * @hide
     */
    void setMetadata(String screenId, String sectionId, String faqId);

    /**
     * @hide
     */
    Prefs getPrefs();

    Tracker getTracker();

    DeviceContext getRegistry();
}
