/*
 * Single-value enum; a screenshot is the only attachment kind a conversation screen offers.
 */
package com.helpshift.support.fragments;

/**
 * Kinds of attachments a conversation screen offers.
 */
public enum AttachmentType {
    SCREENSHOT_ATTACHMENT
}
