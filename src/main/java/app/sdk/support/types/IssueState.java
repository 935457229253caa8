/*
 * Issue states, each paired with its server string, which fromValue maps back to a state.
 */
package app.sdk.support.types;

/**
 * State of an issue, with the value the server uses for it.
 */
public enum IssueState {
    NEW("new"),
    IN_PROGRESS("in_progress"),
    RESOLUTION_REQUESTED("resolution_requested"),
    RESOLUTION_ACCEPTED("resolution_accepted"),
    RESOLUTION_REJECTED("resolution_rejected"),
    REJECTED("rejected");

    public final String value;

    IssueState(String value) {
        this.value = value;
    }

    /**
     * NEW for an unknown value.
     */
    public static IssueState fromValue(String value) {
        for (IssueState state : values()) {
            // equals(null) is false, so a null value also falls through to NEW.
            if (state.value.equals(value)) {
                return state;
            }
        }
        return NEW;
    }
}
