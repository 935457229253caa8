/*
 * Declares the one action the start-drive screen offers, starting a drive, which
 * StartDrivePresenter implements.
 */
package de.mimelix.yubee.view.main.simulatorstart.startdrive;

public interface StartDriveView {
    void startDrive();
}
