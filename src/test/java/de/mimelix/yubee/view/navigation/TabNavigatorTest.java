/*
 * Builds a NavController over a three-destination graph, whose only action leads from ORIGIN to
 * TARGET, and drives two TabNavigators that share one Debouncer. One navigator is bound to ORIGIN
 * and one to TARGET. The tests show three things: only the navigator whose destination is current
 * moves the controller, a call from the other neither navigates nor uses up the shared window, and
 * a repeat inside the window is dropped.
 */
package de.mimelix.yubee.view.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;

import de.mimelix.yubee.testing.StackNavigator;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** TabNavigator navigates only from its origin destination and drops rapid repeats. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TabNavigatorTest {

    /**
     * These are destination ids, while ACTION_TO_TARGET is an action id that only ORIGIN defines.
     */
    private static final int ORIGIN = 1;
    private static final int TARGET = 2;
    private static final int OTHER = 3;
    private static final int ACTION_TO_TARGET = 10;

    private NavController controller;
    private Debouncer debouncer;

    @Before
    public void setUp() {
        controller = new NavController(RuntimeEnvironment.getApplication());
        StackNavigator navigator = new StackNavigator();
        // The destinations are made by this navigator, so it must be registered before setGraph
        // navigates to the start destination through it.
        controller.getNavigatorProvider().addNavigator(navigator);
        NavGraph graph = new NavGraph(controller.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        graph.setId(100);
        for (int id : new int[] {ORIGIN, TARGET, OTHER}) {
            NavDestination destination = navigator.createDestination();
            destination.setId(id);
            graph.addDestination(destination);
        }
        graph.findNode(ORIGIN).putAction(ACTION_TO_TARGET, new NavAction(TARGET));
        graph.setStartDestination(ORIGIN);
        // Setting the graph shows the start destination, so every test begins on ORIGIN.
        controller.setGraph(graph);
        debouncer = new Debouncer(new SystemClockWrapper());
        // Without this pause the first tap would fall inside the debounce window that is open at
        // boot and be dropped.
        pause();
    }

    @Test
    public void navigatesOnlyWhileTheOriginIsShown() {
        TabNavigator fromOrigin = new TabNavigator(controller, ORIGIN, debouncer);
        TabNavigator fromTarget = new TabNavigator(controller, TARGET, debouncer);

        assertTrue(fromOrigin.isCurrentTab());
        assertFalse(fromTarget.isCurrentTab());
        // a navigator whose screen is not shown does nothing and leaves the shared debouncer alone
        fromTarget.navigateTo(OTHER);
        assertFalse(fromTarget.canNavigateBack());
        // This call is accepted right after the ignored one, which proves that the ignored call
        // opened no debounce window.
        fromOrigin.navigateTo(ACTION_TO_TARGET);
        assertEquals(TARGET, controller.getCurrentDestination().getId());

        pause();
        Bundle arguments = new Bundle();
        arguments.putString("key", "value");
        // ORIGIN is no longer current, so this call is ignored and the controller stays on TARGET.
        fromOrigin.navigateToWithArguments(OTHER, arguments);
        assertEquals(TARGET, controller.getCurrentDestination().getId());
        // OTHER is reached directly as a destination id, and the bundle arrives as the new entry's
        // arguments.
        fromTarget.navigateToWithArguments(OTHER, arguments);
        assertEquals(OTHER, controller.getCurrentDestination().getId());
        assertEquals("value", controller.getBackStackEntry(OTHER).getArguments().getString("key"));
    }

    @Test
    public void dropsARepeatWithinTheDebounceWindow() {
        TabNavigator fromOrigin = new TabNavigator(controller, ORIGIN, debouncer);
        TabNavigator fromTarget = new TabNavigator(controller, TARGET, debouncer);

        fromOrigin.navigateTo(ACTION_TO_TARGET);
        // This call comes inside the window opened by the previous tap, so it is dropped even
        // though TARGET is now shown.
        fromTarget.navigateTo(OTHER);
        assertFalse(fromTarget.canNavigateBack());
        assertEquals(TARGET, controller.getCurrentDestination().getId());

        pause();
        // Outside the window the same call returns true and, as the next line shows, leaves the
        // controller back on ORIGIN.
        assertTrue(fromTarget.canNavigateBack());
        assertEquals(ORIGIN, controller.getCurrentDestination().getId());
    }

    // Moves the clock past the debouncer's 800 ms window.
    private static void pause() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }
}
