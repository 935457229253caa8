/*
 * Dismisses a dialog fragment through a weak reference, so holding the router does not keep the
 * fragment alive; once the fragment has been collected, dismiss does nothing.
 */
package de.mimelix.yubee.view.common.alert;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class DialogFragmentRouter implements DialogDismisser {

    private final WeakReference<DialogFragment> dialogFragment;

    public DialogFragmentRouter( DialogFragment dialogFragment) {
        Intrinsics.checkParameterIsNotNull(dialogFragment, "dialogFragment");
        this.dialogFragment = new WeakReference<>(dialogFragment);
    }
    @Override
    public void dismiss() {
        DialogFragment fragment = dialogFragment.get();
        if (fragment != null) {
            fragment.dismiss();
        }
    }
}
