/*
 * Stores the common state of every chat message and turns it into display text, avatar rules and a
 * layered send request. A subclass constructor or copy creates the message, then onLoad or
 * setDependencies must run before buildRequestChain, because the chain reads platform and
 * authProvider. Setters that matter to the screen end in notifyChanged so observers can redraw.
 * Copies share payload, author info and dependencies with the original.
 */
package app.chat.message;

import com.helpshift.util.AppContextHolder;
import com.helpshift.util.DeepCopyable;

import app.core.auth.AuthProvider;
import app.core.base.context.DeviceContext;
import app.core.common.data.network.AuthWrapper;
import app.core.common.data.network.CacheRequest;
import app.core.common.data.network.NetworkRequest;
import app.core.common.data.network.Request;
import app.core.common.data.network.RequestBuilder;
import app.core.common.data.network.RequestSender;
import app.core.common.data.network.RequestUrl;
import app.core.common.data.network.ResponseLogger;
import app.core.common.data.network.ResponseParser;
import app.core.common.data.network.RetryWrapper;
import app.core.chat.conversation.message.AuthorInfo;
import app.core.chat.conversation.message.Message;
import app.core.common.StringUtils;
import app.core.common.util.DateUtil;
import app.platform.Platform;

import java.util.Date;

/**
 * A chat message as the SDK keeps it: id, body, author payload and time, bound to the platform and
 * context it was loaded with. Observers are told through notifyChanged when it changes.
 */
public abstract class Message2 extends Message implements DeepCopyable<Message2> {

    /**
     * Progress of the author's avatar image; every message starts at AVATAR_IMAGE_NOT_PRESENT, and
     * setAvatarDownloadState moves it and notifies observers.
     */
    public enum AvatarDownloadState {
        AVATAR_IMAGE_NOT_PRESENT,
        AVATAR_IMAGE_DOWNLOADING,
        AVATAR_IMAGE_DOWNLOADED,
        AVATAR_IMAGE_DOWNLOAD_FAILED
    }

    public String messageId;
    public String body;
    public String conversationId;
    public MessagePayload payload;
    public final MessageType messageType;
    /**
     * Milliseconds since the epoch.
     */
    protected long timestamp;
    /**
     * Messages read from the server are already sent, so SENT is the default; IntentMessage
     * overrides it with SENDING.
     */
    protected SendState sendState = SendState.SENT;
    private AuthorInfo authorInfo = new AuthorInfo(true, false);
    private AvatarDownloadState avatarDownloadState = AvatarDownloadState.AVATAR_IMAGE_NOT_PRESENT;

    /**
     * Null until setDependencies runs; buildRequestChain passes platform and authProvider to its
     * layers.
     */
    protected Platform platform;
    protected DeviceContext context;
    protected AuthProvider authProvider;

    protected Message2(String body, String conversationId, long timestamp, MessagePayload payload, boolean admin, MessageType messageType) {
        this.body = body;
        this.conversationId = conversationId;
        this.timestamp = timestamp;
        this.payload = payload;
        this.admin = admin;
        this.messageType = messageType;
    }

    /**
     * Copies references, not objects: payload, authorInfo, platform, context and authProvider are
     * shared by the copy and the original, so setting payload.avatarPath shows in both.
     */
    protected Message2(Message2 other) {
        this.messageId = other.messageId;
        this.body = other.body;
        this.conversationId = other.conversationId;
        this.timestamp = other.timestamp;
        this.payload = other.payload;
        this.admin = other.admin;
        this.redacted = other.redacted;
        this.messageType = other.messageType;
        this.sendState = other.sendState;
        this.authorInfo = other.authorInfo;
        this.avatarDownloadState = other.avatarDownloadState;
        this.platform = other.platform;
        this.context = other.context;
        this.authProvider = other.authProvider;
    }

    public abstract Message2 copy();

    /**
     * As deep as the subclass copy makes it; this method only delegates.
     */
    @Override
    public Message2 deepCopy() {
        return copy();
    }

