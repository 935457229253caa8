/*
 * Carries a confirmation answer and its numeric status, and posts form fields through the request
 * chain that Message2 builds; setStatus notifies observers, so a shown answer updates.
 */
package app.chat.message;

import java.util.Map;

import app.core.auth.ConfigProvider;
import app.core.chat.Conversation;
import app.core.common.data.network.Request;
import app.platform.http.FormData;
import app.platform.http.ServerResponse;

/**
 * A user's answer to a resolution or review question, sent to the conversation's message route.
 * The status travels as the request key, so a resend of the same answer is stored once.
 */
public abstract class ConfirmationMessage extends Message2 {

    public int status;

    protected ConfirmationMessage(ConfirmationMessage other) {
        super(other);
        this.status = other.status;
    }

    /**
     * The conversation id goes in as null and the id is set after super, because Message2's
     * constructor takes neither; MessageParser later overwrites conversationId.
     */
    protected ConfirmationMessage(String messageId, String body, long timestamp, MessagePayload payload, boolean admin, MessageType type, int status) {
        super(body, null, timestamp, payload, admin, type);
        this.messageId = messageId;
        this.status = status;
    }

    public abstract void send(ConfigProvider auth, Conversation conversation);

    ServerResponse postRequest(String path, Map<String, String> postParams) {
        return buildSendChain(path).execute(new FormData(postParams));
    }

    /**
     * A status of 1 gives the key "1".
     */
    Request buildSendChain(String path) {
        return buildRequestChain(path, String.valueOf(status));
    }

    /**
     * Uses the issue id, not conversationId: issue id 42 gives "/conversations/42/messages/".
     */
    String getConversationPath(Conversation conversation) {
        return "/conversations/" + conversation.getIssueId() + "/messages/";
    }

    public boolean isPreIssueSendable() {
        return false;
    }

    void setStatus(int status) {
        this.status = status;
        notifyChanged();
    }

    @Override
    public boolean isAdminOnly() {
        return false;
    }
}
