/*
 * Immutable pair of an option and the text its search matched, stored as given; nothing here
 * checks that the text occurs in the title.
 */
package app.core.chat.picker;

import app.chat.message.input.OptionInput;

/**
 * An option shown in the option picker, with the part of its title that matches the search.
 */
public class PickerOption {
    public final OptionInput.Option option;
    public final String matchedText;

    public PickerOption(OptionInput.Option option, String matchedText) {
        this.option = option;
        this.matchedText = matchedText;
    }
}
