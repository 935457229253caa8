/*
 * Contract for starting or retrying trip uploads and for observing their status.
 */
package de.mimelix.yubee.view.common.tripupload;

import androidx.lifecycle.LiveData;

public interface TripUploadActions {
    LiveData<TripUploadStatus> getUploadStatus();

    void retryUpload();

    void uploadTrips();
}
