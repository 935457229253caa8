/*
 * Request layer that only checks that the reply body starts with a JSON value and then passes the
 * reply on unchanged. A failed check becomes an ApiException of kind INVALID_RESPONSE.
 */
package app.core.common.data.network;

import app.core.common.error.ApiException;
import app.core.common.error.ErrorKind;
import app.platform.http.FormData;
import app.platform.http.ServerResponse;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Accepts a reply only when its body is JSON.
 */
public class ResponseParser implements Request {

    private final Request head;

    public ResponseParser(Request head) {
        this.head = head;
    }

    @Override
    public ServerResponse execute(FormData data) {
        ServerResponse response = head.execute(data);
        try {
            // nextValue parses just the first value, so text after it is not checked.
            Object value = new JSONTokener(response.body).nextValue();
            // The tokener turns an unquoted word into a String, so a String from a body that does
            // not start with a quote, such as plain OK, is rejected.
            if (value instanceof String && !response.body.trim().startsWith("\"")) {
                throw new JSONException("Body is not JSON");
            }
        } catch (JSONException e) {
            throw new ApiException(ErrorKind.INVALID_RESPONSE, e);
        }
        return response;
    }
}
