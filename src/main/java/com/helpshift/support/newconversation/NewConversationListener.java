/*
 * Callbacks that NewConversationView forwards: back navigation, loaded FAQs, attachment selection,
 * starting a conversation and screenshot removal.
 */
package com.helpshift.support.newconversation;

import app.core.chat.attachment.Attachment;
import com.helpshift.support.Faq;

import java.util.ArrayList;

public interface NewConversationListener {
    void onBackPressed();
    void onFaqsLoaded(ArrayList<Faq> faqs);
    void onAttachmentSelected(Attachment attachment);
    void onStartNewConversation();

    void onScreenshotRemoved();
}
