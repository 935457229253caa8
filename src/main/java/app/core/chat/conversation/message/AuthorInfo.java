/*
 * Immutable pair of display flags, set once in the constructor and read when the list binds a
 * message; neither flag is derived from the other.
 */
package app.core.chat.conversation.message;

/**
 * Display state of a message in the list: whether its author and date line is shown, and whether
 * its bubble is the rounded one used for a message that follows another from the same author.
 */
public class AuthorInfo {
    private final boolean visible;
    private final boolean rounded;

    public AuthorInfo(boolean visible, boolean rounded) {
        this.visible = visible;
        this.rounded = rounded;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isRounded() {
        return rounded;
    }
}
