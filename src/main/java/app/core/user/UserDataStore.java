package app.core.user;

/**
 * Stored data of the SDK users.
 */
public interface UserDataStore {
}
