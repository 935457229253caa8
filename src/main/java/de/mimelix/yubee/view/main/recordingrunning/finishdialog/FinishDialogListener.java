package de.mimelix.yubee.view.main.recordingrunning.finishdialog;

/**
 * Listener which allows to intercept user interactions with
 * a dialog prompt.
 */
public interface FinishDialogListener {

    void onDelete();

    void onFinish();

    void onPause();

    void onResume();

    /**
     * Called from the dialog's close callback, separate from the button actions.
     */
    void onDismiss();
}
