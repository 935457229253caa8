/*
 * Drives the recommendations tab of the full MainActivity in Robolectric after two uploaded trips,
 * tapping real views and reading back text, navigation destinations and dialog tags. Every test
 * starts from setUp, which switches the sign-up offer on through Remote Config defaults, launches
 * the activity, switches to the recommendations tab and waits for the ranking badge. tearDown
 * restores the key's default so the offer does not stay on. Helpers find the two nav controllers,
 * the ranking tile's binding, the badge text and the child fragment manager that holds the tab's
 * dialogs. The tests then cover the rank arrows, the detail button, filtering, sign-up, the CO2
 * dialog, the explanation screen and the feedback dialog.
 */
package de.mimelix.yubee.view.main.recommendations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.databinding.FilterRecommendationBinding;
import de.mimelix.yubee.frameworks.nottracking.remotecontrol.FirebaseRemoteConfigControl;
import de.mimelix.yubee.frameworks.nottracking.remotecontrol.RemoteConfigKey;
import de.mimelix.yubee.databinding.RecommendationWithTripsBinding2;
import de.mimelix.yubee.databinding.RecommendationsTabsBinding;
import de.mimelix.yubee.databinding.TripsTabBaseBinding;
import de.mimelix.yubee.view.main.MainActivity;
import de.mimelix.yubee.view.main.ScreenTestSupport;
import de.mimelix.yubee.view.main.errornotification.ZenloopJsBridge;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "Vehicles for you" tab as a user meets it after recording and uploading two trips. */
@RunWith(RobolectricTestRunner.class)
public class RecommendationsScreenTest {
    /**
     * Created anew in setUp for each test; every helper reads its views from it, so they are only
     * usable after setUp.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        ScreenTestSupport.useApplication();
        // the sign-up offer is switched on, as Remote Config may deliver it (the app registers its defaults first)
        FirebaseRemoteConfigControl.INSTANCE.isEnabled(RemoteConfigKey.RECOMMENDATION_SIGN_UP_ENABLED);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(RemoteConfigKey.RECOMMENDATION_SIGN_UP_ENABLED.getIdentifier(), true));
        ScreenTestSupport.uploadTrip();
        // Both uploads happen before the activity starts, so the first ranking the tab shows
        // already covers two trips.
        ScreenTestSupport.uploadTrip();
        activity = ScreenTestSupport.startMainActivity(new Intent());
        ScreenTestSupport.tap(activity.findViewById(R.id.recommendationsSwitchFragment));
        // Waits for both the visible tile and badge text, so every test begins on a shown ranking.
        ScreenTestSupport.awaitOnMainThread(() -> rankingShown() && rank() != null);
    }

    @After
    public void tearDown() {
        // FirebaseRemoteConfig.getInstance() is shared across the process, so the key's own
        // defaultConfigValue is put back instead of leaving the true set in setUp.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(RemoteConfigKey.RECOMMENDATION_SIGN_UP_ENABLED.getIdentifier(),
                RemoteConfigKey.RECOMMENDATION_SIGN_UP_ENABLED.defaultConfigValue()));
    }

    private NavController main() {
        // Controller of the main host, where full-screen destinations such as the filter, sign-up
        // and explanation screens open.
        return Navigation.findNavController(activity, R.id.fragmentHost);
    }

    private NavController bottom() {
        // Controller nested in the bottom navigation host, where the recommendations screen and
        // its vehicle detail live.
        return Navigation.findNavController(activity, R.id.fragmentHostBottomNavigation);
    }

    private boolean rankingShown() {
        View tile = activity.findViewById(R.id.recommendationsTile);
        // findViewById gives null when the tile is not in the hierarchy, for example after a
        // filter keeps no vehicle; isShown also needs every ancestor visible.
        return tile != null && tile.isShown();
    }

    /** The rank badge's text, or null while no ranking is shown. */
    private String rank() {
        ViewGroup badge = activity.findViewById(R.id.recommendationsRankingBadge);
        // The badge's first child is taken as its TextView; a different child order in the layout
        // would make this cast fail.
        return badge == null || !badge.isShown() ? null : ((TextView) badge.getChildAt(0)).getText().toString();
    }

    private String rankText(int rank) {
        // Formats the same string resource with the number, so comparisons follow the resource's
        // wording rather than a fixed text.
        return activity.getString(R.string.recommendations_ranking_badge_text, rank);
    }

    private RecommendationWithTripsBinding2 tile() {
        // DataBindingUtil.getBinding returns the binding that inflated the tile, or null if the
        // view is not a binding root.
        return DataBindingUtil.getBinding(activity.findViewById(R.id.recommendationsTile));
    }

    /** The screen of the bottom tab that holds the view, where the tab's dialogs are shown. */
    private FragmentManager dialogs() {
        // findFragment walks up from the tile to the fragment that owns it; that fragment's child
        // manager receives the tab's dialogs.
        return FragmentManager.findFragment(activity.findViewById(R.id.recommendationsTile)).getChildFragmentManager();
    }

