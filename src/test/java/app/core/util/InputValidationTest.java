/*
 * Drives InputValidation's description and email checks through each outcome, expecting a specific
 * ValidationError, or null when the input passes.
 */
package app.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.core.util.InputValidation.ValidationError;

import org.junit.Test;

/** Checks of the contact form. */
public class InputValidationTest {

    @Test
    public void descriptionNeedsWordsOfMinimumLength() {
        // Whitespace alone counts as empty. Six punctuation characters exceed the minimum of 5 and
        // are still refused.
        assertEquals(ValidationError.EMPTY, InputValidation.validateDescription("   ", 5));
        assertEquals(ValidationError.ONLY_SPECIAL_CHARACTERS, InputValidation.validateDescription("?!?!?!", 5));
        // Four letters fall short of 5, while "help me" has seven characters and passes.
        assertEquals(ValidationError.LESS_THAN_MINIMUM_LENGTH, InputValidation.validateDescription("help", 5));
        assertNull(InputValidation.validateDescription("help me", 5));
    }

    @Test
    public void emailIsOptionalUnlessRequiredButMustBeValid() {
        // The boolean makes an empty email an error only when the email is required. A malformed
        // address fails even when it is optional.
        assertNull(InputValidation.validateEmail("", false));
        assertEquals(ValidationError.EMPTY, InputValidation.validateEmail("", true));
        assertEquals(ValidationError.INVALID_EMAIL, InputValidation.validateEmail("ann@", false));
        assertNull(InputValidation.validateEmail("ann@example.com", true));
    }
}
