/*
 * The only value is NONE.
 */
package app.sdk.support.status;

/**
 * Sync status of an issue; NONE until the issue takes part in a sync.
 */
public enum Status {
    NONE
}
