/*
 * Immutable result of an option input: the chosen option plus a skipped flag, both stored as given
 * without any check that they agree.
 */
package app.core.chat.conversation.message.input;

import app.chat.message.input.OptionInput;

/**
 * The option a user picked in an option input, or a skip.
 */
public class Selection {
    public final OptionInput.Option option;
    public final boolean skipped;

    public Selection(OptionInput.Option option, boolean skipped) {
        this.option = option;
        this.skipped = skipped;
    }
}
