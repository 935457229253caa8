/*
 * Decides from an IssueState alone whether an issue is still active.
 */
package app.sdk.support;

import app.sdk.support.types.IssueState;

/**
 * Rules on issue states.
 */
public final class IssueStateUtils {

    private IssueStateUtils() {
    }

    /**
     * An issue is active until its resolution is accepted or it is rejected.
     */
    public static boolean isActive(IssueState state) {
        // Every other state counts as active, RESOLUTION_REJECTED and null included.
        return state != IssueState.RESOLUTION_ACCEPTED && state != IssueState.REJECTED;
    }
}
