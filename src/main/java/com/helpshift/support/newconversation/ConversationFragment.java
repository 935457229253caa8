package com.helpshift.support.newconversation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.support.SupportActivity;
import com.helpshift.support.fragments.AttachmentListener;
import com.helpshift.support.fragments.AttachmentType;
import com.helpshift.support.fragments.BaseSupportFragment;
import com.helpshift.support.fragments.FaqFlowFragment;
import com.helpshift.util.ViewUtils;

import de.mimelix.yubee.ViewIds;

import app.chat.message.AdminAttachmentMessage;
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
import app.core.chat.picker.PickerOption;
import app.core.chat.reply.ReplyMessage;
import app.core.common.error.ApiException;
import app.core.data.event.Callback;
import app.issue.data.Issue;
import app.platform.Platform;
import app.sdk.common.util.ObservableList;
import app.sdk.support.types.IssueState;

import java.util.List;
import java.util.Map;

/**
 * A conversation: its messages and the reply box, through ConversationView. Replies are sent in the
 * background; messages that arrive by poll show up when the store reports the change.
 */
public class ConversationFragment extends BaseSupportFragment implements ConversationPresenter, AttachmentListener {

    private static final String ARG_PUBLISH_ID = "publish_id";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ConversationView conversationView;
    private ConversationModel model;
    private Issue conversation;
    private RecyclerView messageList;
    private View replyBox;
    private View resolutionBox;
    private final Callback storeCallback = new Callback() {
        @Override
        public void onDataChanged() {
            mainHandler.post(() -> showConversation());
        }
    };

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
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        FrameLayout jumpContainer = new FrameLayout(context);
        ImageButton scrollJump = new ImageButton(context);
        scrollJump.setId(ViewIds.scroll_jump_button);
        ImageView jumpIcon = new ImageView(context);
        jumpContainer.addView(scrollJump);
        jumpContainer.addView(jumpIcon);
        jumpContainer.setVisibility(View.GONE);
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
        EditText reply = withId(new EditText(context), ViewIds.hs__messageText);
        reply.setHint(StringIds.hs__chat_hint);
        replyBox.addView(reply, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        replyBox.addView(withId(new ImageButton(context), ViewIds.hs__addAttachmentBtn));
        replyBox.addView(withId(new ImageButton(context), ViewIds.hs__sendMessageBtn));
        root.addView(replyBox);
        this.replyBox = replyBox;
        LinearLayout resolutionBox = new LinearLayout(context);
        resolutionBox.setGravity(Gravity.CENTER);
        resolutionBox.addView(resolutionButton(ViewIds.resolution_accepted_button, android.R.string.yes, true));
        resolutionBox.addView(resolutionButton(ViewIds.resolution_rejected_button, android.R.string.no, false));
        resolutionBox.setVisibility(View.GONE);
        root.addView(resolutionBox);
        this.resolutionBox = resolutionBox;
        Platform platform = SdkCore.getPlatform();
        conversation = platform.getLocalStore().findByPublishId(getArguments().getString(ARG_PUBLISH_ID));
        if (conversation != null) {
            model = new ConversationModel(platform, SdkCore.getComponent().getRegistry(), conversation);
            conversationView = new ConversationView(context, getActivity().getWindow(), messageList, root, jumpContainer, false, true,
                    scrollJump, jumpIcon, this, model, this);
            conversationView.setupReplyListeners();
            conversationView.setScreenshotEnabled(false);
        }
        return root;
    }

