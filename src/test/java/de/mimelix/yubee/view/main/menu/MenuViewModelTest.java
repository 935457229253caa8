/*
 * Checks the menu view model against a real activity and a bottom navigation controller. The
 * privacy entry must open the document viewer with the privacy resource, the licences entry the
 * licence list, and the support entry the support SDK's activity. A second test shows the menu
 * fragment in a FragmentHost and reads its version label.
 */
package de.mimelix.yubee.view.main.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.helpshift.support.SupportActivity;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.main.FragmentHost;
import de.mimelix.yubee.view.main.ScreenTestSupport;
import de.mimelix.yubee.view.main.documentviewer.DefaultDocumentViewerResource;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerFragmentArgs;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The menu shows the app version, opens the legal documents and the licences in the bottom navigation, and the help center of the support SDK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MenuViewModelTest {

    @Test
    public void entriesOpenDocumentsLicencesAndHelp() throws Exception {
        ScreenTestSupport.useApplication();
        // A real, set-up activity is needed because the support chat is started from it, and its
        // shadow records the started intent.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavController bottomNav = ScreenTestSupport.navController(R.xml.bottom_nav);
        // The controller starts on the menu so each entry navigates from where the tab actually
        // is.
        bottomNav.navigate(R.id.menuFragment);
        MenuViewModel viewModel = MenuViewModelFactory.companion.createViewModel(activity, bottomNav);
        // taps come later than the debounce window after the start
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));

        viewModel.openPrivacyPolicy();
        // The privacy entry must open the generic document viewer with the privacy resource as its
        // argument, not a separate screen.
        assertEquals(R.id.documentViewerFragment, bottomNav.getCurrentDestination().getId());
        assertEquals(DefaultDocumentViewerResource.DATENSCHUTZERKLAERUNG,
                DocumentViewerFragmentArgs.fromBundle(bottomNav.getBackStackEntry(R.id.documentViewerFragment).getArguments()).getResourceToShow());

        // Returns to the menu, and the clock is moved on again before the next navigating tap, as
        // it was for the first one.
        bottomNav.popBackStack();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        viewModel.openLicenses();
        assertEquals(R.id.licenseFragment, bottomNav.getCurrentDestination().getId());

        bottomNav.popBackStack();
        // No clock advance here: the support entry starts an activity instead of navigating the
        // controller.
        viewModel.openSupportChat();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SupportActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void versionLineShowsTheAppVersion() throws Exception {
        ScreenTestSupport.useApplication();
        MenuFragment menu = new FragmentHost().show(new MenuFragment(), null);
        String versionLine = ((TextView) menu.getView().findViewById(R.id.labelView)).getText().toString();
        // Only the prefix is pinned down. The label continues after the version with text this
        // test does not check.
        assertTrue(versionLine, versionLine.startsWith("Version 1.23.0 "));
    }
}
