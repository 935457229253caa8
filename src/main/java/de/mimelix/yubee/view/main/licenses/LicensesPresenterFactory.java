/*
 * Creates a LicensesPresenter wired to a new LicensesRouter around the given NavController and to
 * the shared TrackingDispatcher.INSTANCE, reached through the single static companion.
 */
package de.mimelix.yubee.view.main.licenses;

import androidx.navigation.NavController;

import de.mimelix.yubee.analytics.TrackingDispatcher;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LicensesPresenterFactory {
    public static final LicensesPresenterFactory.Companion companion = new LicensesPresenterFactory.Companion(null);

    public static final class Companion {
        public final LicensesPresenter createPresenter(NavController navController) {
            LicensesRouter router = new LicensesRouter(navController);
            return new LicensesPresenter(router, TrackingDispatcher.INSTANCE);
        }

        private Companion() {
        }

        /**
         * Only delegates to the private constructor; the static field passes null as the marker.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
