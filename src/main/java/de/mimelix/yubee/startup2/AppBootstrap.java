/*
 * Runs the startup steps in a fixed order. First it registers the context provider and the
 * activity-state callbacks through the caller's function and plants the crash log tree. Then it
 * builds the user preferences from shared preferences and uses them to configure the API,
 * initialize the frameworks and apply the tracking settings. A single preferences object is
 * created and shared by those three steps.
 */
package de.mimelix.yubee.startup2;

import android.app.Application;

import com.google.firebase.perf.FirebasePerformance;

import de.mimelix.yubee.CrashlyticsLogTree;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.analytics.TrackingSetup;
import de.mimelix.yubee.api.ApiConfig;
import de.mimelix.yubee.common.persistence.preferences.SharedPreferencesStore;
import de.mimelix.yubee.monitoring.analytics.lifecycle.ActivityStateCallbacks;
import de.mimelix.yubee.resources.ContextProvider;
import de.mimelix.yubee.startup.AppStartupInitializer;
import de.mimelix.yubee.startup.FrameworkInitializerFactory;
import de.mimelix.yubee.tracking.service.TrackingFactory;
import de.mimelix.yubee.userprefs.UserPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Everything the process does once at start, before the first activity: context access, logging,
 * the API configuration, the frameworks and the tracking the user's settings allow.
 */
public final class AppBootstrap {

    /**
     * The lifecycle callbacks are handed to registerCallbacks, which registers them on the
     * application.
     */
    public final void start(String appName, Application application, ApiConfig apiConfig,
                            Function1<? super Application.ActivityLifecycleCallbacks, Unit> registerCallbacks) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(apiConfig, "apiConfig");
        Intrinsics.checkNotNullParameter(registerCallbacks, "registerCallbacks");

        // First, since resources, preferences and tracking all reach the context through it.
        registerCallbacks.invoke(ContextProvider.Companion.init(application));
        // From here on, every activity resume and pause goes to the shared TrackingDispatcher.
        registerCallbacks.invoke(new ActivityStateCallbacks(TrackingDispatcher.INSTANCE));
        // Planted before the later steps, so their Timber logs reach this tree, including the
        // closing info line.
        Timber.plant(new CrashlyticsLogTree());

        UserPreferences settings = new UserPreferences(new SharedPreferencesStore(application));
        apiConfig.init(application, settings);
        new AppStartupInitializer(new FrameworkInitializerFactory(application)).initialize(settings);
        // This is the same dispatcher that the activity callbacks already report to.
        new TrackingSetup(TrackingDispatcher.INSTANCE, new TrackingFactory(application), FirebasePerformance.getInstance())
                .applySettings(settings);
        // The tracking settings changed in the menu take effect with this start.
        settings.setAppNeedsRestart(false);
        // Logged last, so the message appears only if every earlier step ran without throwing.
        Timber.i("%s started", appName);
    }
}
