/*
 * Tests the sign-up e-mail view model against the main navigation graph. setUp puts the controller
 * on the sign-up destination, builds the view model from its factory and advances the clock. Each
 * test fills the three fields through enter, then submits or opens the privacy policy. It checks
 * the current destination and whether the settings repository records the sign-up as completed.
 */
package de.mimelix.yubee.view.main.signup.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.SpannableStringBuilder;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.view.main.ScreenTestSupport;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** Sign-up sends the entered contact to the backend and closes; an invalid e-mail is refused and submit offered again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignUpEmailViewModelTest {
    private NavController main;
    private SignUpEmailViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        ScreenTestSupport.useApplication();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        main = ScreenTestSupport.navController(R.xml.main_nav_xml);
        // Starting on the sign-up destination lets the tests tell leaving it apart from staying on
        // it.
        main.navigate(R.id.signUpEmailFragment);
        viewModel = SignUpEmailFactory.companion.create(main, activity.getLifecycle());
        // navigation ignores taps within 800 ms of the clock's start
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    private void enter(String email) {
        // Values go in as editable text, the way a text field passes them on.
        viewModel.updateEmail(new SpannableStringBuilder(email));
        viewModel.updateName(new SpannableStringBuilder("Erika Muster"));
        viewModel.updateTelephoneNumber(new SpannableStringBuilder("0301234567"));
    }

    @Test
    public void enteredContactIsSentAndTheScreenCloses() throws InterruptedException {
        enter("erika@example.org");
        viewModel.submit();
        // Submitting completes asynchronously, so the test waits until the destination changes.
        ScreenTestSupport.awaitOnMainThread(() -> main.getCurrentDestination().getId() != R.id.signUpEmailFragment);

        assertTrue(ServiceModule.companion.createSettingsRepository().isSignUpCompleted());
        // A successful sign-up marks the settings as completed and returns to the bottom
        // navigation.
        assertEquals(R.id.bottomNavigation, main.getCurrentDestination().getId());
    }

    @Test
    public void invalidEmailIsRefused() throws InterruptedException {
        enter("erika-at-example");
        // The invalid flag is still false after entering the text; it changes only once submit
        // runs.
        assertFalse(viewModel.getEmailInvalid().getValue());
        viewModel.submit();
        ScreenTestSupport.awaitOnMainThread(() -> viewModel.getEmailInvalid().getValue());

        assertTrue(viewModel.getEmailInvalid().getValue());
        // A refused e-mail leaves sign-up incomplete and the screen open.
        assertFalse(ServiceModule.companion.createSettingsRepository().isSignUpCompleted());
        assertEquals(R.id.signUpEmailFragment, main.getCurrentDestination().getId());
    }

    @Test
    public void privacyNoteOpensThePrivacyPolicy() {
        viewModel.openPrivacyPolicy();
        // The privacy policy opens at once in the main controller, without waiting.
        assertEquals(R.id.signUpDocumentViewerFragment, main.getCurrentDestination().getId());
    }
}
