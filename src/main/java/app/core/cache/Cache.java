package app.core.cache;

/**
 * In-memory cache shared by the SDK's components.
 */
public class Cache {
}
