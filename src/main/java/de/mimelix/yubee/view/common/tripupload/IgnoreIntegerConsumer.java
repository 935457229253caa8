/*
 * A no-op consumer of Integer values whose shared INSTANCE serves as a subscriber callback.
 */
package de.mimelix.yubee.view.common.tripupload;

import io.reactivex.functions.Consumer;

final class IgnoreIntegerConsumer<T> implements Consumer<Integer> {
    public static final IgnoreIntegerConsumer INSTANCE = new IgnoreIntegerConsumer<>();

    @Override public final void accept(Integer num) {
    }
}
