/*
 * Checked exception declared by sync and syncBatch when a batch fails.
 */
package poller.sync.error;

public class SyncException extends Exception {
    public SyncException(String msg) {
        super(msg);
    }
}
