/*
 * Sends a confirmation that an app review was accepted. It posts its body with type "ar" and the
 * id it refers to, then folds the server's parsed reply back into itself and stores the result
 * locally. Copies and merges carry referId along with the fields the parent class handles.
 * Auth-token errors from the post are reported to the auth listener before the exception is
 * rethrown.
 */
package app.chat.message;

import app.core.common.error.ApiException;
import app.core.common.error.ErrorKind;
import app.core.chat.Conversation;
import app.core.auth.ConfigProvider;
import app.platform.http.ServerResponse;
import app.core.common.StringUtils;
import app.core.common.data.network.RequestParams;
import java.util.Map;

public class AcceptedAppReviewMessage extends ConfirmationMessage {

    /**
     * Id of the message this confirmation refers to; it is sent as the "refers" request parameter.
     */
    public String referId;

    private AcceptedAppReviewMessage(AcceptedAppReviewMessage other) {
        super(other);
        referId = other.referId;
    }

    public AcceptedAppReviewMessage(String id, String conversationId, long timestamp, MessagePayload payload, String referId, int langId) {
        super(id, conversationId, timestamp, payload, false, MessageType.ACCEPTED_APP_REVIEW, langId);
        this.referId = referId;
    }

    @Override
    public void send(ConfigProvider config, Conversation conversation) throws ApiException {
        // A conversation with no issue id cannot take this post, so sending is refused before any
        // request is built.
        if (StringUtils.isEmpty(conversation.getIssueId())) {
            throw new UnsupportedOperationException("AcceptedAppReviewMessageDM send called with conversation in pre issue mode.");
        }
        Map<String, String> params = RequestParams.create(config);
        params.put("body", body);
        params.put("type", "ar");
        params.put("refers", referId);

        try {
            ServerResponse postResponse = postRequest(getConversationPath(conversation), params);
            Message2 reply = platform.messageFactory().parseMessage(postResponse.body);
            // Merge first, then take the server-assigned id, so the stored row carries both the
            // reply's fields and its id.
            mergeFrom(reply);
            this.messageId = reply.messageId;
            platform.getLocalStore().insertMessage(this);
        } catch (ApiException e) {
            // Only the two token-related error kinds notify the auth listener; every ApiException
            // is rethrown either way.
            if (e.errorType == ErrorKind.INVALID_AUTH_TOKEN ||
                e.errorType == ErrorKind.AUTH_TOKEN_NOT_PROVIDED) {
                authProvider.getAuthListener().onAuthError(config, e.errorType);
            }
            throw e;
        }
    }

    @Override
    public AcceptedAppReviewMessage copy() {
        return new AcceptedAppReviewMessage(this);
    }

    @Override
    public boolean isAdminOnly() {
        return false;
    }

    @Override
    public void mergeFrom(Message2 reply) {
        super.mergeFrom(reply);
        // referId is taken only when the reply parsed to this same type; any other reply leaves it
        // unchanged.
        if (reply instanceof AcceptedAppReviewMessage) {
            referId = ((AcceptedAppReviewMessage)reply).referId;
        }
    }
}
