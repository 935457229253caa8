/*
 * Holds an issue's new state and update time as immutable fields.
 */
package app.sdk.support.conversation;

import app.sdk.support.types.IssueState;

/**
 * A state change of an issue reported by the server.
 */
public class IssueUpdate {
    public final IssueState state;
    public final long updatedAt;

    public IssueUpdate(IssueState state, long updatedAt) {
        this.state = state;
        this.updatedAt = updatedAt;
    }
}
