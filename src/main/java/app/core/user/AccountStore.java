package app.core.user;

/**
 * Stored accounts of the SDK users.
 */
public interface AccountStore {
}