    @Test
    public void rankingIsShownAtRankOneAndTurnsWithTheArrows() {
        assertTrue(rankingShown());
        // setUp always leaves the tab at rank 1.
        assertEquals(rankText(1), rank());
        TripsTabBaseBinding slider = DataBindingUtil.getBinding(activity.findViewById(R.id.recommendationsSlider));

        // The icon's parent, the tappable container, is tapped; the second arrow moves to rank 2
        // and the first returns to rank 1.
        ScreenTestSupport.tap((View) slider.secondIcon.getParent());
        assertEquals(rankText(2), rank());
        ScreenTestSupport.tap((View) slider.firstIcon.getParent());
        assertEquals(rankText(1), rank());
    }

    @Test
    public void detailButtonOpensTheRankedVehicle() {
        // Remembers the model shown at rank 1 so the detail caption can be compared with it.
        String model = tile().textSubtitle.getText().toString();
        assertEquals(activity.getString(R.string.button_details), tile().buttonSecondary.getText().toString());
        // When the secondary button reads as the details button, the primary button must stay
        // hidden.
        assertFalse(tile().buttonPrimary.isShown());

        ScreenTestSupport.tap(tile().buttonSecondary);
        // The detail opens inside the bottom tab, so bottom() rather than main() holds it.
        assertEquals(R.id.recommendationsVehicleDetailFragment, bottom().getCurrentDestination().getId());
        assertEquals(model, ((TextView) activity.findViewById(R.id.caption)).getText().toString());
        // the battery figures stand under their captions
        String trips = ((TextView) activity.findViewById(R.id.labelTwo)).getText().toString();
        // The label begins with the trip count, e.g. "2 trips" parses to 2, which then picks the
        // plural form the whole label must equal.
        int count = Integer.parseInt(trips.split(" ")[0]);
        assertEquals(activity.getResources().getQuantityString(R.plurals.recommendations_number_of_trips, count, count), trips);
        assertTrue(((TextView) activity.findViewById(R.id.labelFour)).getText().toString().endsWith("km"));
        // and the detail's arrows turn the rank the way they point
        RecommendationsTabsBinding slider = DataBindingUtil.getBinding(activity.findViewById(R.id.recommendationsWithoutTripsSlider));
        // From rank 1 the right arrow must lead to rank 2.
        ScreenTestSupport.tap((View) slider.iconRight.getParent());
        assertEquals(rankText(2), rank());
    }

    /** Sets the recommendation filter by touching the tiles' words, then applies it. */
    private void filter(int sizeTile, int rangeTile) {
        // The header's second child is the filter entry, which opens the filter screen in the main
        // host.
        ScreenTestSupport.tap(((ViewGroup) activity.findViewById(R.id.headerRecommendations)).getChildAt(1));
        assertEquals(R.id.recommendationFilterFragment, main().getCurrentDestination().getId());
        ViewGroup sizes = activity.findViewById(R.id.filterVehicleclassification);
        ViewGroup ranges = activity.findViewById(R.id.filterRangeRecommendation);
        // sizeTile and rangeTile are child indexes in the two tile groups; child 2 of each tile is
        // the word that is touched.
        ScreenTestSupport.touch(((ViewGroup) sizes.getChildAt(sizeTile)).getChildAt(2));
        ScreenTestSupport.touch(((ViewGroup) ranges.getChildAt(rangeTile)).getChildAt(2));
        // each choice's explanation stands above its own tiles
        FilterRecommendationBinding screen = DataBindingUtil.getBinding((View) sizes.getParent().getParent().getParent());
        // The checks compare laid-out pixel edges: emptyView must end above the size tiles and
        // titleView must sit between the size and range groups.
        assertTrue(screen.emptyView.getText().length() > 0 && screen.emptyView.getBottom() <= sizes.getTop());
        assertTrue(screen.titleView.getText().length() > 0 && screen.titleView.getTop() >= sizes.getBottom()
                && screen.titleView.getBottom() <= ranges.getTop());
        // Confirming applies the filter and leaves the filter screen.
        ScreenTestSupport.tap(screen.confirmButton);
    }

    @Test
    public void filterTappedOnItsWordsChangesTheRanking() throws InterruptedException {
        String first = tile().textSubtitle.getText().toString();
        // Size tile 1 with range tile 3 keeps some vehicles but puts a different one first.
        filter(1, 3);

        // The ranking is rebuilt asynchronously after the filter returns to the recommendations
        // destination.
        ScreenTestSupport.awaitOnMainThread(() -> bottom().getCurrentDestination().getId() == R.id.recommendationsFragment && rankingShown());
        // A new filter restarts the ranking at rank 1.
        assertEquals(rankText(1), rank());
        assertNotEquals(first, tile().textSubtitle.getText().toString());
    }

