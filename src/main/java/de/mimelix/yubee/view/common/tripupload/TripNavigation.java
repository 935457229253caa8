/*
 * A single-method callback that triggers one navigation step.
 */
package de.mimelix.yubee.view.common.tripupload;

public interface TripNavigation {
    void navigate();
}
