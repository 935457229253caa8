/*
 * Adds a publish id, a locale and an email to a Conversation.
 */
package app.sdk.support.conversation;

import app.core.chat.Conversation;

/**
 * Identity of an issue: its ids, whether it is still a pre-issue, and its locale and email.
 */
public interface IssueInfo extends Conversation {
    String getPublishId();

    String getLocale();

    String getEmail();
}
