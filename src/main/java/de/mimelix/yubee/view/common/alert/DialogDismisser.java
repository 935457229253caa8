package de.mimelix.yubee.view.common.alert;

public interface DialogDismisser {
    /**
     * This function is used to dismiss the alert
     */
    void dismiss();
}
