/*
 * Callback contract with one method: which menu option changed and whether it is now enabled.
 */
package com.helpshift.support.fragments;

/**
 * Told when an option of the new-conversation screen is turned on or off.
 */
public interface NewConversationFragmentListener {
    void onOptionChanged(OptionType option, boolean enabled);
}
