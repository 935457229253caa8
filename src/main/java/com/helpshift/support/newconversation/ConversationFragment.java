/*
 * Shows one stored conversation, found by the publish id in the fragment's arguments, and handles
 * everything the user does in it. onCreateView builds the views in code and wires a
 * ConversationView and ConversationModel around them. showConversation then reloads the stored
 * Issue, listens to its message list, and redraws the state-dependent parts through showState.
 * Store callbacks, poll results and background network threads all post back to the main thread
 * through mainHandler before touching views. Replies, retries, resolution and review answers, and
 * screenshots are added to the model on the main thread and sent on short-lived background
 * threads, with a list refresh when sending fails.
 */
package com.helpshift.support.newconversation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.support.SupportActivity;
import com.helpshift.support.fragments.AttachmentListener;
import com.helpshift.support.fragments.AttachmentType;
import com.helpshift.support.fragments.BaseSupportFragment;
import com.helpshift.support.fragments.FaqFlowFragment;
import com.helpshift.util.ViewUtils;

import de.mimelix.yubee.ViewIds;

import app.chat.message.AcceptedAppReviewMessage;
import app.chat.message.AdminAttachmentMessage;
import app.chat.message.AdminTextMessage;
import app.chat.message.ConfirmationMessage;
import app.chat.message.FaqListMessage;
import app.chat.message.Message2;
import app.chat.message.ScreenshotMessage;
import app.chat.message.SendState;
import app.chat.message.SpecialMessageType;
import app.chat.message.input.OptionInput;
import app.core.Component;
import app.core.SdkCore;
import app.core.StringIds;
import app.core.chat.conversation.ConversationModel;
import app.core.chat.conversation.message.ActionCardMessage;
import app.core.chat.conversation.message.AdminImageAttachmentMessage;
import app.core.chat.conversation.message.AttachmentMessage;
import app.core.chat.conversation.message.Message;
import app.core.chat.conversation.message.ReviewRequestMessage;
import app.core.chat.conversation.message.ScreenshotAttachmentMessage;
import app.core.chat.conversation.message.SelectableOptionMessage;
import app.core.chat.conversation.message.UserMessage;
import app.core.chat.model.message.HistoryState;
import app.core.chat.picker.PickerOption;
import app.core.chat.reply.ReplyMessage;
import app.core.common.error.ApiException;
import app.core.common.error.ErrorType;
import app.core.data.event.Callback;
import app.issue.data.Issue;
import app.issue.field.ValidatedField;
import app.platform.Platform;
import app.sdk.common.util.ObservableList;
import app.sdk.support.types.IssueState;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A conversation: its messages and the reply box, through ConversationView. Replies are sent in the
 * background; messages that arrive by poll show up when the store reports the change.
 */
public class ConversationFragment extends BaseSupportFragment implements ConversationPresenter, AttachmentListener {

    /**
     * The argument key for the publish id. Fragment arguments survive recreation, so the same
     * conversation is looked up again.
     */
    private static final String ARG_PUBLISH_ID = "publish_id";
    /**
     * The request code onActivityResult matches to recognise the result of the screenshot pick.
     */
    private static final int PICK_SCREENSHOT = 1;

    /**
     * Handler on the main looper. Work started from store callbacks or background threads is
     * posted here before it touches a view.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ConversationView conversationView;
    private ConversationModel model;
    private Issue conversation;
    private RecyclerView messageList;
    private View replyBox;
    private View resolutionBox;
    /**
     * The typed input the reply must be, and the options the picker offers, as the last message
     * asks; null for free text.
     */
    private ValidatedField field;
    private OptionInput pickerInput;
    /**
     * The list is scrolled up from the latest message, to its first shown row; messages arrived
     * below meanwhile.
     */
    private boolean away;
    private int firstShown;
    private boolean unread;
    /**
     * NONE, LOADING or ERROR for the history row. LOADING also stops the scroll listener from
     * starting a second load while one runs.
     */
    private HistoryState historyState = HistoryState.NONE;
    /**
     * Set when the image picker opens and read when its result returns.
     */
    private ScreenshotMessage screenshotRequest;
    private final Callback storeCallback = new Callback() {
        @Override
        public void onDataChanged() {
            // The store may report from any thread, so the redraw is posted to the main thread.
            mainHandler.post(() -> showConversation());
        }

        /**
         * A failed poll shows the network error footer; the next one that goes through hides it.
         */
        @Override
        public void onPolled(boolean failed) {
            mainHandler.post(() -> {
                // The post can run after the view is gone or the fragment is detached; these
                // checks skip it then.
                if (conversationView != null && isAdded()) {
                    if (failed) {
                        conversationView.showNetworkError(1);
                    } else {
                        conversationView.hideErrorFooter();
                    }
                }
            });
        }
    };

