/*
 * Presenter for the content detail screen that adds no behaviour of its own; it passes the router,
 * URL callback and tracking dispatcher to NoConnectionModel.
 */
package de.mimelix.yubee.view.main.contentdetail;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.view.common.web.NoConnectionModel;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContentDetailPresenter extends NoConnectionModel {
    public ContentDetailPresenter(DocumentViewerRouter documentViewerRouter, Function1<? super String, Unit> noConnectionCallback, TrackingDispatcher trackingDispatcher) {
        super(documentViewerRouter, noConnectionCallback, trackingDispatcher);
        // These null checks run after the super call, so a null argument reaches the
        // NoConnectionModel constructor before it is rejected here.
        Intrinsics.checkNotNullParameter(documentViewerRouter, "router");
        Intrinsics.checkNotNullParameter(noConnectionCallback, "noConnectionCallback");
        Intrinsics.checkNotNullParameter(trackingDispatcher, "tracker");
    }
}
