/*
 * Models the user's own text message and its send life cycle. The constructor marks it SENDING.
 * send() posts the text and moves the message either to SENT, with the server's id, time and issue
 * id, or to one of the two unsent states. setSendState notifies observers at each step.
 */
package app.core.chat.conversation.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

import app.chat.message.Message2;
import app.chat.message.MessagePayload;
import app.chat.message.MessageType;
import app.chat.message.SendState;
import app.core.auth.ConfigProvider;
import app.core.chat.Conversation;
import app.core.common.data.network.RequestParams;
import app.core.common.error.ApiException;
import app.core.common.error.ErrorKind;
import app.platform.http.FormData;
import app.platform.http.ServerResponse;

/**
 * Text the user typed into a conversation. It is sent to the conversation's message route and takes
 * the server's id and time from the reply; a failed send can be retried under the same request key.
 */
public class UserMessage extends Message2 {

    /**
     * Local key of this message; retries reuse it, so the server stores the text once.
     */
    public final String requestKey;

    private UserMessage(UserMessage other) {
        super(other);
        this.requestKey = other.requestKey;
    }

    public UserMessage(String body, String conversationId, long timestamp, MessagePayload payload) {
        super(body, conversationId, timestamp, payload, false, MessageType.USER_TEXT);
        // A fresh random key for each new message; the copy constructor reuses it, so a copy
        // retries under the same key.
        this.requestKey = UUID.randomUUID().toString();
        this.sendState = SendState.SENDING;
    }

    /**
     * Posts the text; on success the message carries the server id, on failure it is marked
     * retryable or not, and the error is rethrown.
     */
    public void send(ConfigProvider auth, Conversation conversation) {
        Map<String, String> params = RequestParams.create(auth);
        params.put("body", body);
        params.put("type", MessageType.USER_TEXT.value);
        // Reset to SENDING on every call, so a retry of an unsent message shows as sending again.
        setSendState(SendState.SENDING);
        try {
            ServerResponse response = buildRequestChain("/conversations/" + conversation.getIssueId() + "/messages/", requestKey)
                    .execute(new FormData(params));
            JSONObject reply = new JSONObject(response.body);
            messageId = reply.getString("id");
            timestamp = reply.getLong("created_at");
            // Overwrites the id given at construction with the conversation's issue id.
            conversationId = conversation.getIssueId();
            // SENT is set before the local insert, so the stored message already carries it.
            setSendState(SendState.SENT);
            platform.getLocalStore().insertMessage(this);
        } catch (JSONException e) {
            // A reply that can't be parsed is treated as retryable, then raised as
            // INVALID_RESPONSE.
            setSendState(SendState.UNSENT_RETRYABLE);
            throw new ApiException(ErrorKind.INVALID_RESPONSE, e);
        } catch (ApiException e) {
            // Only NON_RETRIABLE errors end in UNSENT_NOT_RETRYABLE, and every other ApiException
            // stays retryable. Other runtime exceptions bypass both handlers and leave the state
            // at SENDING.
            setSendState(e.errorType == ErrorKind.NON_RETRIABLE ? SendState.UNSENT_NOT_RETRYABLE : SendState.UNSENT_RETRYABLE);
            throw e;
        }
    }

    private void setSendState(SendState state) {
        this.sendState = state;
        notifyChanged();
    }

    @Override
    public UserMessage copy() {
        return new UserMessage(this);
    }

    @Override
    public boolean isAdminOnly() {
        return false;
    }
}
