/*
 * Shows a plain DialogFragment under a known tag and builds the privacy view model around it and a
 * bottom navigation controller. This lets the view model navigate and dismiss without the real
 * privacy layout. The test loads the agreements, opens the first and then the second document in
 * the document viewer, and then accepts. It checks the stored acceptance time and that the tagged
 * dialog is gone.
 */
package de.mimelix.yubee.view.main.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.view.main.ScreenTestSupport;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerFragmentArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The privacy dialog lists the documents to read, opens each in the document viewer, and accepting records the time and closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PrivacyDialogViewModelTest {

    @Test
    public void documentOpensAndAcceptCloses() throws Exception {
        ScreenTestSupport.useApplication();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogFragment dialog = new DialogFragment();
        // showNow adds the dialog synchronously, so the fragment manager can find it under this
        // tag until accept dismisses it.
        dialog.showNow(activity.getSupportFragmentManager(), "PRIVACY_DIALOG_TAG");
        NavController bottomNav = ScreenTestSupport.navController(R.xml.bottom_nav);
        PrivacyDialogViewModel viewModel = PrivacyDialogFragmentFactory.creator.create(dialog, bottomNav);

        viewModel.refreshAgreements();
        // refreshAgreements publishes the documents through the main looper. Idle the looper
        // before reading them.
        shadowOf(Looper.getMainLooper()).idle();
        // The taps below use positions 0 and 1, so at least two documents must be listed. This
        // check only rules out an empty list.
        assertFalse(viewModel.getDocuments().getValue().isEmpty());
        // taps come later than the debounce window after the start
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        viewModel.onDocumentClicked(0);
        assertEquals(R.id.documentViewerFragment, bottomNav.getCurrentDestination().getId());
        assertEquals(viewModel.getDocuments().getValue().get(0).getDocumentViewerResource(),
                DocumentViewerFragmentArgs.fromBundle(bottomNav.getBackStackEntry(R.id.documentViewerFragment).getArguments()).getResourceToShow());
        // the second link opens its document while the first is still shown
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The document viewer is already current, so this tap must show the second document.
        // getBackStackEntry returns the topmost entry for that id, and its arguments must carry
        // the second resource.
        viewModel.onDocumentClicked(1);
        assertEquals(viewModel.getDocuments().getValue().get(1).getDocumentViewerResource(),
                DocumentViewerFragmentArgs.fromBundle(bottomNav.getBackStackEntry(R.id.documentViewerFragment).getArguments()).getResourceToShow());

        viewModel.accept();
        shadowOf(Looper.getMainLooper()).idle();
        // A new settings repository from the service module reads the stored time, so the value
        // must have been persisted rather than only held in the view model. Any positive time
        // passes.
        assertTrue(ServiceModule.companion.createSettingsRepository().getPrivacyPolicyAcceptedTime() > 0);
        // null means the dialog was dismissed and removed from the activity's fragment manager
        // once the looper ran.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PRIVACY_DIALOG_TAG"));
    }
}
