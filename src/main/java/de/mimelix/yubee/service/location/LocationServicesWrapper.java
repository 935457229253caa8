/*
 * Checks whether the device's location settings meet a given location request and forwards each
 * GPS issue found to subscribers. requestGpsSettings starts an asynchronous settings check and
 * hands the task to a LocationSettingsResolver, whose callback pushes the issue onto a
 * PublishSubject exposed by getGpsIssueSubject.
 */
package de.mimelix.yubee.service.location;

import android.content.Context;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.PendingIntentGpsIssue;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

public final class LocationServicesWrapper {

    private final Context context;
    /**
     * No replay: an issue emitted before a subscriber subscribes never reaches that subscriber.
     */
    private final PublishSubject<PendingIntentGpsIssue> gpsIssueSubject;

    public LocationServicesWrapper(Context context) {
        this.context = context;
        this.gpsIssueSubject = PublishSubject.create();
    }

    public final Observable<PendingIntentGpsIssue> getGpsIssueSubject() {
        return gpsIssueSubject;
    }

    public final void requestGpsSettings(LocationRequest request) {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(request);
        // Asks Play services to always show the dialog for changing the settings when the check
        // says they must change.
        builder.setAlwaysShow(true);
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(context)
            .checkLocationSettings(builder.build());
        // The resolver receives both the task and the emit callback, so it can read the completed
        // result and decide whether to report an issue.
        task.addOnCompleteListener(
            new LocationSettingsResolver(task, issue -> {
                gpsIssueSubject.onNext(issue);
                return Unit.INSTANCE;
            })
        );
    }
}
