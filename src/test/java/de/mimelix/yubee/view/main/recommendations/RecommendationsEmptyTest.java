/*
 * Shows the empty recommendations screen in the bottom tab of a FragmentHost and drives its trip
 * upload banner and its header by touch. setUp clears the app's stored trips and places both
 * navigation controllers where the screen expects them. Each test then records trips through
 * ScreenTestSupport before the screen is shown, so the banner starts from a known count. One test
 * holds the local backend's request hook open to catch the upload on its thread; another lets the
 * upload finish and waits for the tab to move to the ranking.
 */
package de.mimelix.yubee.view.main.recommendations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.app.Application;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.core.network.LocalBackend;
import de.mimelix.yubee.databinding.TripUploadStatusNotificationBinding;
import de.mimelix.yubee.databinding.VehicleElementBinding;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.view.main.FragmentHost;
import de.mimelix.yubee.view.main.ScreenTestSupport;
import de.mimelix.yubee.view.main.recommendations.empty.RecommendationsEmptyFragment;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The empty state of "Vehicles for you": its upload banner and its header. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecommendationsEmptyTest {
    /**
     * Owns the activity and both navigation controllers. It is rebuilt for every test.
     */
    private FragmentHost host;

    @Before
    public void setUp() throws Exception {
        ScreenTestSupport.useApplication();
        // uploads what other tests left in the app's store
        ServiceModule.companion.createTripListUseCase().clearTrips().blockingAwait();
        host = new FragmentHost();
        // The main controller must be on the bottom navigation and the bottom controller on the
        // empty screen, so navigations from the screen start where the app would have them.
        host.main.navigate(R.id.bottomNavigation);
        host.bottom.navigate(R.id.recommendationsEmptyFragment);
        // navigation ignores taps within 800 ms of the clock's start
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    /** The screen as the tab shows it; it needs the main activity once resumed, so it stays started. */
    private Fragment showScreen() {
        return host.showInBottomTab(new RecommendationsEmptyFragment(), Lifecycle.State.STARTED);
    }

    private static TripUploadStatusNotificationBinding banner(Fragment screen) {
        // The banner is an included layout, so its data binding is fetched from the included root
        // view.
        return DataBindingUtil.getBinding(screen.requireView().findViewById(R.id.tripUploadStatusNotification));
    }

    @Test
    public void tapOnTheBannerTextUploadsOffTheMainThreadWhileTheBannerShowsTheCount() throws Exception {
        ScreenTestSupport.recordTrip();
        ScreenTestSupport.recordTrip();
        TripUploadStatusNotificationBinding banner = banner(showScreen());
        // Waits for the retry text, so the tap below reaches the banner in its settled state.
        ScreenTestSupport.awaitOnMainThread(() -> banner.statusText.getText().toString().equals(host.activity.getString(R.string.trip_upload_status_retry)));
        AtomicReference<Thread> requestThread = new AtomicReference<>();
        CountDownLatch checked = new CountDownLatch(1);
        // Runs on whichever thread sends the request. It records the first such thread, then
        // blocks for up to five seconds until the test has checked the banner, which keeps the
        // upload in progress during the assertions.
        LocalBackend.onRequest = () -> {
            requestThread.compareAndSet(null, Thread.currentThread());
            try {
                checked.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        };
        // The finally block always clears the hook and releases the latch. A failed assertion
        // therefore neither leaves the hook set for later tests nor keeps a request thread
        // waiting.
        try {
            ScreenTestSupport.touch(banner.statusText);
            // Waits for both conditions: the request has reached the backend, and the count is
            // visible.
            ScreenTestSupport.awaitOnMainThread(() -> requestThread.get() != null && banner.countText.isShown());

            assertNotNull(requestThread.get());
            // The request must have been sent from a thread other than the main looper's.
            assertNotSame(Looper.getMainLooper().getThread(), requestThread.get());
            assertEquals(host.activity.getString(R.string.trip_upload_status_uploading), banner.statusText.getText().toString());
            // Two trips were recorded, so the count reads 2 while the upload is held in the hook.
            assertEquals("2", banner.countText.getText().toString());
        } finally {
            LocalBackend.onRequest = null;
            checked.countDown();
        }
    }

    @Test
    public void afterAnUploadFromTheEmptyStateTheRankingOpens() throws Exception {
        ScreenTestSupport.recordTrip();
        TripUploadStatusNotificationBinding banner = banner(showScreen());
        // Waits until the trigger icon is shown before touching it, so the touch reaches a visible
        // view.
        ScreenTestSupport.awaitOnMainThread(() -> banner.triggerIcon.isShown());

        ScreenTestSupport.touch(banner.triggerIcon);
        // The finished text appears in the count view, not in the status text.
        ScreenTestSupport.awaitOnMainThread(() -> banner.countText.getText().toString().equals(host.activity.getString(R.string.trip_upload_status_finished)));
        // Idles the main looper through three seconds of its clock. This runs the navigation the
        // screen schedules after the finished state.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(R.id.recommendationsSwitchFragment, host.bottom.getCurrentDestination().getId());
    }

    @Test
    public void filterIconOpensTheFilter() {
        Fragment screen = showScreen();
        // The header is an included layout, so its data binding is fetched from its root view.
        VehicleElementBinding header = DataBindingUtil.getBinding(screen.requireView().findViewById(R.id.headerRecommendations));

        // The header's badge view carries the filter action. It navigates the main controller, not
        // the bottom one.
        ScreenTestSupport.touch(header.badgeView);

        assertEquals(R.id.recommendationFilterFragment, host.main.getCurrentDestination().getId());
    }
}
