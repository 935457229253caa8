/*
 * Thin typed wrapper over the app's default SharedPreferences, looked up again from the stored
 * context on every call. Getters fall back to false, 0L and null when a key is absent, while
 * getDouble takes its fallback from the caller and uses the long-bits encoding of
 * PreferenceExtensionsKt. Every put opens its own editor and commits it with apply(), so each
 * write is a separate edit. string, bool and putBool just forward to getString, getBoolean and
 * putBoolean.
 */
package de.mimelix.yubee.common.persistence.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesStore {
    private final Context context;

    public SharedPreferencesStore(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    private final SharedPreferences defaultPreferences() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        Intrinsics.checkExpressionValueIsNotNull(defaultSharedPreferences, "PreferenceManager.getDef\u2026haredPreferences(context)");
        return defaultSharedPreferences;
    }

    public final boolean getBoolean(String resId) {
        Intrinsics.checkParameterIsNotNull(resId, "resId");
        return defaultPreferences().getBoolean(resId, false);
    }

    public final double getDouble(String resId, double defaultValue) {
        Intrinsics.checkParameterIsNotNull(resId, "resId");
        return PreferenceExtensionsKt.getDouble(defaultPreferences(), resId, defaultValue);
    }

    public final long getLong(String resId) {
        Intrinsics.checkParameterIsNotNull(resId, "resId");
        return defaultPreferences().getLong(resId, 0L);
    }

    public final String getString(String resId) {
        Intrinsics.checkParameterIsNotNull(resId, "resId");
        return defaultPreferences().getString(resId, null);
    }

    public final void putBoolean(String resId, boolean value) {
        Intrinsics.checkParameterIsNotNull(resId, "resId");
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after a put sees the new value.
        defaultPreferences().edit().putBoolean(resId, value).apply();
    }

    public final void putDouble(String resId, double value) {
        Intrinsics.checkParameterIsNotNull(resId, "resId");
        SharedPreferences.Editor editDefaultPrefs = defaultPreferences().edit();
        Intrinsics.checkExpressionValueIsNotNull(editDefaultPrefs, "getDefaultPreferences().edit()");
        // Writes the double as its raw long bits, so this key must be read back with getDouble,
        // not getLong, to get the number back.
        PreferenceExtensionsKt.putDouble(editDefaultPrefs, resId, value).apply();
    }

    public final void putLong(String resId, long value) {
        Intrinsics.checkParameterIsNotNull(resId, "resId");
        defaultPreferences().edit().putLong(resId, value).apply();
    }

    public final void putString(String resId, String value) {
        Intrinsics.checkParameterIsNotNull(resId, "resId");
        // A null value fails this check before any editor is opened.
        Intrinsics.checkParameterIsNotNull(value, "value");
        defaultPreferences().edit().putString(resId, value).apply();
    }

    public final String string(String resId) {
        return getString(resId);
    }

    public final boolean bool(String resId) {
        return getBoolean(resId);
    }

    public final void putBool(String resId, boolean value) {
        putBoolean(resId, value);
    }
}
