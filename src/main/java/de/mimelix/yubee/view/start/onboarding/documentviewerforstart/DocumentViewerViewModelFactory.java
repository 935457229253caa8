/*
 * Builds document viewer models: each create call wraps the given navigation controller in a new
 * router and pairs it with the shared TrackingDispatcher instance.
 */
package de.mimelix.yubee.view.start.onboarding.documentviewerforstart;

import androidx.navigation.NavController;

import de.mimelix.yubee.analytics.TrackingDispatcher;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentViewerViewModelFactory {
    public static final Factory Companion = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates, and callers use the
         * instance held in the static Companion field.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DocumentViewerViewModel create(NavController navController) {
            Intrinsics.checkParameterIsNotNull(navController, "navController");
            return new DocumentViewerViewModel(new DocumentViewerRouter(navController), TrackingDispatcher.INSTANCE);
        }
    }
}
