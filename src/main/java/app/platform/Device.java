/*
 * Keeps this device's support identity in the key-value store. The device id is made as a random
 * UUID on first request and then read back every time after. The push token and the SDK locale tag
 * are stored as plain strings. getLocale turns the tag into a Locale and falls back to the system
 * default.
 */
package app.platform;

import java.util.Locale;
import java.util.UUID;

/**
 * This device as the support server knows it: a device id made once, the push token and the
 * locale of the SDK screens.
 */
public class Device {

    private final KeyValueStore store;

    public Device(KeyValueStore store) {
        this.store = store;
    }

    /**
     * Synchronized, so two callers on this instance cannot both find no id and each save a
     * different one.
     */
    public synchronized String getDeviceId() {
        String id = store.getString("device_id");
        if (id == null) {
            id = UUID.randomUUID().toString();
            store.putString("device_id", id);
        }
        return id;
    }

    public String getPushToken() {
        return store.getString("push_token");
    }

    public void setPushToken(String token) {
        store.putString("push_token", token);
    }

    /**
     * The locale set through the SDK (e.g. "de" or "pt_BR"), else the device's.
     */
    public Locale getLocale() {
        String tag = store.getString("sdk_locale");
        if (tag == null) {
            return Locale.getDefault();
        }
        // Only the first two parts count: "pt_BR" gives language pt with country BR, and "de"
        // gives language de alone.
        String[] parts = tag.split("_");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    public void setLocale(String locale) {
        store.putString("sdk_locale", locale);
    }
}
