/*
 * Checks that a sign-up request is validated on its e-mail before the interactor calls the
 * repository. One test starts the local backend and sends a well-formed and a malformed address
 * through one interactor. The other calls isEmailInvalid directly on several address shapes.
 */
package de.mimelix.yubee.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.mimelix.yubee.core.exception.InvalidEmailException;
import de.mimelix.yubee.core.network.LocalBackend;
import de.mimelix.yubee.evapi.repository.signup.SignUpRepository;
import java.io.IOException;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sign-up for recommendations: the e-mail is checked before anything is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SignUpInteractorTest {

    @Test
    public void validSignUpIsSentAndInvalidEmailNeverLeaves() throws IOException {
        // Started before the interactor is built, so the first signUp call below has a backend to
        // reach.
        LocalBackend.start();
        SignUpInteractor interactor = new SignUpInteractor(SignUpRepository.Companion.getInstance());

        // blockingFirst waits for the first value and turns any error into a test failure, so the
        // valid request must complete with Unit.
        assertEquals(Unit.INSTANCE, interactor.signUp(new SignUpRequest("driver@example.org", "Driver", "")).blockingFirst());
        // This address has no @. test() subscribes without blocking, and the stream must end in
        // InvalidEmailException.
        interactor.signUp(new SignUpRequest("driver.example.org", "Driver", "")).test().assertError(InvalidEmailException.class);
    }

    @Test
    public void emailMustBeOneAddressWithoutSpaces() {
        assertFalse(new SignUpRequest("a.b-c+d@mail.example.org", "", "").isEmailInvalid());
        assertTrue(new SignUpRequest("", "", "").isEmailInvalid());
        assertTrue(new SignUpRequest("a b@example.org", "", "").isEmailInvalid());
        assertTrue(new SignUpRequest("a@b@example.org", "", "").isEmailInvalid());
    }
}
