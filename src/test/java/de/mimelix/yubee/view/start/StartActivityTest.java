/*
 * Runs StartActivity under Robolectric on the app's own navigation graph and checks three starts.
 * A first start walks from the onboarding screen through three tour slides, sets the onboarding
 * flag and hands over to MainActivity. A later start, with the flag already set, goes straight to
 * MainActivity's bottom navigation. The third test opens the document viewer on the privacy
 * document. Every action is followed by idling the main looper, so that posted navigation and
 * fragment work has run before the assertions.
 */
package de.mimelix.yubee.view.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.common.persistence.preferences.SharedPreferencesStore;
import de.mimelix.yubee.databinding.OnboardingStartFragmentBindingBase;
import de.mimelix.yubee.userprefs.UserPreferences;
import de.mimelix.yubee.view.main.documentviewer.DefaultDocumentViewerResource;
import de.mimelix.yubee.view.main.documentviewer.DocumentViewerFragmentArgs;

import java.io.InputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** The start flow on the real App: splash, onboarding and tour, the start documents, and the hand-over to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @org.junit.Before
    public void clearPlayServicesCache() {
        // This static state outlives each test's fresh application, so it is cleared before every
        // test.
        de.mimelix.yubee.testing.PlayServicesCache.clear();
    }
    /**
     * The activity is kept as a name and loaded by Class.forName where the test launches it by
     * hand.
     */
    private static final String MAIN_ACTIVITY = "de.mimelix.yubee.view.main.MainActivity";

    private static UserPreferences settings() {
        // A new instance is built on each call, so it reads whatever the activity has stored up to
        // that point.
        return new UserPreferences(new SharedPreferencesStore(RuntimeEnvironment.getApplication()));
    }

    private static StartActivity start() {
        // setup() takes the activity through create, start and resume, and idling afterwards runs
        // the work posted meanwhile, such as the first navigation.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static NavController navController(Activity activity) {
        return Navigation.findNavController(activity, R.id.fragmentHost);
    }

    private static Fragment shownFragment(StartActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentHost);
        // The primary navigation fragment of the host's child manager is the screen the graph
        // currently shows.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void firstStartWalksThroughOnboardingAndTourIntoMainActivity() {
        StartActivity activity = start();
        assertEquals(R.id.onboardingStartFragment, navController(activity).getCurrentDestination().getId());
        // The navigators' debouncer takes any tap in the first 800 ms after boot for a repeat.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));

        // The fragment's root view carries its data binding, which gives typed access to the next
        // button.
        OnboardingStartFragmentBindingBase onboarding = DataBindingUtil.getBinding(shownFragment(activity).requireView());
        onboarding.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.tourFragment, navController(activity).getCurrentDestination().getId());

        // Two slides turn with the button; the third one's button, labelled start, ends the onboarding.
        TextView label = activity.findViewById(R.id.nextButton).findViewById(R.id.buttonTextView);
        // Slides one and two show the next label and slide three shows the start label. The flag
        // is still false before every click, so only the third click sets it.
        for (int slide = 1; slide <= 3; slide++) {
            assertEquals(activity.getString(slide < 3 ? R.string.button_next : R.string.button_start), label.getText().toString());
            assertFalse(settings().isOnboardingCompleted());
            activity.findViewById(R.id.nextButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(settings().isOnboardingCompleted());
        // Ending the onboarding starts MainActivity and finishes this activity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MAIN_ACTIVITY, next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterStartGoesStraightIntoMainActivity() throws Exception {
        // Because the flag is set before launch, StartActivity skips onboarding at once.
        settings().setOnboardingCompleted();

        StartActivity activity = start();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MAIN_ACTIVITY, next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Robolectric does not start the next activity itself, so it is built by hand from the
        // very intent StartActivity sent.
        Activity main = Robolectric.buildActivity(Class.forName(MAIN_ACTIVITY).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.bottomNavigation, navController(main).getCurrentDestination().getId());
    }

    @Test
    public void documentViewerShowsTheStartDocument() {
        StartActivity activity = start();

        // Navigates straight to the viewer, with the argument bundle that
        // DocumentViewerFragmentArgs builds for the chosen document.
        navController(activity).navigate(R.id.documentViewerForStartFragment,
                new DocumentViewerFragmentArgs.Builder(DefaultDocumentViewerResource.DATENSCHUTZERKLAERUNG).build().toBundle());
        shadowOf(Looper.getMainLooper()).idle();

        WebView webView = activity.findViewById(R.id.webview);
        // The chosen document is loaded from the app's assets through a file URL.
        assertEquals("file:///android_asset/documents/privacy.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.privacy_document_header), ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
    }
}
