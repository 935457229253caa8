/*
 * Wraps one stored Issue and the network calls made for it. startConversation posts the first
 * message and stores the parsed issue. The add methods build a user-authored message, stamp it
 * with the conversation id and append it to the issue's list without sending; the matching send
 * methods post it and then update the issue, so a failing send leaves the message unsent in the
 * list. Drafts live in the platform's data access under the issue's local id, and the flags mirror
 * the screen's reply box until reset.
 */
package app.core.chat.conversation;

import app.chat.message.AcceptedAppReviewMessage;
import app.chat.message.ConfirmationAcceptedMessage;
import app.chat.message.ConfirmationMessage;
import app.chat.message.ConfirmationRejectedMessage;
import app.chat.message.Message2;
import app.chat.message.MessagePayload;
import app.chat.message.ScreenshotMessage;
import app.core.auth.ConfigProvider;
import app.core.base.context.DeviceContext;
import app.core.chat.conversation.message.ReviewRequestMessage;
import app.core.chat.conversation.message.ScreenshotAttachmentMessage;
import app.core.chat.conversation.message.UserMessage;
import app.core.chat.reply.MessageUpdate;
import app.core.chat.reply.ReplyMessage;
import app.core.common.data.network.AuthWrapper;
import app.core.common.data.network.NetworkRequest;
import app.core.common.data.network.RequestBuilder;
import app.core.common.data.network.RequestParams;
import app.core.common.data.network.RequestSender;
import app.core.common.data.network.RequestUrl;
import app.core.common.data.network.ResponseParser;
import app.core.common.error.ApiException;
import app.core.common.error.ErrorKind;
import app.issue.data.Issue;
import app.platform.Platform;
import app.platform.http.FormData;
import app.sdk.support.types.IssueState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One conversation of the user: starts it on the server, sends the user's replies and keeps the
 * reply draft and the reply box state of its screen.
 */
public class ConversationModel {

    private final Platform platform;
    private final DeviceContext context;
    /**
     * Not final: setConversation swaps in a fresh copy, and every later add, send or draft call
     * uses the new one.
     */
    private Issue conversation;
    /**
     * Screen state flags, set by their setters and cleared by reset; of these, only overlayShown
     * is read back, by isOverlayShown.
     */
    private boolean viewAttached;
    private boolean replyRequired;
    private boolean optionsEnabled;
    private boolean optionsVisible;
    private boolean overlayShown;

    public ConversationModel(Platform platform, DeviceContext context, Issue conversation) {
        this.platform = platform;
        this.context = context;
        this.conversation = conversation;
    }

    /**
     * Starts a conversation with the description as its first message and stores it; the user's
     * name and email go with it when given. Throws ApiException when the server refuses it.
     */
    public static ConversationModel startConversation(Platform platform, DeviceContext context, String description, String name, String email) {
        // Needs a logged-in user, otherwise getIdentifier fails with NullPointerException.
        ConfigProvider user = context.getUserSession().getCurrentUser();
        // The params carry the stored user's identifier together with the name and email given for
        // this conversation, not the stored ones.
        Map<String, String> params = RequestParams.create(new ConfigProvider(user.getIdentifier(), name, email));
        params.put("message", description);
        String body = new NetworkRequest(new AuthWrapper(new ResponseParser(new RequestSender(new RequestBuilder(
                new RequestUrl("/conversations/", context.getAuthProvider(), platform), platform, true, "/conversations/", description),
                platform)), platform)).execute(new FormData(params)).body;
        // Only JSON errors are turned into ApiException here; failures inside the request chain
        // leave as the chain throws them.
        try {
            Issue conversation = platform.messageFactory().parseIssue(new JSONObject(body));
            // Name and email are set before the upsert, so the stored issue carries them.
            conversation.name = name;
            conversation.email = email;
            platform.getLocalStore().upsertIssue(conversation);
            return new ConversationModel(platform, context, conversation);
        } catch (JSONException e) {
            throw new ApiException(ErrorKind.INVALID_RESPONSE, e);
        }
    }