    public abstract boolean isAdminOnly();

    /**
     * Takes the server's view of the message: body, time and redaction. Id and payload are left
     * to the caller.
     */
    public void mergeFrom(Message2 other) {
        this.body = other.body;
        this.timestamp = other.timestamp;
        this.redacted = other.redacted;
        // Observers are notified even when none of the three values differ.
        notifyChanged();
    }

    /**
     * mergeFrom, setAvatarDownloadState and ConfirmationMessage.setStatus call this; setAuthorInfo
     * and direct field writes do not, so their changes reach observers only with the next
     * notification.
     */
    public void notifyChanged() {
        setChanged();
        notifyObservers();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void onLoad(DeviceContext context, Platform platform) {
        setDependencies(context, platform);
    }

    /**
     * context must not be null, since getAuthProvider is called on it; the provider is read once
     * here and kept.
     */
    public void setDependencies(DeviceContext context, Platform platform) {
        this.context = context;
        this.platform = platform;
        this.authProvider = context.getAuthProvider();
    }

    /**
     * Date and time, e.g. "Mar 05, 2024 14:30".
     */
    @Override
    public String getDateText() {
        return DateUtil.getDateFormatter("MMM dd, yyyy HH:mm", AppContextHolder.getInstance().getLocaleProvider().getLocale()).format(new Date(timestamp));
    }

    /**
     * 24-hour clock in the current locale: 14:30, never 2:30 PM.
     */
    public String getTimeText() {
        return DateUtil.getDateFormatter("HH:mm", AppContextHolder.getInstance().getLocaleProvider().getLocale()).format(new Date(timestamp));
    }

    @Override
    public String getAuthorName() {
        // payload must be non-null here and in the other author getters.
        return payload.name;
    }

    @Override
    public String getBody() {
        return body;
    }

    public String getSenderId() {
        return payload.authorId;
    }

    /**
     * An agent with an empty name gives false.
     */
    public boolean hasAgentName() {
        return payload.role == MessagePayload.AuthorRole.AGENT && !StringUtils.isEmpty(payload.name);
    }

    public boolean hasBotName() {
        return payload.role == MessagePayload.AuthorRole.BOT && !StringUtils.isEmpty(payload.name);
    }

    public String getAvatarUrl() {
        return payload.avatarUrl;
    }

    public AvatarDownloadState getAvatarDownloadState() {
        return avatarDownloadState;
    }

    public void setAvatarDownloadState(AvatarDownloadState state) {
        this.avatarDownloadState = state;
        notifyChanged();
    }

    @Override
    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public void setAuthorInfo(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    /**
     * Agent and bot messages carry an avatar; the user's and system messages do not.
     */
    @Override
    public boolean showsAvatar() {
        // Both parts are needed: a non-admin message never shows an avatar, whatever its role.
        return admin && (payload.role == MessagePayload.AuthorRole.AGENT || payload.role == MessagePayload.AuthorRole.BOT);
    }

    public SendState getSendState() {
        return sendState;
    }

    /**
     * Sends of this message reuse one request id across retries, so the server stores it once.
     */
    protected boolean isCacheable() {
        return true;
    }

    /**
     * The full send chain for a path, the key naming the request for idempotency; NetworkRequest
     * is the outermost layer.
     */
    protected Request buildRequestChain(String path, String key) {
        // Each constructor receives the previous step, so RequestUrl is the innermost step and the
        // wrappers nest outward in the order written. Reordering changes what each wrapper
        // encloses; for example, RetryWrapper encloses only the sender, the builder and the url.
        Request head = new RequestUrl(path, authProvider, platform);
        head = new RequestBuilder(head, platform, isCacheable(), path, key);
        head = new RequestSender(head, platform);
        head = new RetryWrapper(head);
        head = new ResponseParser(head);
        head = new AuthWrapper(head, platform);
        head = new ResponseLogger(head);
        head = new CacheRequest(head);
        return new NetworkRequest(head);
    }
}
