package app.core.base.context;

/**
 * Storage settings of the SDK.
 */
public class StorageConfig {
}