    public Issue getConversation() {
        return conversation;
    }

    /**
     * The copy of the conversation that is shown now, such as the stored one after a poll.
     */
    public void setConversation(Issue conversation) {
        this.conversation = conversation;
    }

    /**
     * Adds the reply to the conversation and sends it; the draft is cleared once it went through.
     */
    public UserMessage sendMessage(ReplyMessage reply) {
        // Adding first puts the message in the list, where it stays, unsent, when the send then
        // throws.
        UserMessage message = addMessage(reply);
        send(message);
        return message;
    }

    /**
     * Adds the reply, not yet sent, to the conversation; a shown conversation changes on the
     * main thread only.
     */
    public UserMessage addMessage(ReplyMessage reply) {
        // The message gets the issue id and the current time; add stamps the conversation id again
        // and loads it.
        return add(new UserMessage(reply.text, conversation.getIssueId(), System.currentTimeMillis(), userPayload()));
    }

    /**
     * The user's message joins the shown conversation, not yet sent.
     */
    private <T extends Message2> T add(T message) {
        message.conversationId = conversation.getIssueId();
        // onLoad runs before the message joins the list, so a message whose load throws is never
        // added.
        message.onLoad(context, platform);
        conversation.messages.add(message);
        return message;
    }

    /**
     * Sends a reply added before; the draft is cleared once it went through.
     */
    public void send(UserMessage message) {
        message.send(context.getUserSession().getCurrentUser(), conversation);
        // The last message and the draft change only after send returns; a throwing send leaves
        // both as they were.
        conversation.setLastMessage(message.body);
        clearDraft();
    }

    /**
     * Adds the user's answer to the resolution question, not yet sent, like a reply.
     */
    public ConfirmationMessage addResolutionAnswer(boolean accepted, String body) {
        long now = System.currentTimeMillis();
        // The accepted flag picks the subclass, and send later sets the issue state from that
        // subclass.
        ConfirmationMessage answer = accepted ? new ConfirmationAcceptedMessage(null, body, now, userPayload(), 1)
                : new ConfirmationRejectedMessage(null, body, now, userPayload(), 1);
        return add(answer);
    }

    /**
     * Sends the answer; once it went through, the resolution counts as accepted or rejected.
     */
    public void send(ConfirmationMessage answer) {
        answer.send(context.getUserSession().getCurrentUser(), conversation);
        // The state changes only after the answer went through; a throw leaves it unchanged.
        if (answer instanceof ConfirmationAcceptedMessage) {
            conversation.state = IssueState.RESOLUTION_ACCEPTED;
        } else if (answer instanceof ConfirmationRejectedMessage) {
            conversation.state = IssueState.RESOLUTION_REJECTED;
        }
    }

    /**
     * Adds the user's answer to an app review request, not yet sent, like a reply.
     */
    public AcceptedAppReviewMessage addReviewAnswer(ReviewRequestMessage request, String body) {
        // The answer keeps the request's message id, tying it to the review request it answers.
        return add(new AcceptedAppReviewMessage(null, body, System.currentTimeMillis(), userPayload(), request.messageId, 1));
    }

    /**
     * Adds the screenshot the user picked, saved at the path, not yet sent, like a reply.
     */
    public ScreenshotAttachmentMessage addScreenshot(String path, String mimeType) {
        File file = new File(path);
        // The file name serves as both the message body and the file name.
        ScreenshotAttachmentMessage screenshot = new ScreenshotAttachmentMessage(file.getName(), conversation.getIssueId(),
                System.currentTimeMillis(), userPayload(), null, file.getName(), mimeType);
        screenshot.filePath = path;
        // File.length gives 0 for a missing file, so the size becomes 0 rather than an error.
        screenshot.size = file.length();
        return add(screenshot);
    }

