/*
 * Validates the description and email fields of the new-conversation form, returning the first
 * failing ValidationError or null.
 */
package app.core.util;

/**
 * Checks of the new-conversation form.
 */
public final class InputValidation {

    public enum ValidationError {
        EMPTY,
        ONLY_SPECIAL_CHARACTERS,
        LESS_THAN_MINIMUM_LENGTH,
        INVALID_EMAIL
    }

    private InputValidation() {
    }

    /**
     * Null when the description is fine: not empty, with letters or digits, and at least
     * minimumLength characters.
     */
    public static ValidationError validateDescription(String description, int minimumLength) {
        // Null counts as empty, and the checks see the trimmed text, so whitespace alone is EMPTY.
        String text = description == null ? "" : description.trim();
        if (text.isEmpty()) {
            return ValidationError.EMPTY;
        }
        // (?s) lets the dot match newlines, so one letter or digit of any script anywhere passes;
        // "?!" fails here before the length check.
        if (!text.matches("(?s).*[\\p{L}\\p{N}].*")) {
            return ValidationError.ONLY_SPECIAL_CHARACTERS;
        }
        // Trimmed length counts UTF-16 chars. For example, "  ab " with minimum 3 trims to "ab",
        // whose length 2 fails.
        if (text.length() < minimumLength) {
            return ValidationError.LESS_THAN_MINIMUM_LENGTH;
        }
        return null;
    }

    /**
     * Null when the email is fine: empty and not required, or a valid address.
     */
    public static ValidationError validateEmail(String email, boolean required) {
        String text = email == null ? "" : email.trim();
        if (text.isEmpty()) {
            return required ? ValidationError.EMPTY : null;
        }
        return com.helpshift.util.InputValidator.isEmail(text) ? null : ValidationError.INVALID_EMAIL;
    }
}
