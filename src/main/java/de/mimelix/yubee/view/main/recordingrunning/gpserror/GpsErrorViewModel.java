/*
 * Routes each incoming GPS issue to one of two LiveData streams. Pending-intent issues go to the
 * gps-issue stream whatever the preference says. Every other issue becomes an ErrorMessage, or
 * null to hide it, on the error stream. Values are sent with postValue, so onGpsError may be
 * called off the main thread. When several posts arrive before dispatch, only the last one reaches
 * observers.
 */
package de.mimelix.yubee.view.main.recordingrunning.gpserror;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.userprefs.UserPreferences;
import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.GpsIssue;
import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.GpsIssueType;
import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.PendingIntentGpsIssue;
import de.mimelix.yubee.view.common.errorhandling.view.ErrorMessage;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel mapping received gps errors to error messages, depending on the user's gps
 * notification setting.
 */
public final class GpsErrorViewModel {
  /**
   * A null value means no error should be shown.
   */
  private final MutableLiveData<ErrorMessage> errorLiveData;
  private final MutableLiveData<PendingIntentGpsIssue> gpsIssueLiveData;
  private final UserPreferences settingsService;
  private final GpsErrorFactory gpsErrorFactory;

  public GpsErrorViewModel(UserPreferences settingsService, GpsErrorFactory gpsErrorFactory) {
    Intrinsics.checkParameterIsNotNull(settingsService, "settingsService");
    Intrinsics.checkParameterIsNotNull(gpsErrorFactory, "gpsErrorFactory");

    this.settingsService = settingsService;
    this.gpsErrorFactory = gpsErrorFactory;
    this.errorLiveData = new MutableLiveData<>();
    this.gpsIssueLiveData = new MutableLiveData<>();
  }

  public final LiveData<ErrorMessage> getErrorData() {
    return errorLiveData;
  }

  public final LiveData<PendingIntentGpsIssue> getGpsIssue() {
    return gpsIssueLiveData;
  }

  /**
   * Example: a TIMEOUT issue with GPS notifications enabled posts the timeout message, while the
   * same issue with notifications disabled posts null.
   */
  public final void onGpsError(GpsIssue gpsError) {
    Intrinsics.checkParameterIsNotNull(gpsError, "gpsError");

    // PendingIntent issues are always forwarded.
    if (gpsError.getType() == GpsIssueType.PENDINGINTENTISSUE) {
      // Returning here keeps the preference check below from suppressing this issue.
      gpsIssueLiveData.postValue(gpsError.getPendingIntentGpsIssue());
      return;
    }

    // Error messages...
    // ...only shown if enabled in the user preferences
    if (settingsService.isGpsNotificationEnabled()) {
      // A type with no matching case posts nothing and leaves the current error as it is.
      switch (gpsError.getType()) {
        case ACCURACY: showAccuracyError(); break;
        case TIMEOUT: showTimeoutError(); break;
        case RESOLVED: clearError(); break;
        case PENDINGINTENTISSUE: // ignore
      }
      // ... else cleared.
    } else {
      clearError();
    }
  }

  //region internal methods

  private void showAccuracyError() {
    ErrorMessage error = gpsErrorFactory.weakGpsError();
    errorLiveData.postValue(error);
  }

  private void showTimeoutError() {
    ErrorMessage error = gpsErrorFactory.gpsTimeoutError();
    errorLiveData.postValue(error);
  }

  /**
   * Observers get null and hide any error shown before.
   */
  private void clearError() {
    errorLiveData.postValue(null);
  }
  //endregion
}
