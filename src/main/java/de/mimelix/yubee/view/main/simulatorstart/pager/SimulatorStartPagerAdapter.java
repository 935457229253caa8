/*
 * Supplies the start screen's two pages to a FragmentPagerAdapter; position 0 is route analysis
 * and every other position is recording start.
 */
package de.mimelix.yubee.view.main.simulatorstart.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import de.mimelix.yubee.view.main.simulatorstart.firsttab.RouteAnalysisFragment;
import de.mimelix.yubee.view.main.simulatorstart.recordingstart.RecordingStartFragment;

/**
 * The two pages of the start screen: route analysis first, trip recording second.
 */
public final class SimulatorStartPagerAdapter extends FragmentPagerAdapter {

    public SimulatorStartPagerAdapter(FragmentManager fragmentManager) {
        // Only the visible page reaches the resumed state; the other stays started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        // Must return a new fragment; the adapter calls it only when no fragment for the position
        // exists yet.
        return position == 0 ? new RouteAnalysisFragment() : new RecordingStartFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
