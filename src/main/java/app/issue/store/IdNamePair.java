/*
 * Immutable pair of an integer code and a text label.
 */
package app.issue.store;

public class IdNamePair {
    public final int code;
    public final String label;

    public IdNamePair(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
