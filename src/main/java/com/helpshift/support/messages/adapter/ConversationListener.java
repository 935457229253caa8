/*
 * Declares the callbacks that a conversation screen's host receives. These are lifecycle calls
 * (onStart, onStop, onHide, onClear, onReload) and per-message actions: retrying, copying, opening
 * attachments, choosing options or suggestions, and handling review requests or action cards. Most
 * methods share their names and parameters with MessageBinder.Listener, but this interface has no
 * link or retry-by-position callbacks.
 */
package com.helpshift.support.messages.adapter;

import android.view.ContextMenu;

import app.core.chat.conversation.message.ActionCardMessage;
import app.chat.message.AdminAttachmentMessage;
import app.core.chat.conversation.message.AdminImageAttachmentMessage;
import app.core.chat.conversation.message.AttachmentMessage;
import app.chat.message.FaqListMessage;
import app.core.chat.conversation.message.Message;
import app.core.chat.conversation.message.ReviewRequestMessage;
import app.core.chat.conversation.message.ScreenshotAttachmentMessage;
import app.chat.message.ScreenshotMessage;
import app.core.chat.conversation.message.SelectableOptionMessage;
import app.chat.message.input.OptionInput;

public interface ConversationListener {
    void onStart();

    void onStop();

    /**
     * Takes an extra string beside the code, whereas MessageBinder.Listener.onNotify takes only
     * the code, so the two signatures are not interchangeable.
     */
    void onNotify(int code, String extra);

    void onMessageRetry(Message message);

    void onCopy(String text, Message message);

    void onAttachmentOpen(AdminAttachmentMessage message);

    void onRequestAttachment(ScreenshotMessage message);

    void onCreateContextMenu(ContextMenu menu, String message);

    void onOptionSelected(SelectableOptionMessage message, OptionInput.Option option, boolean isSelected);

    void onReload();

    void onMessageSelected(Message message);

    void onImageOpen(AdminImageAttachmentMessage message);

    void onScreenshotOpen(ScreenshotAttachmentMessage message);

    void onAttachmentTap(AttachmentMessage message);

    void onSuggestionSelected(FaqListMessage message, String title, String queryRequest);

    void onReviewRequest(ReviewRequestMessage message);

    void onActionCard(ActionCardMessage message);

    void onHide();

    void onClear();
}
