/*
 * Keeps objects of type T as JSON strings in the default shared preferences through a
 * SharedPreferencesStore. save serialises with a fresh Gson and writes the text under the key.
 * load reads it back and parses it into the given class, so both calls must use the same key and
 * compatible types.
 */
package de.mimelix.yubee.common.persistence.preferences;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import kotlin.jvm.internal.Intrinsics;

public final class GsonStore<T> {
    private final SharedPreferencesStore prefs;

    public GsonStore(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.prefs = new SharedPreferencesStore(context);
    }

    public final T load(String key, Class<T> clazz) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(clazz, "clazz");
        String json = this.prefs.getString(key);
        T obj = null;
        try {
            // A missing key yields a null string, which Gson parses to null, so callers get null
            // both for absent and for malformed data.
            obj = new Gson().fromJson(json, clazz);
        } catch (JsonSyntaxException ignored) {
            // Malformed JSON is treated as a missing value.
        }
        return obj;
    }

    public final void save(String key, T data) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        String json = new Gson().toJson(data);
        SharedPreferencesStore sharedPreferencesStore = this.prefs;
        Intrinsics.checkExpressionValueIsNotNull(json, "json");
        sharedPreferencesStore.putString(key, json);
    }
}
