/*
 * Callback contract with one method: the attachment kind and whether that option is now available.
 */
package com.helpshift.support.fragments;

/**
 * Told when an attachment option of the conversation screen is turned on or off.
 */
public interface AttachmentListener {
    void updateAttachmentOption(AttachmentType type, boolean enabled);
}
