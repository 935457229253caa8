/*
 * DialogFragment that shows a bare ProgressBar on a transparent window and calls an optional
 * Kotlin callback once it is dismissed. The callback is set from outside through setDismissAction.
 */
package de.mimelix.yubee.view.main.recordingrunning.loading;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A spinner over the screen while something is saved or deleted. It cannot be cancelled by the
 * user; the dismiss action runs when it is closed.
 */
public final class LoadingIndicatorDialogFragment extends DialogFragment {
    /**
     * Not kept in saved state, so a fragment recreated by the system has no action until
     * setDismissAction is called again.
     */
    private Function0<Unit> dismissAction;

    public final void setDismissAction(Function0<Unit> dismissAction) {
        this.dismissAction = dismissAction;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-cancelable, so back presses and outside touches do not close it; only a programmatic
        // dismiss does, and that is what runs the action.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // getDialog may be null when the fragment is not shown as a dialog; the window is then
        // left alone.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return new ProgressBar(inflater.getContext());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissAction != null) {
            dismissAction.invoke();
        }
    }
}
