/*
 * Request layer that adds platform_id from the platform and returns only replies with a status
 * below 300. Any other status becomes an ApiException whose message holds the status and the body.
 */
package app.core.common.data.network;

import app.core.common.error.ApiException;
import app.core.common.error.ErrorKind;
import app.platform.Platform;
import app.platform.http.FormData;
import app.platform.http.ServerResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends as this app (its platform id) and turns an error status into an ApiException.
 */
public class RequestSender implements Request {

    private final Request head;
    private final Platform platform;

    public RequestSender(Request head, Platform platform) {
        this.head = head;
        this.platform = platform;
    }

    @Override
    public ServerResponse execute(FormData data) {
        Map<String, String> params = new HashMap<>(data.params);
        params.put("platform_id", platform.getAppId());
        ServerResponse response = head.execute(new FormData(params));
        int status = response.status;
        if (status < 300) {
            return response;
        }
        // Maps a status to a kind. For example, 404 falls through to NON_RETRIABLE, and 503
        // becomes SERVER_ERROR, which RetryWrapper treats as worth another attempt.
        ErrorKind kind;
        if (status == 304) {
            kind = ErrorKind.FILE_NOT_MODIFIED;
        } else if (status == 401) {
            kind = ErrorKind.INVALID_AUTH_TOKEN;
        } else if (status == 403) {
            kind = ErrorKind.AUTH_TOKEN_NOT_PROVIDED;
        } else if (status == 410) {
            kind = ErrorKind.CONVERSATION_REOPEN_EXPIRED;
        } else if (status >= 500) {
            kind = ErrorKind.SERVER_ERROR;
        } else {
            kind = ErrorKind.NON_RETRIABLE;
        }
        // With ApiException's prefix, a 404 reads as "NON_RETRIABLE: 404 " followed by the body.
        throw new ApiException(kind, status + " " + response.body);
    }
}
