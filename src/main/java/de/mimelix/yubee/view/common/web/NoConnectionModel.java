package de.mimelix.yubee.view.common.web;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.p;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.view.main.content.RetryAction;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerRouter;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerViewModel;

import j.Unit;
import j.y.c.Function0;
import j.y.c.Function1;
import j.y.d.Intrinsics;
import j.y.d.Lambda;

/**
 * Document view model whose error view starts INVISIBLE (4), turns VISIBLE on showError, and GONE
 * (8) when retry is pressed.
 */
public class NoConnectionModel extends DocumentViewerViewModel {
    private final Function1<String, Unit> noConnectionCallback;
    private final p<Integer> visibility;

    public NoConnectionModel(DocumentViewerRouter documentViewerRouter, Function1<? super String, Unit> noConnectionCallback, TrackingDispatcher trackingDispatcher) {
        super(documentViewerRouter, trackingDispatcher);
        Intrinsics.c(documentViewerRouter, "router");
        Intrinsics.c(noConnectionCallback, "noConnectionCallback");
        Intrinsics.c(trackingDispatcher, "tracker");
        this.noConnectionCallback = (Function1<String, Unit>) noConnectionCallback;
        this.visibility = new p();
        // n sets the value synchronously, so observers see 4 from the start.
        this.visibility.n(Integer.valueOf(4));
    }

    public static final Function1 getNoConnectionCallback(NoConnectionModel model) {
        return model.noConnectionCallback;
    }

    public static final p getVisibility(NoConnectionModel model) {
        return model.visibility;
    }

    public final LiveData<Integer> getVisibilityData() {
        return this.visibility;
    }

    public final RetryAction createContent() {
        final class RetryCallback extends Lambda implements Function0<Unit> {
            RetryCallback() {
                super(0);
            }

            @Override
            public Unit invoke() {
                notifyCallback();
                return Unit.INSTANCE;
            }

            // Hides the error and retries with the current URL, or a blank page if there is none.
            public final void notifyCallback() {
                // l posts the value, so the hide takes effect later on the main thread, possibly
                // after the callback below runs.
                getVisibility(NoConnectionModel.this).l(Integer.valueOf(8));
                Function1 callback = getNoConnectionCallback(NoConnectionModel.this);
                String url = (String) NoConnectionModel.this.getUrlData().getValue();
                if (url == null) {
                    url = "about:blank";
                }
                callback.invoke(url);
            }
        }
        return new RetryAction(new RetryCallback());
    }

    public final void showError() {
        // Posted, so it is safe to call from a WebView callback thread.
        this.visibility.l(Integer.valueOf(0));
    }
}
