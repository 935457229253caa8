/*
 * Two menu options: attaching a screenshot and starting another conversation.
 */
package com.helpshift.support.fragments;

/**
 * Options of the new-conversation screen's menu.
 */
public enum OptionType {
    SCREENSHOT_ATTACHMENT,
    START_NEW_CONVERSATION
}
