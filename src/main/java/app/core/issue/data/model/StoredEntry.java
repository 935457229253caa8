/*
 * An immutable value-and-tag pair, which Database writes to and reads from the entries table.
 */
package app.core.issue.data.model;

/**
 * A measured value stored under a time key, with a tag naming what was measured.
 */
public class StoredEntry {
    public final double value;
    public final String tag;

    public StoredEntry(double value, String tag) {
        this.value = value;
        this.tag = tag;
    }
}
