/*
 * Static factory for the user parameters a request form starts from.
 */
package app.core.common.data.network;

import app.core.auth.ConfigProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's part of every request: identifier, and name and email when known.
 */
public final class RequestParams {

    private RequestParams() {
    }

    /**
     * Returns a new mutable map on each call, so callers may add entries. user_id is always put,
     * even when the identifier is null, while a null name or email is left out.
     */
    public static Map<String, String> create(ConfigProvider user) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", user.getIdentifier());
        if (user.getName() != null) {
            params.put("name", user.getName());
        }
        if (user.getEmail() != null) {
            params.put("email", user.getEmail());
        }
        return params;
    }
}
