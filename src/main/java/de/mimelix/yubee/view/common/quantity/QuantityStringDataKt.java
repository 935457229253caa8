package de.mimelix.yubee.view.common.quantity;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityStringDataKt {
    /**
     * Extension-style builder that wraps a string and its label's string resource id in QuantityStringData.
     */
    public static final QuantityStringData toQuantityString(String str, int labelRes) {
        Intrinsics.checkNotNullParameter(str, "$this$toViewData");
        return new QuantityStringData(str, labelRes);
    }
}
