/*
 * Sync state between requests. RequestBuilder uses the idempotent values, keyed by path and key,
 * to keep one request id across retries, and reads the server time delta, in seconds, to adjust
 * timestamps.
 */
package app.core.common.platform.network;

import java.util.Map;
import java.util.Set;

/**
 * Sync state kept between requests: route etags, idempotent values per session, the server time
 * delta and keys of pending work.
 */
public interface SyncCache {
    float getServerTimeDelta();

    String getIdempotentValue(String sessionId, String extension);

    void removeIdempotentValue(String sessionId, String extension);

    void setServerTimeDelta(float delta);

    String getRouteEtag(String route);

    void removeRouteEtag(String route);

    Set<String> getPendingKeys();

    void clearPendingKeys();

    void putRouteEtag(String route, String etag);

    void putIdempotentValue(String sessionId, String key, String value);

    void addPendingKey(String key);

    Map<String, String> getIdempotentMap(String sessionId);
}
