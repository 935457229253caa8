/*
 * Routes navigation for the CO2 modal. dismiss closes the dialog fragment if it can still be
 * reached and then shows the wrapped router, while show only delegates to it.
 */
package de.mimelix.yubee.view.main.recommendations.co2modal;

import androidx.fragment.app.DialogFragment;

import de.mimelix.yubee.view.main.errornotification.FeedbackRouter;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class Co2ModalRouterImpl implements Co2ModalRouter, FeedbackRouter {

    private final FeedbackRouter zenloop;
    private final WeakReference<DialogFragment> fragmentRef;

    public Co2ModalRouterImpl(DialogFragment fragment, FeedbackRouter zenloop) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(zenloop, "zenloop");
        this.zenloop = zenloop;
        // A weak reference, so the router held by the view model does not keep a dismissed
        // fragment in memory.
        fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void dismiss() {
        DialogFragment fragment = fragmentRef.get();
        if (fragment != null) {
            fragment.dismiss();
        }
        // Runs whether or not the fragment was still reachable.
        zenloop.show();
    }

    @Override
    public void show() {
        zenloop.show();
    }
}
