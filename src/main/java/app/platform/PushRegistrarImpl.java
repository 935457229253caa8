/*
 * Reads and writes the last registered push token under one key of the key-value store; the
 * Context is taken but not kept.
 */
package app.platform;

import android.content.Context;

import app.core.push.PushRegistrar;

/**
 * Keeps the push token last registered with the server in the key-value store.
 */
class PushRegistrarImpl implements PushRegistrar {

    private final KeyValueStore store;

    PushRegistrarImpl(Context context, KeyValueStore store) {
        this.store = store;
    }

    @Override
    public String getRegisteredToken() {
        return store.getString("registered_push_token");
    }

    @Override
    public void setRegisteredToken(String token) {
        store.putString("registered_push_token", token);
    }
}
