/*
 * Contract for the two ids of a conversation and the flag that says which of them applies.
 */
package app.core.chat;

/**
 * The conversation a message is sent to. A pre-issue (a conversation with the bot before an agent
 * takes it) has a pre-issue id and no issue id; an issue has an issue id.
 */
public interface Conversation {
    String getIssueId();

    String getPreIssueId();

    boolean isPreIssue();
}
