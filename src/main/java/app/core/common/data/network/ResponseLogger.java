package app.core.common.data.network;

import com.helpshift.util.p;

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
            ServerResponse response = head.execute(data);
            p.a("HS_Network", "Reply " + response.status + ", " + response.body.length() + " chars");
            return response;
        } catch (ApiException e) {
            p.b("HS_Network", "Request failed", e);
            throw e;
        }
    }
}
