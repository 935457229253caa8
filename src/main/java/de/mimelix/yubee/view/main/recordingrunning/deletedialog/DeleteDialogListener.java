package de.mimelix.yubee.view.main.recordingrunning.deletedialog;

/**
 * Listener which allows to intercept user interactions with
 * a deletion dialog prompt.
 */
public interface DeleteDialogListener {

    /**
     * Called from the dialog's close callback, separate from the button actions.
     */
    void onDismissed();

    void onDeleteConfirmed();

    void onDeclined();
}
