package app.core.storage.database;

/**
 * Stored SDK configuration.
 */
public interface ConfigStore {
}
