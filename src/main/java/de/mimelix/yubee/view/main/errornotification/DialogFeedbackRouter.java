/*
 * Closes a dialog fragment by dismissing it, holding it only weakly so the router does not keep it
 * from being collected.
 */
package de.mimelix.yubee.view.main.errornotification;

import androidx.fragment.app.DialogFragment;

import java.lang.ref.WeakReference;

public final class DialogFeedbackRouter implements DialogRouter {
    private final WeakReference<DialogFragment> dialogRef;

    @Override
    public void close() {
        DialogFragment dialog = this.dialogRef.get();
        // Once the dialog has been collected, close does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    public DialogFeedbackRouter(DialogFragment fragment) {
        this.dialogRef = new WeakReference<>(fragment);
    }
}
