/*
 * A no-op consumer of uploaded TripListItem values. The upload pipeline handles each item in its
 * doOnNext steps, so the final subscriber discards them.
 */
package de.mimelix.yubee.view.common.tripupload;

import de.mimelix.yubee.trip.model.TripListItem;

import io.reactivex.functions.Consumer;

final class IgnoreUploadResultConsumer<T> implements Consumer<TripListItem> {
    public static final IgnoreUploadResultConsumer INSTANCE = new IgnoreUploadResultConsumer<>();

    @Override public final void accept(TripListItem tripListItem) {
    }
}
