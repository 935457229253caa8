/*
 * Builds ElectricityTariffPresenter instances through one static Companion object.
 */
package de.mimelix.yubee.view.main.electricitytariff;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ElectricityTariffPresenterFactory {
    public static final Companion companion = new Companion();

    public static final class Companion {
        public final ElectricityTariffPresenter create(DocumentViewerRouter router, Function1<? super String, Unit> noConnectionCallback) {
            // Always supplies the shared TrackingDispatcher.INSTANCE, so callers pass only the
            // router and the URL callback.
            return new ElectricityTariffPresenter(router, noConnectionCallback, TrackingDispatcher.INSTANCE);
        }

        private Companion() {
        }
    }
}
