package de.mimelix.yubee.view.main.recordingrunning.emptytrip;

/**
 * A service that handles the closing of the drive mode.
 */
public interface EmptyTripListener {

  /**
   * Starts listening to the drive mode status.
   */
  void start();
}
