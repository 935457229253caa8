/*
 * Locates a fragment's host by walking up its parent chain and falling back to the activity.
 */
package com.helpshift.support.util;

import androidx.fragment.app.Fragment;

import com.helpshift.support.fragments.SupportFragmentHost;

/**
 * Finds the screen that hosts a support fragment: the nearest parent fragment that is a host,
 * else the activity; null when there is none.
 */
public final class HostResolver {

    private HostResolver() {
    }

    public static SupportFragmentHost getHost(Fragment fragment) {
        // The walk starts at the parent, so the fragment itself is never returned even if it is a
        // host; the first host found going up wins.
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof SupportFragmentHost) {
                return (SupportFragmentHost) parent;
            }
        }
        return fragment.getActivity() instanceof SupportFragmentHost ? (SupportFragmentHost) fragment.getActivity() : null;
    }
}
