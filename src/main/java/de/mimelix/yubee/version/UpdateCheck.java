package de.mimelix.yubee.version;

/**
 * The UpdateCheck checks if there is an update for the App available.
 */
public interface UpdateCheck {
    /**
     * Checks if there is an update available for the app.
     *
     * @return True if there is an Update available. False otherwise.
     */
    boolean isUpdateAvailable();
}
