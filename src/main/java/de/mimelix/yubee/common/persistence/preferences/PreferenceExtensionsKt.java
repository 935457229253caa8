/*
 * Lets a double round-trip through a SharedPreferences long slot: putDouble writes the value's bit
 * pattern and getDouble turns the stored long back into the same double, bit for bit, NaN payloads
 * included.
 */
package de.mimelix.yubee.common.persistence.preferences;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/* Doubles are stored as the raw bits of a long, since SharedPreferences has no double type. */
public final class PreferenceExtensionsKt {
    public static final double getDouble(SharedPreferences preferences, String key, double defaultValue) {
        Intrinsics.checkParameterIsNotNull(preferences, "$this$getDouble");
        Intrinsics.checkParameterIsNotNull(key, "key");
        // The default is converted to bits as well, so a missing key returns it unchanged; e.g.
        // 1.5 goes in as 0x3FF8000000000000 and comes out as 1.5.
        return Double.longBitsToDouble(preferences.getLong(key, Double.doubleToRawLongBits(defaultValue)));
    }

    public static final SharedPreferences.Editor putDouble(SharedPreferences.Editor editor, String key, double value) {
        Intrinsics.checkParameterIsNotNull(editor, "$this$putDouble");
        Intrinsics.checkParameterIsNotNull(key, "key");
        SharedPreferences.Editor putLong = editor.putLong(key, Double.doubleToRawLongBits(value));
        Intrinsics.checkExpressionValueIsNotNull(putLong, "putLong(key, java.lang.D\u2026bleToRawLongBits(double))");
        return putLong;
    }
}