    private static <V extends View> V withId(V view, int id) {
        view.setId(id);
        return view;
    }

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
        Issue stored = SdkCore.getPlatform().getLocalStore().findByPublishId(conversation.publishId);
        if (stored != null) {
            conversation = stored;
            model.setConversation(stored);
        }
        conversation.messages.setListener(new ObservableList.Listener<Message2>() {
            @Override
            public void onItemsAdded(int start, int count) {
                conversationView.onMessageRangeChanged(start, start + count);
                conversationView.scrollToLatest();
            }

            @Override
            public void onItemReplaced(int index, Message2 item) {
                mainHandler.post(() -> conversationView.updateItemRange(index, index + 1));
            }
        });
        for (Message2 message : conversation.messages) {
            message.onLoad(SdkCore.getComponent().getRegistry(), SdkCore.getPlatform());
        }
        conversation.registerMessageObservers();
        conversationView.showMessages((List<Message>) (List<?>) conversation.messages);
        conversationView.scrollToLatest();
        showState();
    }

    /**
     * What the conversation's state asks for: the resolution question in place of the reply box,
     * the rating after an accepted resolution, the closing footer of a rejected conversation.
     */
    private void showState() {
        IssueState state = conversation.state;
        boolean asked = state == IssueState.RESOLUTION_REQUESTED;
        resolutionBox.setVisibility(asked ? View.VISIBLE : View.GONE);
        replyBox.setVisibility(asked || !conversation.isActive() ? View.GONE : View.VISIBLE);
        conversationView.setAgentMode(asked ? SpecialMessageType.CONVERSATION_ENDED_MESSAGE
                : state == IssueState.RESOLUTION_ACCEPTED ? SpecialMessageType.CSAT_RATING
                : state == IssueState.REJECTED ? SpecialMessageType.REJECTED_MESSAGE : SpecialMessageType.NONE);
    }

    private void answerResolution(boolean accepted) {
        ConfirmationMessage answer = model.addResolutionAnswer(accepted, getString(accepted ? android.R.string.yes : android.R.string.no));
        resolutionBox.setVisibility(View.GONE);
        new Thread(() -> {
            try {
                model.send(answer);
            } catch (ApiException e) {
                // the question stays open
            }
            mainHandler.post(() -> showState());
        }, "HS-resolution").start();
    }

    @Override
    public void onResume() {
        super.onResume();
        setHostTitle(getString(StringIds.hs__conversation_header));
        Component component = SdkCore.getComponent();
        storeCallback.syncNow = true;
        component.addCallback(storeCallback);
        if (conversationView != null) {
            conversationView.onResume();
        }
    }

    @Override
    public void onPause() {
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
        UserMessage message = model.addMessage(new ReplyMessage(text));
        new Thread(() -> {
            try {
                model.send(message);
            } catch (ApiException e) {
                mainHandler.post(() -> conversationView.refreshMessages());
            }
        }, "HS-send").start();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        conversationView.setReplyEnabled(text.toString().trim().length() > 0);
    }

    @Override
    public void onSendClicked() {
        String text = conversationView.getInputText().trim();
        if (text.isEmpty()) {
            return;
        }
        conversationView.setReplyText("");
        conversationView.hideKeyboard();
        send(text);
    }

    /**
     * Resends a failed message that may be retried.
     */
    @Override
    public void onRetryClicked(int position) {
        Message2 message = conversation.messages.get(position);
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
        menu.add(android.R.string.copy).setOnMenuItemClickListener(item -> {
            copyToClipboard(text);
            return true;
        });
    }

    @Override
    public void onCopy(String text, Message message) {
        copyToClipboard(text);
    }

    @Override
    public void onSuggestionSelected(FaqListMessage message, String publishId, String sectionId) {
        ((SupportActivity) getActivity()).show(FaqFlowFragment.newInstance(null, publishId));
    }

    @Override
    public void onAttachmentOpen(AdminAttachmentMessage message) {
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
        conversationView.openFile(message.getImagePath(), message.mimeType);
    }

    @Override
    public void onActionCard(ActionCardMessage message) {
        conversationView.openUrl(message.actionCard.action.url);
    }

    /**
     * The chosen option is sent as the reply.
     */
    @Override
    public void onOptionSelected(SelectableOptionMessage message, OptionInput.Option option, boolean isSelected) {
        if (isSelected) {
            send(option.title);
        }
    }

    @Override
    public void onOptionSelected(PickerOption option, boolean skipped) {
        if (option != null) {
            send(option.option.title);
        }
        conversationView.resetReplyBox();
    }

    @Override
    public void onSkipClicked() {
        conversationView.hideSkipBubble();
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

    @Override
    public void onReviewRequest(ReviewRequestMessage message) {
        message.buttonHidden = true;
        conversationView.refreshMessages();
    }

    /**
     * This screen sends no attachments, so screenshot requests and the attach menu offer nothing.
     */
    @Override
    public void onRequestAttachment(ScreenshotMessage message) {
    }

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
    }

    @Override
    public void onFieldsSubmitted(Map<String, Boolean> requestedDataFields) {
    }

    @Override
    public void onCancel() {
        getActivity().onBackPressed();
    }

    @Override
    public void setImportantForAccessibility(int importance) {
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
