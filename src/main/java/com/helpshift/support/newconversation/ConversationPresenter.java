/*
 * Receives every user action from the conversation screen through one set of callbacks. Through
 * the three inherited listener interfaces, the same object also serves the message rows, the
 * footer and the history-loading row. The calls come from views, and this interface requires no
 * order between them.
 */
package com.helpshift.support.newconversation;

import com.helpshift.support.messages.adapter.ConversationFooterAdapter;
import com.helpshift.support.messages.adapter.HistoryLoadingAdapter;
import com.helpshift.support.messages.adapter.MessageBinder;

import app.core.chat.picker.PickerOption;

import java.util.Map;

/**
 * Handles what the user does on the conversation screen: the reply box, the option picker, the
 * attachment menu, and taps on messages, on the footer and on the history row's retry.
 */
public interface ConversationPresenter extends MessageBinder.Listener, ConversationFooterAdapter.FooterListener,
        HistoryLoadingAdapter.LoadingListener {
    /**
     * Takes the same parameters as Android's TextWatcher.onTextChanged.
     */
    void onTextChanged(CharSequence text, int start, int before, int count);

    void onSendClicked();

    void onAttachClicked();

    void onPopupItemSelected(int index);

    /**
     * A null option with skipped true skips the question.
     */
    void onOptionSelected(PickerOption option, boolean skipped);

    void onSkipClicked();

    void onSearchQueryChanged(String query);

    void onFieldsSubmitted(Map<String, Boolean> requestedDataFields);

    void onCancel();

    void setImportantForAccessibility(int importance);

    void resetImportantForAccessibility();
}
