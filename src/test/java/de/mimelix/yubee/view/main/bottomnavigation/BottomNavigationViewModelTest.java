/*
 * Checks that the bottom navigation view model, built by its module's factory, reports a hidden
 * badge with the count text "0" after a refresh in the test application. refreshBadge fills the
 * badge LiveData asynchronously, so the test waits on the main thread until a value arrives. It
 * then disposes the view model's subscriptions before asserting.
 */
package de.mimelix.yubee.view.main.bottomnavigation;

import static org.junit.Assert.assertEquals;

import android.view.View;

import de.mimelix.yubee.view.main.ScreenTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The menu tab's badge follows the support SDK's unread count: hidden while nothing is unread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BottomNavigationViewModelTest {

    @Test
    public void badgeIsHiddenWithoutUnreadSupportMessages() throws Exception {
        ScreenTestSupport.useApplication();
        BottomNavigationViewModel viewModel = BottomNavigationModule.factory.create();

        viewModel.refreshBadge();
        // The value is posted asynchronously. Reading it straight after refreshBadge could return
        // null and make the assertions fail with a NullPointerException instead of a clear
        // mismatch.
        ScreenTestSupport.awaitOnMainThread(() -> viewModel.getBadgeLiveData().getValue() != null);
        // Releases the view model's subscriptions once a value is present, so no work from this
        // test outlives it. The assertions only read the LiveData's last value.
        viewModel.clearDisposables();

        assertEquals(Integer.valueOf(View.GONE), viewModel.getBadgeLiveData().getValue().getVisibility());
        assertEquals("0", viewModel.getBadgeLiveData().getValue().getCountText());
    }
}
