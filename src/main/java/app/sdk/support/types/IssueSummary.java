/*
 * An immutable record of an issue's publish id, update time and state.
 */
package app.sdk.support.types;

/**
 * Where an issue stands: its publish id, last update time and state code.
 */
public class IssueSummary {
    public final String publishId;
    public final long updatedAt;
    /**
     * An int code, unlike the string values of IssueState.
     */
    public final int state;

    public IssueSummary(String publishId, long updatedAt, int state) {
        this.publishId = publishId;
        this.updatedAt = updatedAt;
        this.state = state;
    }
}
