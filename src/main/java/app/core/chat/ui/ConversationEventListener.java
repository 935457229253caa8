/*
 * Callback interface for the new-conversation screen, with no default methods, so an implementer
 * must handle every event. onFaqsLoaded takes a raw ArrayList, so the compiler does not check its
 * element type.
 */
package app.core.chat.ui;

import app.core.chat.attachment.Attachment;
import app.core.common.data.ImageData;

import java.util.ArrayList;

/**
 * Events of the new-conversation screen.
 */
public interface ConversationEventListener {
    void onBackPressed();

    void showFullScreenImage(ImageData image);

    void onFaqsLoaded(ArrayList faqs);

    void onAttachmentSelected(Attachment attachment);

    void onStartNewConversation();

    void onScreenshotRemoved(long shellId);

    void showConversationStartedToast();
}
