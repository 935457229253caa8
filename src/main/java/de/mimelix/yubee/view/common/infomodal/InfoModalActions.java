package de.mimelix.yubee.view.common.infomodal;

public final class InfoModalActions {

    /**
     * Always throws a NullPointerException.
     */
    public final void show() {
        // Throwing null raises a NullPointerException on every call.
        throw null;
    }

    /**
     * Always throws a NullPointerException.
     */
    public final void hide() {
        throw null;
    }

}
