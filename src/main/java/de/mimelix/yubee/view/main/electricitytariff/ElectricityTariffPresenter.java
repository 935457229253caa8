/*
 * Model for the electricity tariff screen; it adds nothing to NoConnectionModel and only passes
 * the router, the URL-receiving callback and the tracker to its constructor.
 */
package de.mimelix.yubee.view.main.electricitytariff;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.view.common.web.NoConnectionModel;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ElectricityTariffPresenter extends NoConnectionModel {
    public ElectricityTariffPresenter(DocumentViewerRouter router, Function1<? super String, Unit> noConnectionCallback, TrackingDispatcher tracker) {
        super(router, noConnectionCallback, tracker);
    }
}
