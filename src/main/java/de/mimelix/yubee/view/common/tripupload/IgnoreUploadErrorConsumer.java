/*
 * A shared no-op error consumer for the upload pipeline, whose errors are already handled earlier
 * in the chain.
 */
package de.mimelix.yubee.view.common.tripupload;

import io.reactivex.functions.Consumer;

final class IgnoreUploadErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreUploadErrorConsumer INSTANCE = new IgnoreUploadErrorConsumer<>();

    @Override public final void accept(Throwable th) {
    }
}
