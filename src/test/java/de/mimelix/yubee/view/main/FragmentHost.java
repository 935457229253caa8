/*
 * Builds a bare FragmentActivity whose content holds two FrameLayouts with the app's host ids.
 * Each layout is bound to a NavController from ScreenTestSupport.navController, so a fragment
 * added to either one finds a controller through Navigation. All the show variants lead into the
 * private show. It sets the arguments, adds the fragment synchronously with a lifecycle cap, and
 * drains the main looper, so whatever the fragment posted has run before the test looks.
 */
package de.mimelix.yubee.view.main;

import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import de.mimelix.beelectric.R;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * Test support: an activity with the main activity's two navigation hosts (the main graph and the
 * bottom tab graph, see ScreenTestSupport.navController) into which a screen's fragment is added.
 */
public final class FragmentHost {
    /**
     * Public so that tests can read these directly, for example the current destination of each
     * controller.
     */
    public final FragmentActivity activity;
    public final NavController main;
    public final NavController bottom;

    public FragmentHost() {
        // setupActivity takes the activity through create, start and resume before the content
        // view is replaced.
        activity = Robolectric.setupActivity(FragmentActivity.class);
        LinearLayout root = new LinearLayout(activity);
        // the screens get the window's width, as in the main activity
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout mainHost = new FrameLayout(activity);
        // These are the app's host ids, so code that looks a host up by id finds these views.
        mainHost.setId(R.id.fragmentHost);
        FrameLayout bottomHost = new FrameLayout(activity);
        bottomHost.setId(R.id.fragmentHostBottomNavigation);
        root.addView(mainHost);
        root.addView(bottomHost);
        activity.setContentView(root);
        main = ScreenTestSupport.navController(R.xml.main_nav_xml);
        bottom = ScreenTestSupport.navController(R.xml.bottom_nav);
        // Binding the controllers to the host views lets Navigation.findNavController reach them
        // from any view inside.
        Navigation.setViewNavController(mainHost, main);
        Navigation.setViewNavController(bottomHost, bottom);
    }

    /** Adds the fragment with these arguments into the main host and runs the main looper. */
    public <T extends Fragment> T show(T fragment, Bundle arguments) {
        // RESUMED lets the fragment run its full start-up.
        return show(fragment, arguments, Lifecycle.State.RESUMED);
    }

    /**
     * As show, but the fragment goes no further than the given state; screens that need the main
     * activity when resumed are kept started.
     */
    public <T extends Fragment> T show(T fragment, Bundle arguments, Lifecycle.State maxState) {
        return show(R.id.fragmentHost, fragment, arguments, maxState);
    }

    /** As show, but into the bottom tab host, where the app puts the bottom tabs' screens. */
    public <T extends Fragment> T showInBottomTab(T fragment, Lifecycle.State maxState) {
        // Tab screens get no arguments, and passing null clears any arguments set earlier.
        return show(R.id.fragmentHostBottomNavigation, fragment, null, maxState);
    }

    private <T extends Fragment> T show(int hostId, T fragment, Bundle arguments, Lifecycle.State maxState) {
        // Arguments are set before the fragment is added to the manager.
        fragment.setArguments(arguments);
        // commitNow runs the transaction at once, so on return the fragment has reached maxState
        // and no further.
        activity.getSupportFragmentManager().beginTransaction().add(hostId, fragment)
                .setMaxLifecycle(fragment, maxState).commitNow();
        // Runs what the fragment posted to the main thread while it started.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }
}
