/*
 * Single method every layer implements, so layers nest by each holding the Request it wraps.
 */
package app.core.common.data.network;

import app.platform.http.FormData;
import app.platform.http.ServerResponse;

/**
 * One layer of a request chain: each layer adds its part and hands the data to the layer it wraps;
 * the innermost one talks to the server.
 */
public interface Request {
    ServerResponse execute(FormData data);
}
