/*
 * Request layer that logs a reply's status and body length at debug level, and logs an
 * ApiException at error level before rethrowing it.
 */
package app.core.common.data.network;

import com.helpshift.util.SdkLog;

import app.core.common.error.ApiException;
import app.platform.http.FormData;
import app.platform.http.ServerResponse;

/**
 * Logs each reply's status, and each failure.
 */
public class ResponseLogger implements Request {

    private final Request head;

    public ResponseLogger(Request head) {
        this.head = head;
    }

    @Override
    public ServerResponse execute(FormData data) {
        try {
            // Runtime exceptions other than ApiException propagate without a log line.
            ServerResponse response = head.execute(data);
            SdkLog.debug("HS_Network", "Reply " + response.status + ", " + response.body.length() + " chars");
            return response;
        } catch (ApiException e) {
            SdkLog.error("HS_Network", "Request failed", e);
            throw e;
        }
    }
}
