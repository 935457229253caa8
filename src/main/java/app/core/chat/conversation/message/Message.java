/*
 * Abstract base of the conversation list's message models. It extends java.util.Observable so
 * views can register for changes, and leaves the author, body, date, author info and avatar choice
 * to subclasses. The two public flags are plain fields, so setting them notifies nobody.
 */
package app.core.chat.conversation.message;

import java.util.Observable;

/**
 * What the conversation screen binds of a message: its redacted and admin flags, author, body,
 * date and display state. Observers are told when the message changes.
 */
public abstract class Message extends Observable {

    /**
     * Content withdrawn by the server; shown as a redacted bubble.
     */
    public boolean redacted;

    /**
     * Sent by the support side (agent, bot or system), not by the user.
     */
    public boolean admin;

    public abstract String getAuthorName();

    public abstract String getBody();

    public abstract String getDateText();

    public abstract AuthorInfo getAuthorInfo();

    public abstract boolean showsAvatar();
}
