/*
 * Holds one support issue's state and its message list, watches each message once
 * registerMessageObservers has run, and produces independent copies through deepCopy. setMessages
 * swaps in a new list and re-derives a pending resolution state from the latest real message,
 * while setRemoteId pushes the new id onto every message currently held. The remote id is reported
 * either as an issue id or as a pre-issue id, depending on whether flow equals "preissue". Every
 * field is public and set directly by callers; only attributes is final.
 */
package app.issue.data;

import com.helpshift.util.DeepCopyUtil;
import com.helpshift.util.DeepCopyable;

import app.core.common.StringUtils;
import app.sdk.common.util.ObservableList;
import app.sdk.support.IssueStateUtils;
import app.sdk.support.conversation.Draft;
import app.sdk.support.conversation.IssueInfo;
import app.chat.message.ConfirmationAcceptedMessage;
import app.chat.message.ConfirmationRejectedMessage;
import app.chat.message.Message2;
import app.sdk.support.conversation.message.QueuedMessage;
import app.sdk.support.conversation.message.StatusMessage;
import app.sdk.support.status.Status;
import app.sdk.support.types.IssueState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Mutable issue model that watches its messages and copies itself through deepCopy().
 */
public class Issue implements Observer, IssueInfo, DeepCopyable {
    /**
     * Starts empty, so refreshStatus and setRemoteId have nothing to act on for a fresh issue.
     */
    public ObservableList<Message2> messages = new ObservableList<>();

    /**
     * Null until set; while it is null, getIssueId and getPreIssueId both return null.
     */
    public Long remoteId;

    public String publishId;

    public String email;

    public String name;

    public String subject;

    /**
     * setMessages may move RESOLUTION_REQUESTED to RESOLUTION_ACCEPTED or RESOLUTION_REJECTED; no
     * other state is changed there.
     */
    public IssueState state;

    /**
     * Only the exact value "preissue" marks a pre-issue; any other value, null included, counts as
     * an issue.
     */
    public String flow;

    public String locale;

    public List<String> tagList;

    public String prefix;

    public String sectionId;

    public String authorName;

    public String authorEmail;

    public String authorId;

    public boolean read;

    public boolean archived;

    public Status status = Status.NONE;

    public int priority;

    public String url;

    public boolean synced;

    public long createdAt;

    public long updatedAt;

    public String token;

    public boolean hidden;

    public boolean locked;

    public boolean deleted;

    public String lastMessage;

    public long lastActivity;

    public boolean hasUnread;

    public Draft draft;

    public boolean dirty;

    /**
     * Never reassigned after construction; the public constructor starts it empty, and entries
     * change only through the map itself.
     */
    public final Map<String, QueuedMessage> attributes;

    public Long localId;

    public Long lastSyncId;

    /**
     * An agent is typing a reply, as of the last poll.
     */
    public boolean agentTyping;

    /**
     * The server holds older messages than the oldest one here.
     */
    public boolean hasOlderMessages;

    public Issue(String subject, IssueState state, String lastMessage, long lastActivity, String authorName, String authorEmail, String authorId, String flow, String locale) {
        this.subject = subject;
        this.lastMessage = lastMessage;
        this.lastActivity = lastActivity;
        this.authorName = authorName;
        this.authorEmail = authorEmail;
        this.authorId = authorId;
        this.state = state;
        this.flow = flow;
        this.locale = locale;
        this.attributes = new HashMap<>();
    }

    /**
     * Copies every field; attributes and messages go through the DeepCopyUtil helpers, while tagList and
     * draft are shared with the source.
     */
    private Issue(Issue conversation) {
        this.remoteId = conversation.remoteId;
        this.publishId = conversation.publishId;
        this.email = conversation.email;
        this.name = conversation.name;
        this.subject = conversation.subject;
        this.state = conversation.state;
        this.flow = conversation.flow;
        this.locale = conversation.locale;
        this.tagList = conversation.tagList;
        this.prefix = conversation.prefix;
        this.sectionId = conversation.sectionId;
        this.authorName = conversation.authorName;
        this.authorEmail = conversation.authorEmail;
        this.authorId = conversation.authorId;
        this.read = conversation.read;
        this.archived = conversation.archived;
        this.status = conversation.status;
        this.priority = conversation.priority;
        this.url = conversation.url;
        this.synced = conversation.synced;
        this.createdAt = conversation.createdAt;
        this.updatedAt = conversation.updatedAt;
        this.token = conversation.token;
        this.hidden = conversation.hidden;
        this.locked = conversation.locked;
        this.deleted = conversation.deleted;
        this.lastMessage = conversation.lastMessage;
        this.lastActivity = conversation.lastActivity;
        this.hasUnread = conversation.hasUnread;
        this.draft = conversation.draft;
        this.dirty = conversation.dirty;
        this.attributes = DeepCopyUtil.copyMap(conversation.attributes);
        this.localId = conversation.localId;
        this.lastSyncId = conversation.lastSyncId;
        this.agentTyping = conversation.agentTyping;
        this.hasOlderMessages = conversation.hasOlderMessages;
        // The copy does not observe its messages; registerMessageObservers has to be called on it
        // before its update method receives anything.
        this.messages = DeepCopyUtil.copyObservableList(conversation.messages);
    }

