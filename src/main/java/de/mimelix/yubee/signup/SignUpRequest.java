/*
 * Holds the three sign-up fields, checks the email against a fixed pattern and converts the fields
 * into the repository's SignUpBody in the same order.
 */
package de.mimelix.yubee.signup;

import de.mimelix.yubee.evapi.repository.signup.SignUpBody;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class SignUpRequest {
    private final String email;
    private final String name;
    private final String telephoneNumber;
    private final Regex emailPattern;

    public SignUpRequest(String email, String name, String telephonNumber) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(telephonNumber, "telephonNumber");
        this.email = email;
        this.name = name;
        this.telephoneNumber = telephonNumber;
        emailPattern = new Regex("^[a-zA-Z0-9_!#$%&’*+/=?`{|}~^.-]+@[a-zA-Z0-9.-]+$");
    }

    public final boolean isEmailInvalid() {
        CharSequence emailChars = email;
        boolean result = false;
        // An empty email is invalid without reaching the pattern.
        if ((emailChars != null && emailChars.length() != 0 ? 0 : 1) == 0) {
            String emailString = email;
            if (emailPattern.matches(emailString)) {
                return result;
            }
        }
        return true;
    }

    public final SignUpBody toPayload() {
        return new SignUpBody(email, name, telephoneNumber);
    }
}
