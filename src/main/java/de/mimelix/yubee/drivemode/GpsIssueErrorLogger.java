/*
 * Error handler for the GPS-issue subscription in TripRecorder; each Throwable is logged at error
 * level with Timber, and RxJava then ends that subscription.
 */
package de.mimelix.yubee.drivemode;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class GpsIssueErrorLogger<T> implements Consumer<Throwable> {
    public static final GpsIssueErrorLogger INSTANCE = new GpsIssueErrorLogger();

    GpsIssueErrorLogger() {
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Throwable it) {
        Timber.e(it);
    }
}
