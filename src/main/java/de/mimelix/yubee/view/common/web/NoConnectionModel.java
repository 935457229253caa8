package de.mimelix.yubee.view.common.web;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.view.main.content.RetryAction;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerRouter;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Document view model whose error view starts INVISIBLE, turns VISIBLE on showError, and GONE
 * when retry is pressed.
 */
public class NoConnectionModel extends DocumentViewerViewModel {
    private final Function1<String, Unit> noConnectionCallback;
    private final MutableLiveData<Integer> visibility;

    public NoConnectionModel(DocumentViewerRouter documentViewerRouter, Function1<? super String, Unit> noConnectionCallback, TrackingDispatcher trackingDispatcher) {
        super(documentViewerRouter, trackingDispatcher);
        Intrinsics.checkNotNullParameter(documentViewerRouter, "router");
        Intrinsics.checkNotNullParameter(noConnectionCallback, "noConnectionCallback");
        Intrinsics.checkNotNullParameter(trackingDispatcher, "tracker");
        this.noConnectionCallback = (Function1<String, Unit>) noConnectionCallback;
        this.visibility = new MutableLiveData();
        // setValue sets the value synchronously, so observers see INVISIBLE from the start.
        this.visibility.setValue(Integer.valueOf(View.INVISIBLE));
    }

    public static final Function1 getNoConnectionCallback(NoConnectionModel model) {
        return model.noConnectionCallback;
    }

    public static final MutableLiveData getVisibility(NoConnectionModel model) {
        return model.visibility;
    }

    public final LiveData<Integer> getVisibilityData() {
        return this.visibility;
    }

    public final RetryAction createContent() {
        final class RetryCallback extends Lambda<Unit> implements Function0<Unit> {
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
                // postValue posts the value, so the hide takes effect later on the main thread, possibly
                // after the callback below runs.
                getVisibility(NoConnectionModel.this).postValue(Integer.valueOf(View.GONE));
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
        this.visibility.postValue(Integer.valueOf(View.VISIBLE));
    }
}
