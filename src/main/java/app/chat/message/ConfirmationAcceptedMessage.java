/*
 * Sends the user's acceptance of a confirmation as a form post of type "ca" and folds the server's
 * reply back into this message. send refuses conversations without an issue id, fills the form
 * fields, and posts through the overridden postRequest, which sets status 3 when the error kind is
 * CONVERSATION_REOPEN_EXPIRED. On success it copies the server's message id and payload into this
 * instance, then stores it locally. Auth-token errors are passed to the auth listener, and every
 * ApiException is rethrown to the caller.
 */
package app.chat.message;

import java.util.Map;

import app.core.common.StringUtils;
import app.core.common.data.network.RequestBuilder;
import app.core.common.data.network.RequestParams;
import app.core.common.data.network.RequestSender;
import app.core.common.data.network.RequestUrl;
import app.core.common.data.network.RetryWrapper;
import app.core.common.data.network.ResponseParser;
import app.core.common.data.network.AuthWrapper;
import app.core.common.data.network.ResponseLogger;
import app.core.common.data.network.CacheRequest;
import app.core.common.data.network.NetworkRequest;
import app.core.common.data.network.Request;
import app.core.common.error.ApiException;
import app.core.common.error.ErrorKind;
import app.core.chat.Conversation;
import app.core.auth.ConfigProvider;
import app.platform.http.ServerResponse;

/**
 * Confirmation accepted message, sent with type "ca".
 */
public class ConfirmationAcceptedMessage extends ConfirmationMessage {

    /**
     * Used by copy(); all field copying is left to the superclass copy constructor.
     */
    private ConfirmationAcceptedMessage(ConfirmationAcceptedMessage that) {
        super(that);
    }

    public ConfirmationAcceptedMessage(String messageId,
                                       String body,
                                       long timestamp,
                                       MessagePayload payload,
                                       int status) {
        // The false flag and the CONFIRMATION_ACCEPTED type are fixed here, so callers supply only
        // id, body, time, payload and status.
        super(messageId, body, timestamp, payload, false, MessageType.CONFIRMATION_ACCEPTED, status);
    }

    @Override
    ServerResponse postRequest(String path, Map<String, String> postParams) {
        try {
            return super.postRequest(path, postParams);
        } catch (ApiException dmpe) {
            // The status is changed before the rethrow, so the caller still sees the failure while
            // the message keeps the new status; other error kinds leave the status unchanged.
            if (dmpe.errorType == ErrorKind.CONVERSATION_REOPEN_EXPIRED) {
                setStatus(3);
            }
            throw dmpe;
        }
    }

    @Override
    public void send(ConfigProvider auth, Conversation conversation) {
        // A null or empty issue id means there is no issue to post to, so nothing is sent and an
        // unchecked exception is thrown.
        if (StringUtils.isEmpty(conversation.getIssueId())) {
            throw new UnsupportedOperationException("ConfirmationAcceptedMessageDM send called with conversation in pre issue mode.");
        }

        Map<String, String> postParams = RequestParams.create(auth);
        postParams.put("body", body);
        postParams.put("type", "ca");
        postParams.put("refers", "");
        try {
            String path = getConversationPath(conversation);

            ServerResponse response = postRequest(path, postParams);

            // The reply is parsed into a fresh message whose values are merged in, along with its
            // id and payload. The message is stored only after that, so the stored row carries the
            // server's id rather than the local one.
            Message2 latestMessage = platform.messageFactory().createAccepted(response.body);
            mergeFrom(latestMessage);
            messageId = latestMessage.messageId;
            payload = latestMessage.payload;
            platform.getLocalStore().insertMessage(this);
        } catch (ApiException apiException) {
            // Only these two token errors reach the auth listener; all ApiExceptions are rethrown
            // either way.
            if (apiException.errorType == ErrorKind.INVALID_AUTH_TOKEN || apiException.errorType == ErrorKind.AUTH_TOKEN_NOT_PROVIDED) {
                authProvider.getAuthListener().onAuthError(auth, apiException.errorType);
            }
            throw apiException;
        }
    }

    @Override
    public ConfirmationAcceptedMessage copy() {
        return new ConfirmationAcceptedMessage(this);
    }

    @Override
    Request buildSendChain(String path) {
        // Each line wraps the request built on the line before it, so RequestUrl is innermost and
        // the returned NetworkRequest is outermost. The current status is passed as text, so
        // status 3 becomes "3".
        Request head = new RequestUrl(path, authProvider, platform);
        head = new RequestBuilder(
                head,
                platform,
                isCacheable(),
                path,
                String.valueOf(status));
        head = new RequestSender(head, platform);
        head = new RetryWrapper(head);
        head = new ResponseParser(head);
        head = new AuthWrapper(head, platform);
        head = new ResponseLogger(head);
        head = new CacheRequest(head);
        return new NetworkRequest(head);
    }

    @Override
    public boolean isPreIssueSendable() {
        // Returns false for this type, which matches send refusing conversations that have no
        // issue id.
        return false;
    }

}
