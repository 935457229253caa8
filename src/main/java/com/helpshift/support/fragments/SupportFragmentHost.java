/*
 * Implemented by SupportActivity, which forwards start and stop to the SDK component and sets its
 * own title.
 */
package com.helpshift.support.fragments;

/**
 * The screen that hosts support fragments: told when one starts or stops, and sets the title.
 */
public interface SupportFragmentHost {
    void onFragmentStarted(String fragmentName);

    void onFragmentStopped(String fragmentName);

    void setTitle(String title);
}
