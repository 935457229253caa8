/*
 * Every write goes through one helper that serializes the value with Java object streams, encodes
 * it as single-line Base64 and commits it synchronously; reads undo both steps. The typed getters
 * and putters are thin wrappers over get and put. A getter returns its default whenever the stored
 * object is not exactly of the asked type. All public access to the preferences is synchronized on
 * the store.
 */
package com.helpshift.support.e0;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.helpshift.util.SdkLog;

import app.platform.KeyValueStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;

/**
 * Key-value store of the SDK in a private preferences file: each value is serialized and kept as
 * Base64 text, so any Serializable (maps, lists, strings, numbers) survives a restart. A null
 * value removes the key.
 */
public class PreferencesKeyValueStore implements KeyValueStore {

    private final SharedPreferences preferences;

    public PreferencesKeyValueStore(Context context) {
        this.preferences = context.getSharedPreferences("__hs_kv_store", Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void clear() {
        // commit writes synchronously, so the clear is on disk when the call returns.
        preferences.edit().clear().commit();
    }

    @Override
    public synchronized void putAll(Map<String, Serializable> map) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, Serializable> entry : map.entrySet()) {
            // If any value fails to serialize, the exception leaves before commit and none of the
            // batch is written.
            write(editor, entry.getKey(), entry.getValue());
        }
        editor.commit();
    }

    @Override
    public synchronized void put(String key, Serializable value) {
        SharedPreferences.Editor editor = preferences.edit();
        write(editor, key, value);
        editor.commit();
    }

    @Override
    public synchronized Object get(String key) {
        String encoded = preferences.getString(key, null);
        if (encoded == null) {
            return null;
        }
        // NO_WRAP matches the encoding in write, so the stored text holds no line breaks.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            SdkLog.error("HS_KeyValueStore", "Unreadable value for " + key, e);
            return null;
        }
    }

    private void write(SharedPreferences.Editor editor, String key, Serializable value) {
        if (value == null) {
            editor.remove(key);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            // Turns the checked stream failure, such as a value that cannot be serialized, into an
            // unchecked one; since commit is never reached, the key keeps its old value.
            throw new IllegalArgumentException("Value for " + key + " is not serializable", e);
        }
        editor.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
    }

    private <T> T getOrDefault(String key, T defaultValue, Class<T> type) {
        Object value = get(key);
        // The type check is exact: a stored Integer 5 read with getLong is not a Long, so the
        // default comes back, and an absent key gives the default too.
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    @Override
    public void putLong(String key, Long value) {
        put(key, value);
    }

    @Override
    public Long getLong(String key, Long defaultValue) {
        return getOrDefault(key, defaultValue, Long.class);
    }

    @Override
    public Float getFloat(String key, Float defaultValue) {
        return getOrDefault(key, defaultValue, Float.class);
    }

    @Override
    public void putString(String key, String value) {
        put(key, value);
    }

    @Override
    public String getStringWithDefault(String key, String defaultValue) {
        return getOrDefault(key, defaultValue, String.class);
    }

    @Override
    public Integer getInteger(String key, Integer defaultValue) {
        return getOrDefault(key, defaultValue, Integer.class);
    }

    @Override
    public String getString(String key) {
        // Null both when the key is absent and when it holds something other than a String.
        return getOrDefault(key, null, String.class);
    }

    @Override
    public void putBoolean(String key, Boolean value) {
        put(key, value);
    }

    @Override
    public Boolean getBoolean(String key, Boolean defaultValue) {
        return getOrDefault(key, defaultValue, Boolean.class);
    }

    @Override
    public void putFloat(String key, Float value) {
        put(key, value);
    }
}
