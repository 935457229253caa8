package de.mimelix.yubee.view.main.vehicledetail;

/**
 * An interface defining a navigator.
 */
public interface Navigator {
    /**
     * Navigates one level up in the host's navigation hierarchy.
     */
    void navigateUp();
}
