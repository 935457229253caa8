/*
 * Application entry point that installs multidex first, then in onCreate starts AppBootstrap with
 * the app name, its single ApiConfig instance and a callback through which the bootstrap registers
 * activity lifecycle callbacks on this Application.
 */
package de.mimelix.yubee;

import android.app.Application;
import android.content.Context;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.api.ApiConfig;
import de.mimelix.yubee.startup2.AppBootstrap;

import kotlin.Unit;

public class App extends Application {

    private final ApiConfig appComponent = new ApiConfig();

    public ApiConfig getAppComponent() {
        return appComponent;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so secondary dex files are loaded before onCreate and any
        // library setup touches their classes.
        androidx.multidex.MultiDex.install(this);
    }

    public final void initLibraries() {
        (new AppBootstrap()).start(getString(R.string.app_name), this,
                getAppComponent(), callbacks -> {
                    // The lambda returns Unit.INSTANCE because the Kotlin function type expects a
                    // Unit result.
                    registerActivityLifecycleCallbacks(callbacks);
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initLibraries();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Requests a garbage collection on every trim callback, whatever the level.
        Runtime.getRuntime().gc();
    }
}
