package de.mimelix.yubee.view.common.quantity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a string with a count. The count is stored as given, with no range check.
 */
public final class QuantityStringData {
    private final int count;
    private final String text;

    public QuantityStringData(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "quantityString");
        this.text = str;
        this.count = i;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getText() {
        return this.text;
    }
}