    /**
     * Puts the publish id into the arguments, where onCreateView looks it up.
     */
    public static ConversationFragment newInstance(String publishId) {
        ConversationFragment fragment = new ConversationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PUBLISH_ID, publishId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        messageList = new RecyclerView(context);
        // A height of 0 with weight 1 lets the list take all the height the rows below leave free.
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        FrameLayout jumpContainer = new FrameLayout(context);
        ImageButton scrollJump = new ImageButton(context);
        scrollJump.setId(ViewIds.scroll_jump_button);
        ImageView jumpIcon = new ImageView(context);
        jumpContainer.addView(scrollJump);
        jumpContainer.addView(jumpIcon);
        // The jump button and its icon stay hidden until updateJumpButtonVisibility shows them.
        scrollJump.setVisibility(View.GONE);
        jumpIcon.setVisibility(View.GONE);
        root.addView(jumpContainer);
        LinearLayout networkErrorFooter = new LinearLayout(context);
        networkErrorFooter.setId(ViewIds.networkErrorFooter);
        networkErrorFooter.addView(withId(new ImageView(context), ViewIds.networkErrorIcon));
        networkErrorFooter.addView(withId(new ProgressBar(context), ViewIds.networkErrorProgressBar));
        networkErrorFooter.addView(withId(new TextView(context), ViewIds.networkErrorFooterText));
        networkErrorFooter.setVisibility(View.GONE);
        root.addView(networkErrorFooter);
        LinearLayout skipOuterBubble = new LinearLayout(context);
        skipOuterBubble.setId(ViewIds.skipOuterBubble);
        skipOuterBubble.addView(withId(new TextView(context), ViewIds.skipBubbleTextView));
        skipOuterBubble.setVisibility(View.GONE);
        root.addView(skipOuterBubble);
        TextView errorReply = withId(new TextView(context), ViewIds.errorReplyTextView);
        errorReply.setVisibility(View.GONE);
        root.addView(errorReply);
        LinearLayout replyBox = new LinearLayout(context);
        replyBox.setId(ViewIds.replyBoxLayout);
        replyBox.setOrientation(LinearLayout.VERTICAL);
        LinearLayout labelLayout = withId(new LinearLayout(context), ViewIds.replyBoxLabelLayout);
        labelLayout.addView(withId(new TextView(context), ViewIds.replyFieldLabel));
        replyBox.addView(labelLayout);
        LinearLayout replyRow = new LinearLayout(context);
        EditText reply = withId(new EditText(context), ViewIds.hs__messageText);
        reply.setHint(StringIds.hs__chat_hint);
        replyRow.addView(reply, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        replyRow.addView(withId(new ImageButton(context), ViewIds.hs__addAttachmentBtn));
        replyRow.addView(withId(new ImageButton(context), ViewIds.hs__sendMessageBtn));
        replyBox.addView(replyRow);
        root.addView(replyBox);
        this.replyBox = replyBox;
        LinearLayout resolutionBox = new LinearLayout(context);
        resolutionBox.setGravity(Gravity.CENTER);
        resolutionBox.addView(resolutionButton(ViewIds.resolution_accepted_button, StringIds.hs__resolution_yes, true));
        resolutionBox.addView(resolutionButton(ViewIds.resolution_rejected_button, StringIds.hs__resolution_no, false));
        resolutionBox.setVisibility(View.GONE);
        root.addView(resolutionBox);
        this.resolutionBox = resolutionBox;
        Platform platform = SdkCore.getPlatform();
        conversation = platform.getLocalStore().findByPublishId(getArguments().getString(ARG_PUBLISH_ID));
        // With no stored conversation, conversationView stays null. The empty list is shown, and
        // every method that checks conversationView does nothing.
        if (conversation != null) {
            model = new ConversationModel(platform, SdkCore.getComponent().getRegistry(), conversation);
            conversationView = new ConversationView(context, getActivity().getWindow(), messageList, root, jumpContainer, false, true,
                    scrollJump, jumpIcon, this, model, this);
            conversationView.setupReplyListeners();
            conversationView.setScreenshotEnabled(false);
            scrollJump.setOnClickListener(v -> {
                // Jumping to the latest message counts as reading what had arrived.
                unread = false;
                conversationView.scrollToLatest();
            });
            messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView list, int dx, int dy) {
                    // True while there is content below, that is, while the user is not at the
                    // latest message.
                    away = list.canScrollVertically(1);
                    firstShown = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
                    // Reaching the bottom clears unread; scrolling alone never sets it.
                    unread &= away;
                    conversationView.updateJumpButtonVisibility(away, unread);
                    // canScrollVertically(-1) is false when the top is shown. Setting LOADING
                    // before the post keeps the scroll events that follow from queueing more
                    // loads.
                    if (!list.canScrollVertically(-1) && conversation.hasOlderMessages && historyState == HistoryState.NONE) {
                        // not while the list lays out
                        historyState = HistoryState.LOADING;
                        list.post(() -> loadOlderMessages());
                    }
                }
            });
        }
        return root;
    }

    /**
     * Sets the id and returns the same view, so views can be built and added inline.
     */
    private static <V extends View> V withId(V view, int id) {
        view.setId(id);
        return view;
    }

    /**
     * Both resolution buttons are built here; the flag tells answerResolution which answer was
     * picked.
     */
    private Button resolutionButton(int id, int text, boolean accepted) {
        Button button = withId(new Button(getContext()), id);
        button.setText(text);
        button.setOnClickListener(v -> answerResolution(accepted));
        return button;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (conversationView != null) {
            // The first draw of the conversation, once the view exists.
            showConversation();
        }
    }

    /**
     * Shows the stored conversation; its list reports new and changed messages from then on.
     */
    @SuppressWarnings("unchecked")
    void showConversation() {
        if (conversationView == null || !isAdded()) {
            return;
        }
        // Reloads by publish id so the state and messages are the latest stored copy; if that
        // lookup finds nothing, the current copy is kept.
        Issue stored = SdkCore.getPlatform().getLocalStore().findByPublishId(conversation.publishId);
        if (stored != null) {
            conversation = stored;
            model.setConversation(stored);
        }
        // The listener goes on the list of the Issue just loaded, so changes to that copy reach
        // the view.
        conversation.messages.setListener(new ObservableList.Listener<Message2>() {
            @Override
            public void onItemsAdded(int start, int count) {
                conversationView.onMessageRangeChanged(start, start + count);
                if (away) {
                    // Only additions after index 0 count as unread, and loadOlderMessages inserts
                    // at 0. For example, while away with 20 messages, a reply inserted at 20 sets
                    // unread, but 15 history messages inserted at 0 do not.
                    unread |= start > 0;
                    conversationView.updateJumpButtonVisibility(true, unread);
                } else {
                    conversationView.scrollToLatest();
                }
            }

            @Override
            public void onItemReplaced(int index, Message2 item) {
                // Posted, so the rebind runs on the main thread whatever thread replaced the item.
                mainHandler.post(() -> conversationView.updateItemRange(index, index + 1));
            }
        });
        // Each message gets the registry and platform before it is drawn.
        for (Message2 message : conversation.messages) {
            message.onLoad(SdkCore.getComponent().getRegistry(), SdkCore.getPlatform());
        }
        conversation.registerMessageObservers();
        // a list scrolled up stays where it was; what arrived below shows through the jump button
        int shown = conversationView.conversationAdapter == null ? 0 : conversationView.conversationAdapter.getMessageCount();
        conversationView.showMessages((List<Message>) (List<?>) conversation.messages);
        if (away) {
            // For example, with 10 messages shown before and 12 now while away, unread turns true
            // and the list returns to its first shown row instead of the bottom.
            unread |= conversation.messages.size() > shown;
            messageList.scrollToPosition(firstShown);
            conversationView.updateJumpButtonVisibility(true, unread);
        } else {
            conversationView.scrollToLatest();
        }
        // This runs after the messages are shown, so showReplyInput reads the current last
        // message.
        showState();
    }

    /**
     * What the conversation's state asks for: the resolution question in place of the reply box,
     * the rating after an accepted resolution, the closing footer of a rejected conversation.
     */
    private void showState() {
        IssueState state = conversation.state;
        // RESOLUTION_REQUESTED replaces the reply box with the yes and no buttons.
        boolean asked = state == IssueState.RESOLUTION_REQUESTED;
        resolutionBox.setVisibility(asked ? View.VISIBLE : View.GONE);
        // An inactive conversation also loses the reply box and picker, but no buttons appear for
        // it.
        if (asked || !conversation.isActive()) {
            conversationView.setPickerVisible(false);
            replyBox.setVisibility(View.GONE);
        } else {
            showReplyInput();
        }
        // The footer is the ended message while the question is open, the rating after acceptance,
        // or the rejection notice; any other state clears it.
        conversationView.setAgentMode(asked ? SpecialMessageType.CONVERSATION_ENDED_MESSAGE
                : state == IssueState.RESOLUTION_ACCEPTED ? SpecialMessageType.CSAT_RATING
                : state == IssueState.REJECTED ? SpecialMessageType.REJECTED_MESSAGE : SpecialMessageType.NONE);
        if (conversation.agentTyping) {
            conversationView.showTypingIndicator();
        } else {
            conversationView.hideTypingIndicator();
        }
        // Keeps the history row in step with the fragment's historyState on every redraw.
        conversationView.setHistoryState(historyState);
    }

    /**
     * The reply the last message asks for: one of its options in the picker, a typed input with
     * its check, or free text.
     */
    private void showReplyInput() {
        // With no messages there is no last message, so the reply is free text.
        Message2 last = conversation.messages.isEmpty() ? null : conversation.messages.get(conversation.messages.size() - 1);
        field = last instanceof AdminTextMessage ? ((AdminTextMessage) last).input : null;
        // Only an options message in the PICKER style moves the answer into the picker; other
        // styles keep the reply box.
        pickerInput = last instanceof SelectableOptionMessage && ((SelectableOptionMessage) last).input.style == OptionInput.Style.PICKER
                ? ((SelectableOptionMessage) last).input : null;
        if (pickerInput != null) {
            // The empty query lists every option, since every title contains it. The picker takes
            // the input's place, so the typed-input setup below is skipped.
            conversationView.showOptionPicker(pickerOptions(""), pickerInput.label, pickerInput.required, pickerInput.skipLabel);
            return;
        }
        conversationView.setPickerVisible(false);
        if (field != null) {
            // The field gets the registry before the reply input uses it.
            field.setMetadata(SdkCore.getComponent().getRegistry());
        }
        conversationView.showReplyInput(true, field);
    }

    /**
     * The picker's options whose title holds the query, any case.
     */
    private List<PickerOption> pickerOptions(String query) {
        List<PickerOption> options = new ArrayList<>();
        for (OptionInput.Option option : pickerInput.options) {
            // Both sides are lowercased with the root locale, so matching does not follow the
            // device language. For example, the query "PAY" matches the title "Payment issue".
            if (option.title.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                options.add(new PickerOption(option, query));
            }
        }
        return options;
    }

    /**
     * Older messages come before the first one shown, while the history row turns.
     */
    private void loadOlderMessages() {
        // Captured so the older messages go into the Issue they were requested for, even if
        // showConversation swaps conversation meanwhile.
        Issue shown = conversation;
        // The first message's id is the cursor, so the list must hold at least one message here.
        String before = shown.messages.get(0).messageId;
        // Set here too, so a retry from the error row shows the loading row again.
        historyState = HistoryState.LOADING;
        conversationView.setHistoryState(historyState);
        new Thread(() -> {
            try {
                // This runs off the main thread; only an ApiException turns into the error row.
                List<Message2> older = model.fetchOlderMessages(before);
                mainHandler.post(() -> {
                    // Older messages are prepared like loaded ones and given the Issue as observer
                    // before they join the list, so they are ready when the list listener reports
                    // them.
                    for (Message2 message : older) {
                        message.onLoad(SdkCore.getComponent().getRegistry(), SdkCore.getPlatform());
                        message.addObserver(shown);
                    }
                    // Inserting at 0 reports start 0, which the list listener does not count as
                    // unread.
                    shown.messages.addAll(0, older);
                    historyState = HistoryState.NONE;
                    conversationView.setHistoryState(historyState);
                });
            } catch (ApiException e) {
                mainHandler.post(() -> {
                    // ERROR shows the history row with its retry, which leads to onRetryClicked.
                    historyState = HistoryState.ERROR;
                    conversationView.setHistoryState(historyState);
                });
            }
        }, "HS-history").start();
    }

    /**
     * The history row's retry.
     */
    @Override
    public void onRetryClicked() {
        // Starts the same load again from the error state; loadOlderMessages sets LOADING itself.
        loadOlderMessages();
    }

    private void answerResolution(boolean accepted) {
        // The answer is added to the model at once, with the chosen button's words; only the
        // sending waits.
        ConfirmationMessage answer = model.addResolutionAnswer(accepted, getString(accepted ? StringIds.hs__resolution_yes : StringIds.hs__resolution_no));
        // Hidden at once, so the buttons cannot be tapped again while the answer is sent.
        resolutionBox.setVisibility(View.GONE);
        new Thread(() -> {
            try {
                model.send(answer);
            } catch (ApiException e) {
                // the question stays open
            }
            // Runs whatever the outcome, so the views follow whatever state the conversation holds
            // afterwards.
            mainHandler.post(() -> showState());
        }, "HS-resolution").start();
    }

    @Override
    public void onResume() {
        super.onResume();
        setHostTitle(getString(StringIds.hs__conversation_header));
        Component component = SdkCore.getComponent();
        storeCallback.syncNow = true;
        // Store changes are heard only between onResume and onPause.
        component.addCallback(storeCallback);
        if (conversationView != null) {
            conversationView.onResume();
            // a poll that stored the conversation before the callback was added
            showConversation();
        }
    }

    @Override
    public void onPause() {
        // Paired with the add in onResume, so no further store change is heard while paused.
        SdkCore.getComponent().removeCallback(storeCallback);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (conversationView != null) {
            conversationView.detach();
        }
        super.onDestroyView();
    }

    /**
     * The reply joins the shown list here, on the main thread; it is sent in the background.
     */
    private void send(final String text) {
        // Added to the model on the main thread so the reply shows at once.
        UserMessage message = model.addMessage(new ReplyMessage(text));
        new Thread(() -> {
            try {
                model.send(message);
            } catch (ApiException e) {
                // Redraws the list so the row shows the message's state after the failed send.
                mainHandler.post(() -> conversationView.refreshMessages());
            }
        }, "HS-send").start();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Send is enabled only when the text holds something other than whitespace.
        conversationView.setReplyEnabled(text.toString().trim().length() > 0);
    }

    @Override
    public void onSendClicked() {
        // The trimmed text is what gets checked and sent.
        String text = conversationView.getInputText().trim();
        if (text.isEmpty()) {
            return;
        }
        // A typed input rejects a reply that fails its check. The text stays in the box for
        // correction, since clearing happens only further down.
        if (field != null && !field.isValid(text)) {
            conversationView.showValidationError(field.fieldType);
            return;
        }
        conversationView.hideErrorText();
        conversationView.setReplyText("");
        conversationView.hideKeyboard();
        send(text);
        // Reads the last message again to choose the next input.
        showReplyInput();
    }

    /**
     * Resends a failed message that may be retried.
     */
    @Override
    public void onRetryClicked(int position) {
        // The adapter position counts the history row but the message list does not. With the row
        // shown, position 5 is message 4.
        Message2 message = conversation.messages.get(position - conversationView.conversationAdapter.historyOffset());
        // Checked again at tap time, so a message whose state has changed since binding is not
        // resent.
        if (message instanceof UserMessage && message.getSendState() == SendState.UNSENT_RETRYABLE) {
            new Thread(() -> {
                try {
                    ((UserMessage) message).send(SdkCore.getComponent().getTaskManager().getActiveUser(), conversation);
                } catch (ApiException e) {
                    mainHandler.post(() -> conversationView.refreshMessages());
                }
            }, "HS-resend").start();
        }
    }

    @Override
    public void onLinkClicked(String url, Message message) {
        conversationView.openUrl(url);
    }

    /**
     * The text stays readable without links.
     */
    @Override
    public void onLinkFailed() {
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, final String text) {
        // Returning true marks the menu click as handled.
        menu.add(android.R.string.copy).setOnMenuItemClickListener(item -> {
            copyToClipboard(text);
            return true;
        });
    }

    @Override
    public void onCopy(String text, Message message) {
        copyToClipboard(text);
    }

    /**
     * The FAQ opens, and the server learns the suggestion was read.
     */
    @Override
    public void onSuggestionSelected(FaqListMessage message, String publishId, String sectionId) {
        ((SupportActivity) getActivity()).show(FaqFlowFragment.newInstance(null, publishId));
        // Captured so the receipt refers to the Issue on screen when the suggestion was picked.
        Issue shown = conversation;
        new Thread(() -> {
            try {
                message.onFaqShown(shown, SdkCore.getComponent().getTaskManager().getActiveUser(), publishId, publishId);
            } catch (ApiException e) {
                // the receipt is not tried again
            }
        }, "HS-read-receipt").start();
    }

    @Override
    public void onAttachmentOpen(AdminAttachmentMessage message) {
        // The download reports on its own callback, so opening the file is posted to the main
        // thread.
        message.startDownload((path, mimeType) -> mainHandler.post(() -> conversationView.openFile(path, mimeType)));
    }

    @Override
    public void onAttachmentTap(AttachmentMessage message) {
        conversationView.openFile(message.filePath, message.mimeType);
    }

    @Override
    public void onScreenshotOpen(ScreenshotAttachmentMessage message) {
        conversationView.openFile(message.filePath, message.mimeType);
    }

    @Override
    public void onImageOpen(AdminImageAttachmentMessage message) {
        message.startDownload((path, mimeType) -> mainHandler.post(() -> conversationView.openFile(path, mimeType)));
    }

    @Override
    public void onActionCard(ActionCardMessage message) {
        // An action card opens its action's URL.
        conversationView.openUrl(message.actionCard.action.url);
    }

    /**
     * The chosen option is sent as the reply.
     */
    @Override
    public void onOptionSelected(SelectableOptionMessage message, OptionInput.Option option, boolean isSelected) {
        // Only a selection sends; a deselection sends nothing.
        if (isSelected) {
            send(option.title);
        }
    }

    /**
     * A pick, or a skip, answers the options with its words.
     */
    @Override
    public void onOptionSelected(PickerOption option, boolean skipped) {
        // A null option means the user skipped, so the skip label is sent instead.
        send(option != null ? option.option.title : pickerInput.skipLabel);
        showReplyInput();
    }

    /**
     * Skipping an optional typed input answers with its placeholder.
     */
    @Override
    public void onSkipClicked() {
        conversationView.hideSkipBubble();
        // This needs field to be set, that is, the last message must have asked for a typed input.
        send(field.placeholder);
        showReplyInput();
    }

    @Override
    public void onNewConversationClicked() {
        ((SupportActivity) getActivity()).show(new NewConversationFragment());
    }

    @Override
    public void onRatingSubmitted(int rating, String feedback) {
        conversationView.showCsatToast();
    }

    @Override
    public void onRatingCancelled() {
        conversationView.setFooterVisible(false);
    }

    @Override
    public void onRatingShown() {
        conversationView.hideKeyboard();
    }

    @Override
    public void onReload() {
        showConversation();
    }

    /**
     * The app's store page opens and the answer goes to the server.
     */
    @Override
    public void onReviewRequest(ReviewRequestMessage message) {
        // The button is hidden on the message and the list redrawn before the store page opens.
        message.buttonHidden = true;
        conversationView.refreshMessages();
        conversationView.openUrl("market://details?id=" + getContext().getPackageName());
        AcceptedAppReviewMessage answer = model.addReviewAnswer(message, getString(StringIds.hs__review_accepted_message));
        new Thread(() -> {
            try {
                model.send(answer);
            } catch (ApiException e) {
                mainHandler.post(() -> conversationView.refreshMessages());
            }
        }, "HS-review").start();
    }

    /**
     * A screenshot request lets the user pick an image, which answers it.
     */
    @Override
    public void onRequestAttachment(ScreenshotMessage message) {
        // Kept for onActivityResult, which needs the request to answer it.
        screenshotRequest = message;
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_SCREENSHOT);
    }

    /**
     * The picked image is kept in the SDK's files folder, shown, and uploaded in the background.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request code, a cancel, or a result with no data changes nothing.
        if (requestCode != PICK_SCREENSHOT || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Read into a local before the thread starts, so a later request cannot change which
        // request this upload answers.
        ScreenshotMessage request = screenshotRequest;
        String mimeType = getContext().getContentResolver().getType(data.getData());
        // Named by the current time plus the extension the system maps the mime type to; for
        // example, image/png gives screenshot_<millis>.png.
        File file = new File(SdkCore.getComponent().getFileStore().getDirectory(),
                "screenshot_" + System.currentTimeMillis() + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType));
        // The bytes are also kept in memory, because the upload takes them rather than the file.
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        try (InputStream in = getContext().getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks to the file and to memory together; the loop ends when read
            // returns 0 or -1.
            for (int n; (n = in.read(buffer)) > 0; ) {
                content.write(buffer, 0, n);
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Nothing is added when the image cannot be read or written.
            conversationView.showError(ErrorType.FILE_NOT_FOUND);
            return;
        }
        ScreenshotAttachmentMessage screenshot = model.addScreenshot(file.getPath(), mimeType);
        new Thread(() -> {
            try {
                // The upload carries the bytes and the request it answers.
                model.send(screenshot, content.toByteArray(), request);
            } catch (ApiException e) {
                mainHandler.post(() -> conversationView.refreshMessages());
            }
        }, "HS-screenshot").start();
    }

    /**
     * The reply box has no attach menu here (its button is hidden); images come on request.
     */
    @Override
    public void onAttachClicked() {
    }

    @Override
    public void onPopupItemSelected(int index) {
    }

    @Override
    public void updateAttachmentOption(AttachmentType type, boolean enabled) {
    }

    /**
     * Avatars and notices need no action here.
     */
    @Override
    public void onMessageSelected(Message message) {
    }

    @Override
    public void onNotify(int code) {
    }

    @Override
    public void onSearchQueryChanged(String query) {
        // Every query change filters the options again; if none match, the picker shows its empty
        // state.
        List<PickerOption> options = pickerOptions(query);
        if (options.isEmpty()) {
            conversationView.showEmptyPickerState();
        } else {
            conversationView.updateOptions(options);
        }
        // The clear button shows only while there is a query to clear.
        if (query.isEmpty()) {
            conversationView.hideClearButton();
        } else {
            conversationView.showClearButton();
        }
    }

    @Override
    public void onFieldsSubmitted(Map<String, Boolean> requestedDataFields) {
    }

    @Override
    public void onCancel() {
        // Cancel behaves like the back key.
        getActivity().onBackPressed();
    }

    @Override
    public void setImportantForAccessibility(int importance) {
        // Passed straight to the message list; resetImportantForAccessibility sets it back to
        // AUTO.
        messageList.setImportantForAccessibility(importance);
    }

    @Override
    public void resetImportantForAccessibility() {
        messageList.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
    }

    @Override
    public boolean shouldReportToHost() {
        return true;
    }
}
