package app.chat.message;

import app.core.common.exception.ApiException;
import app.core.common.exception.ErrorCode;
import app.core.conversation.model.Conversation;
import app.core.config.model.ConfigProvider;
import app.platform.network.PostResponse;
import app.core.common.StringUtils;
import app.core.common.domain.network.NetworkParams;
import java.util.Map;

/**
 * Confirmation that an app review was accepted; referId names the message it refers to and travels
 * as "refers" when sent.
 */
public class AcceptedAppReviewMessage extends ConfirmationMessage {

    public String referId;

    /**
     * Copy constructor used by copy(); referId is a String, so sharing the reference is enough.
     */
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
        // Sending needs an issue id to build the route, so a conversation still in pre-issue mode
        // is rejected before any network call.
        if (StringUtils.isEmpty(conversation.getIssueId())) {
            throw new UnsupportedOperationException("AcceptedAppReviewMessageDM send called with conversation in pre issue mode.");
        }
        Map<String, Object> params = NetworkParams.getUserParams(config);
        params.put("body", body);
        params.put("type", "ar");
        params.put("refers", referId);

        try {
            PostResponse postResponse = post(getRoute(conversation), params);
            Message2 reply = platform.getResponseParser().parseMessage(postResponse.responseString);
            // The server reply is merged first, then its messageId is adopted, and only then is
            // the message persisted, so the stored row carries the server id.
            update(reply);
            this.messageId = reply.messageId;
            platform.getConversationDAO().insertOrUpdateMessage(this);
        } catch (ApiException e) {
            // Only the two auth-token errors are reported to the auth failure handler; every
            // ApiException is still rethrown to the caller.
            if (e.errorType == ErrorCode.INVALID_AUTH_TOKEN ||
                e.errorType == ErrorCode.AUTH_TOKEN_NOT_PROVIDED) {
                context.getAuthFailureHandler().notifyAuthFailure(config, e.errorType);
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
    public void update(Message2 reply) {
        super.update(reply);
        if (reply instanceof AcceptedAppReviewMessage) {
            referId = ((AcceptedAppReviewMessage)reply).referId;
        }
    }
}
