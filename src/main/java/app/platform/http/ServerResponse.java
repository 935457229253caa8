/*
 * Holds a server reply's status code, body and ETag as immutable fields.
 */
package app.platform.http;

/**
 * A server reply: HTTP status, body and the ETag header (null when absent).
 */
public class ServerResponse {
    public final int status;
    public final String body;
    public final String etag;

    public ServerResponse(int status, String body, String etag) {
        this.status = status;
        this.body = body;
        this.etag = etag;
    }
}