    /**
     * Wraps the list in a new ObservableList, then calls refreshStatus so that a resolution answer
     * already in the list updates state at once; the messages are not registered for observation
     * here.
     */
    public void setMessages(List<Message2> messages) {
        this.messages = new ObservableList<>(messages);
        refreshStatus();
    }

    public void setLastMessage(String lastMessage) {
        // Text that StringUtils.isEmpty reports as empty is ignored, so the previous last message
        // stays.
        if (StringUtils.isEmpty(lastMessage)) return;
        this.lastMessage = lastMessage;
    }

    public void setDraft(Draft draft) {
        this.draft = draft;
    }

    public void setLastActivity(long timestamp) {
        this.lastActivity = timestamp;
    }

    public void setRemoteId(long remoteId) {
        this.remoteId = remoteId;
        // Only messages in the list right now get the new id, as decimal text (42 becomes "42");
        // messages set later keep their own conversationId.
        for (Message2 message : this.messages) {
                        message.conversationId = String.valueOf(remoteId);
        }
    }

    @Override
    public String getPublishId() {
        return publishId;
    }

    @Override
    public boolean isPreIssue() {
        return "preissue".equals(flow);
    }

    @Override
    public String getLocale() {
        return locale;
    }

    @Override
    public String getEmail() {
        return email;
    }

    /**
     * The remote id while the issue is past the pre-issue stage; null before.
     */
    @Override
    public String getIssueId() {
        // Example: remoteId 42 with flow "preissue" gives null here and "42" from getPreIssueId;
        // with any other flow the two results swap.
        return remoteId == null || isPreIssue() ? null : String.valueOf(remoteId);
    }

    /**
     * The remote id while the issue is a pre-issue; null after.
     */
    @Override
    public String getPreIssueId() {
        return remoteId == null || !isPreIssue() ? null : String.valueOf(remoteId);
    }

    @Override
    public Issue deepCopy() {
        return new Issue(this);
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public long getLastActivity() {
        return lastActivity;
    }

    public boolean isActive() {
        return IssueStateUtils.isActive(state);
    }

    public void registerMessageObservers() {
        // Adds this issue as observer of each message now in the list, so update runs when one of
        // them notifies.
        for (Message2 message : messages) {
            message.addObserver(this);
        }
    }

    @Override
    public void update(Observable observable, Object arg) {
        // Only Message2 sources are handled; the message is found through indexOf, which uses
        // Message2's equality, and written back at that index through replaceAt.
        if (observable instanceof Message2) {
            final Message2 message = (Message2) observable;
            int index = messages.indexOf(message);
            messages.replaceAt(index, message);
        }
    }

    private void refreshStatus() {
        // Acts only while a resolution has been requested and there are messages to inspect.
        if (state != IssueState.RESOLUTION_REQUESTED) return;
        if (messages == null || messages.size() <= 0) return;
        Message2 last = null;
        // Walks back from the newest message and skips StatusMessage and QueuedMessage entries;
        // the first other message decides. Example: [text, ConfirmationAcceptedMessage,
        // StatusMessage] stops at index 1 and sets RESOLUTION_ACCEPTED.
        for (int i = messages.size() - 1; i >= 0; i--) {
            final Message2 m = messages.get(i);
            if (!(m instanceof StatusMessage) && !(m instanceof QueuedMessage)) {
                last = m;
                break;
            }
        }
        // If no such message exists, or it is neither confirmation type, state stays
        // RESOLUTION_REQUESTED.
        if (last instanceof ConfirmationAcceptedMessage) {
            state = IssueState.RESOLUTION_ACCEPTED;
        } else if (last instanceof ConfirmationRejectedMessage) {
            state = IssueState.RESOLUTION_REJECTED;
        }
    }
}
