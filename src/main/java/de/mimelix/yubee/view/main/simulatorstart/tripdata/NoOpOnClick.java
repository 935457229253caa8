/*
 * Stateless zero-argument Kotlin function used as the click callback of empty all-trips data;
 * invoking it has no effect and returns Unit.
 */
package de.mimelix.yubee.view.main.simulatorstart.tripdata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpOnClick extends Lambda<Unit> implements Function0<Unit> {
    /**
     * A single shared instance, which lets empty AllTripsViewData values compare equal.
     */
    public static final NoOpOnClick INSTANCE = new NoOpOnClick();

    NoOpOnClick() {
        super(0);
    }

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