    @Test
    public void filterThatKeepsNoVehicleShowsTheNotice() throws InterruptedException {
        // Size tile 3 with range tile 1 keeps no vehicle at all.
        filter(3, 1);

        TextView notice = activity.findViewById(R.id.recommendationsLoadingIndicator);
        // The null check keeps the wait from throwing if the notice view is absent.
        ScreenTestSupport.awaitOnMainThread(() -> notice != null && notice.isShown());
        assertEquals(activity.getString(R.string.recommendations_no_vehicle_matches), notice.getText().toString());
        // With no vehicle left, the ranking tile is not shown.
        assertFalse(rankingShown());
    }

    @Test
    public void signUpOpensThePrivacyDocumentAndClosesBackToTheRanking() {
        // The image's parent container is the tappable sign-up entry.
        ScreenTestSupport.tap((View) activity.findViewById(R.id.signupButtonImage).getParent());
        assertEquals(R.id.signUpEmailFragment, main().getCurrentDestination().getId());
        ScreenTestSupport.tap(activity.findViewById(R.id.privacyPolicy));
        assertEquals(R.id.signUpDocumentViewerFragment, main().getCurrentDestination().getId());
        activity.onBackPressed();
        // Idling the main looper finishes the back navigation before the close button is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();

        ScreenTestSupport.touch(activity.findViewById(R.id.closeButton));
        // Closing sign-up returns to the bottom navigation with the recommendations screen still
        // current and its ranking visible.
        assertEquals(R.id.bottomNavigation, main().getCurrentDestination().getId());
        assertEquals(R.id.recommendationsFragment, bottom().getCurrentDestination().getId());
        assertTrue(rankingShown());
    }

    @Test
    public void co2DialogOpensByATapOnItsBlock() {
        ScreenTestSupport.touch(activity.findViewById(R.id.recommendationsStatistics));
        // The CO2 dialog is added under the tag "Co2ModalTag" to the tab's child fragment manager.
        assertNotNull(dialogs().findFragmentByTag("Co2ModalTag"));
    }

    @Test
    public void explanationClosesByItsIcon() {
        // Tapping the tile's action area opens the explanation in the main host.
        ScreenTestSupport.tap(tile().layoutActions);
        assertEquals(R.id.rankingAndConsumptionExplanationFragment, main().getCurrentDestination().getId());

        ScreenTestSupport.touch(activity.findViewById(R.id.closeButton));
        assertEquals(R.id.bottomNavigation, main().getCurrentDestination().getId());
        assertEquals(R.id.recommendationsFragment, bottom().getCurrentDestination().getId());
        assertTrue(rankingShown());
    }

    @Test
    public void feedbackPageFinishClosesTheDialog() throws Exception {
        // the app was updated since it last looked
        PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        info.lastUpdateTime = System.currentTimeMillis();
        // Reinstalling the changed PackageInfo makes the package manager report the new update
        // time.
        shadowOf(activity.getPackageManager()).installPackage(info);
        TripsTabBaseBinding slider = DataBindingUtil.getBinding(activity.findViewById(R.id.recommendationsSlider));
        // Moving to rank 2 in this state must bring up the feedback dialog, which appears
        // asynchronously.
        ScreenTestSupport.tap((View) slider.secondIcon.getParent());
        ScreenTestSupport.awaitOnMainThread(() -> dialogs().findFragmentByTag("ZenloopUserFeedbackTag") != null);

        Fragment dialog = dialogs().findFragmentByTag("ZenloopUserFeedbackTag");
        WebView page = dialog.requireView().findViewById(R.id.webviewZenloop);
        String url = shadowOf(page).getLastLoadedUrl();
        String asset;
        // The loaded URL points into the app's assets, so stripping the asset prefix gives the
        // path to open; try-with-resources closes the stream.
        try (InputStream in = activity.getAssets().open(url.substring("file:///android_asset/".length()))) {
            asset = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The page's own script must call the bridge method, so the direct call below matches what
        // a page button does.
        assertTrue(asset.contains("AndroidWebAppInterface.onFinishCloseAction()"));
        // what the page's buttons call
        ((ZenloopJsBridge) shadowOf(page).getJavascriptInterface("AndroidWebAppInterface")).onFinishCloseAction();
        // The dialog is dismissed asynchronously after the bridge call.
        ScreenTestSupport.awaitOnMainThread(() -> dialogs().findFragmentByTag("ZenloopUserFeedbackTag") == null);

        assertNull(dialogs().findFragmentByTag("ZenloopUserFeedbackTag"));
        TextView thanks = activity.findViewById(R.id.errorTitleText);
        assertTrue(thanks.isShown());
        // After closing, a thank-you title is shown in the error title view.
        assertEquals(activity.getString(R.string.zenloop_finish_message_title), thanks.getText().toString());
    }
}
