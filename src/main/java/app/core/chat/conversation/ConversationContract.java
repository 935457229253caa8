/*
 * Contract of calls from the conversation logic to its screen: message list updates, typing
 * indicator, reply box and draft, option picker, validation and network errors, and opening files
 * and links. Only getInputText and getDraft return values, so the screen reports what the user
 * typed and the logic decides the rest.
 */
package app.core.chat.conversation;

import app.core.chat.conversation.message.Message;
import app.core.chat.conversation.message.input.Selection;
import app.core.chat.picker.PickerOption;
import app.core.chat.reply.MessageUpdate;
import app.core.chat.reply.ReplyMessage;
import app.core.common.error.SupportError;

import java.util.List;
import java.util.Map;

/**
 * What the conversation logic asks of the conversation screen.
 */
public interface ConversationContract {
    void showMessages(List<Message> messages);

    void refreshMessages();

    void updateItemRange(int start, int end);

    void onMessageRangeChanged(int start, int end);

    void onMessageUpdated(MessageUpdate message);

    void scrollToLatest();

    void showTypingIndicator();

    void hideTypingIndicator();

    void sendMessage(ReplyMessage reply);

    void setReplyText(String replyText);

    String getInputText();

    String getDraft();

    void clearDraft();

    void resetReply(Selection optionSelection);

    void resetReplyBox();

    /**
     * The options, the header, whether a choice is required and the error text to show all arrive
     * in one call.
     */
    void showOptionPicker(List<PickerOption> options, String header, boolean required, String errorString);

    void updateOptions(List<PickerOption> options);

    void setPickerVisible(boolean show);

    void showEmptyPickerState();

    void showClearButton();

    void hideClearButton();

    void hideSkipBubble();

    void onFieldsSubmitted(Map<String, Boolean> requestedDataFields);

    /**
     * Error kinds arrive as int codes here and in showNetworkError; the implementing screen maps
     * them to texts.
     */
    void showValidationError(int errorType);

    void hideErrorText();

    void showNetworkError(int type);

    void hideErrorFooter();

    void showError(SupportError error);

    void showCsatToast();

    void openAttachment(String referredFileName, String fileType);

    void openFile(String filePath, String fileType);

    void openDataUrl(String url);

    void openUrl(String url);

    void hideKeyboard();

    void onResume();

    void onCancel();
}
