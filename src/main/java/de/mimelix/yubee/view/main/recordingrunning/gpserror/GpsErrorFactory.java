/*
 * Builds title-and-message pairs for two GPS problems, a weak signal and a timeout. Each text is
 * looked up fresh from the ResourceProvider on every call, so the current localized strings are
 * used.
 */
package de.mimelix.yubee.view.main.recordingrunning.gpserror;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.view.common.errorhandling.view.ErrorMessage;

import kotlin.jvm.internal.Intrinsics;

public final class GpsErrorFactory {
  private final ResourceProvider resourceProvider;

  public GpsErrorFactory(ResourceProvider resourceProvider) {
    Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");

    this.resourceProvider = resourceProvider;
  }

  /**
   * Returns a new ErrorMessage on each call. Nothing is cached.
   */
  public final ErrorMessage weakGpsError() {
    String title = resourceProvider.getString(R.string.recording_running_gps_weak_title);
    String message = resourceProvider.getString(R.string.recording_running_gps_weak_explanation);
    return new ErrorMessage(title, message);
  }

  public final ErrorMessage gpsTimeoutError() {
    String title = resourceProvider.getString(R.string.recording_running_gps_timeout_title);
    String message = resourceProvider.getString(R.string.recording_running_gps_timeout_explanation);
    return new ErrorMessage(title, message);
  }
}
