/*
 * Builds the trackers and the settings helper, each from the context passed at construction. Every
 * call returns a new object.
 */
package de.mimelix.yubee.tracking.service;

import android.content.Context;

import de.mimelix.yubee.userprefs.UserPreferences;
import de.mimelix.yubee.tracking.service.adjust.AdjustTracker;
import de.mimelix.yubee.tracking.service.crashlytics.CrashlyticsTracker;
import de.mimelix.yubee.analytics.sanitize.FirebaseTracker;
import de.mimelix.yubee.helpshift.HelpshiftInitializer;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingFactory {
    private final Context context;

    public TrackingFactory(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public final FirebaseTracker createFirebaseTracker() {
        return new FirebaseTracker(this.context);
    }

    public final HelpshiftInitializer createSettingsTracker(UserPreferences settingsService) {
        Intrinsics.checkParameterIsNotNull(settingsService, "settingsService");
        return new HelpshiftInitializer(this.context, settingsService);
    }

    public final AdjustTracker createAdjustTracker() {
        // The true flag selects the production configuration. The AdjustTracker constructor calls
        // Adjust.onCreate, so each call to this method initializes the SDK again with that
        // configuration.
        return new AdjustTracker(true, this.context);
    }

    public final CrashlyticsTracker createCrashlyticsTracker() {
        // Needs no context because the tracker fetches the Crashlytics instance itself.
        return new CrashlyticsTracker();
    }
}
