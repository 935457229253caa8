package de.mimelix.yubee.view.common.quantity;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityStringDataKt {
    /**
     * Extension-style builder that wraps a string and a count in QuantityStringData.
     */
    public static final QuantityStringData toQuantityString(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "$this$toViewData");
        return new QuantityStringData(str, i);
    }
}
