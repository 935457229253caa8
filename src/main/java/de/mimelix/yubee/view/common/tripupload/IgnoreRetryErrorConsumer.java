/*
 * A shared no-op error consumer that swallows any failure of the pending-trip check in
 * retryUpload.
 */
package de.mimelix.yubee.view.common.tripupload;

import io.reactivex.functions.Consumer;

final class IgnoreRetryErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreRetryErrorConsumer INSTANCE = new IgnoreRetryErrorConsumer<>();

    @Override public final void accept(Throwable th) {
    }
}
