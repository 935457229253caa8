/*
 * Single shared function object that turns a time Quantity into text by passing it to
 * DurationFormatter.format. HourViewDataKt hands it to FormattedHourViewData as the formatter.
 */
package de.mimelix.yubee.view.common.quantity;

import de.mimelix.yubee.core.measures.DurationFormatter;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HourFormatter extends Lambda<String> implements Function1<Quantity<TimeUnit2>, String> {
    public static final HourFormatter INSTANCE = new HourFormatter();

    HourFormatter() {
        // 1 is the arity Kotlin's Lambda base expects for a one-argument function.
        super(1);
    }

    @Override
    public final String invoke(Quantity<TimeUnit2> quantity) {
        Intrinsics.checkNotNullParameter(quantity, "quantity");
        return DurationFormatter.format(quantity);
    }
}