    /**
     * Uploads the screenshot in answer to the request, which then offers attaching no more.
     */
    public void send(ScreenshotAttachmentMessage screenshot, byte[] content, ScreenshotMessage request) {
        screenshot.send(context.getUserSession().getCurrentUser(), conversation, content, request.messageId);
        // The request is hidden only after the upload returns, so a failed upload still offers it.
        request.setHidden(platform, true);
    }

    /**
     * The page of messages before the given one, oldest first; the conversation learns whether
     * still older ones are left. Throws ApiException when the server cannot be asked.
     */
    public List<Message2> fetchOlderMessages(String beforeId) {
        Map<String, String> params = RequestParams.create(context.getUserSession().getCurrentUser());
        params.put("before", beforeId);
        // The issue must already have an issue id, as it forms part of the path.
        String path = "/conversations/" + conversation.getIssueId() + "/messages/";
        String body = new NetworkRequest(new AuthWrapper(new ResponseParser(new RequestSender(
                new RequestUrl(path, context.getAuthProvider(), platform, "GET"), platform)), platform)).execute(new FormData(params)).body;
        try {
            JSONObject page = new JSONObject(body);
            JSONArray array = page.getJSONArray("messages");
            List<Message2> older = new ArrayList<>();
            // Parsed in the order the server sent them, each tagged with this issue id; they are
            // returned, not added to the conversation's list.
            for (int i = 0; i < array.length(); i++) {
                older.add(platform.messageFactory().parseMessage(array.getJSONObject(i), conversation.getIssueId()));
            }
            // optBoolean gives false when the key is missing, which stops further paging; for
            // example, 20 messages with has_older_messages true give a 20-item list and true.
            conversation.hasOlderMessages = page.optBoolean("has_older_messages");
            return older;
        } catch (JSONException e) {
            // A missing messages array or an item that is not an object also lands here.
            throw new ApiException(ErrorKind.INVALID_RESPONSE, e);
        }
    }

    private MessagePayload userPayload() {
        ConfigProvider user = context.getUserSession().getCurrentUser();
        // The author is the logged-in user with source mobile and role USER; the name is the
        // stored one, not one given at startConversation.
        MessagePayload payload = new MessagePayload("mobile", user.getName(), MessagePayload.AuthorRole.USER);
        payload.authorId = user.getIdentifier();
        return payload;
    }

    public String getDraft() {
        return platform.getDataAccess().getDraft(conversation.localId);
    }

    public void setDraft(String draft) {
        platform.getDataAccess().setDraftText(conversation.localId, draft);
    }

    public void clearDraft() {
        // Clearing stores null as the draft text.
        setDraft(null);
    }

    public void setReplyRequired(boolean required) {
        this.replyRequired = required;
    }

    public void setOptionsAvailability(boolean enabled, boolean visible) {
        this.optionsEnabled = enabled;
        this.optionsVisible = visible;
    }

    public void onMessageUpdated(MessageUpdate update) {
        // Only the overlay flag of the update is kept.
        this.overlayShown = update.showsOverlay;
    }

    public boolean isOverlayShown() {
        return overlayShown;
    }

    /**
     * While the screen is attached, the conversation counts as read and its count is cleared.
     */
    public void setViewAttached(boolean attached) {
        this.viewAttached = attached;
        // The session manager learns which publish id is on screen; detaching stores null.
        context.getSessionComponent().getSessionManager().setShownConversation(attached ? conversation.publishId : null);
        if (attached && conversation.publishId != null) {
            // Putting null under the publish id replaces the push count that
            // SupportDelegate.handlePush keeps there; an issue without a publish id skips both
            // steps.
            platform.getDataAccess().putIssue(conversation.publishId, null);
            platform.getLocalStore().markAsRead(conversation.localId);
        }
    }

    public void reset() {
        // Clears the reply box flags only; the conversation and viewAttached stay as they are.
        replyRequired = false;
        optionsEnabled = false;
        optionsVisible = false;
        overlayShown = false;
    }
}
