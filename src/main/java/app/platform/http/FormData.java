/*
 * Holds a request's parameters as a name-to-value map.
 */
package app.platform.http;

import java.util.Map;

/**
 * Parameters of a request, sent form-encoded (as a query string for GET).
 */
public class FormData {
    public final Map<String, String> params;

    public FormData(Map<String, String> params) {
        this.params = params;
    }
}
