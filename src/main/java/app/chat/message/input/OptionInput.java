/*
 * Holds the reply choices of an option message as MessageParser builds them; all fields are final,
 * but a final field does not stop the options list itself from being changed through its
 * reference.
 */
package app.chat.message.input;

import java.util.ArrayList;
import java.util.List;

/**
 * Options offered with a message for the user's reply: a label, whether a choice is required, hint
 * and skip texts, the options and how they are shown.
 */
public class OptionInput {

    public enum Style {
        PILL,
        PICKER
    }

    public static class Option {
        public final String title;
        /**
         * Null when the option has no data in the JSON; kept as the raw string.
         */
        public final String jsonData;

        public Option(String title, String jsonData) {
            this.title = title;
            this.jsonData = jsonData;
        }
    }

    public final String label;
    public final boolean required;
    public final String hint;
    public final String skipLabel;
    public final List<Option> options;
    /**
     * PILL only when the JSON style is exactly "pill"; anything else is PICKER.
     */
    public final Style style;

    public OptionInput(String label, boolean required, String hint, String skipLabel, List<Option> options, Style style) {
        this.label = label;
        this.required = required;
        this.hint = hint;
        this.skipLabel = skipLabel;
        this.options = options;
        this.style = style;
    }

    /**
     * A copy with its own option list; the options themselves do not change and are shared.
     */
    public OptionInput copy() {
        // A null option list stays null instead of becoming empty.
        return new OptionInput(label, required, hint, skipLabel, options == null ? null : new ArrayList<>(options), style);
    }
}
