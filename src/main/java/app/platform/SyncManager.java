package app.platform;

/**
 * Restores the sync settings of the last run when the platform starts.
 */
public interface SyncManager {
}
