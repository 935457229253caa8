/*
 * Sends the user's rejection of a confirmation as a form post of type "ncr" and adopts the
 * server's reply as this message's state. send first demands an issue id, then posts through the
 * overridden postRequest, which sets status 3 on CONVERSATION_REOPEN_EXPIRED before rethrowing. A
 * successful reply is parsed, merged in, and its id and payload are taken over. Observers are
 * notified and the message is then written to the local store. Token errors are forwarded to the
 * auth listener and then rethrown like every other ApiException.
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
 * Confirmation rejected message, sent with type "ncr".
 */
public class ConfirmationRejectedMessage extends ConfirmationMessage {

    /**
     * Used by copy(); the superclass copies the state.
     */
    private ConfirmationRejectedMessage(ConfirmationRejectedMessage that) {
        super(that);
    }

    public ConfirmationRejectedMessage(String messageId,
                                       String body,
                                       long timestamp,
                                       MessagePayload payload,
                                       int status) {
        // Type CONFIRMATION_REJECTED and the false flag are fixed, so only content, time and
        // status vary per instance.
        super(messageId, body, timestamp, payload, false, MessageType.CONFIRMATION_REJECTED, status);
    }

    @Override
    public void send(ConfigProvider auth, Conversation conversation) {
        // An empty or null issue id stops the send with an unchecked exception before any request
        // is built.
        if (StringUtils.isEmpty(conversation.getIssueId())) {
            throw new UnsupportedOperationException("ConfirmationRejectedMessageDM send called with conversation in pre issue mode.");
        }
        Map<String, String> postParams = RequestParams.create(auth);
        postParams.put("body", body);
        postParams.put("type", "ncr");
        // The "refers" field is always present but empty for this message type.
        postParams.put("refers", "");
        try {
            String path = getConversationPath(conversation);
            ServerResponse response = postRequest(path, postParams);

            // The parsed reply replaces this message's id and payload. The change notification
            // comes after those assignments, so observers see the server values, and the local
            // insert comes last.
            Message2 latestMessage = platform.messageFactory().createRejected(response.body);
            mergeFrom(latestMessage);
            messageId = latestMessage.messageId;
            payload = latestMessage.payload;
            notifyChanged();
            platform.getLocalStore().insertMessage(this);
        } catch (ApiException apiException) {
            // Only missing or invalid auth tokens reach the listener; the exception is rethrown in
            // every case.
            if (apiException.errorType == ErrorKind.INVALID_AUTH_TOKEN || apiException.errorType == ErrorKind.AUTH_TOKEN_NOT_PROVIDED) {
                authProvider.getAuthListener().onAuthError(auth, apiException.errorType);
            }
            throw apiException;
        }
    }

    @Override
    ServerResponse postRequest(String path, Map<String, String> postParams) {
        try {
            return super.postRequest(path, postParams);
        } catch (ApiException dmpe) {
            // The status becomes 3 only for this error kind; any other ApiException leaves the
            // status as it was, and all are rethrown.
            if (dmpe.errorType == ErrorKind.CONVERSATION_REOPEN_EXPIRED) {
                setStatus(3);
            }
            throw dmpe;
        }
    }

    @Override
    public ConfirmationRejectedMessage copy() {
        return new ConfirmationRejectedMessage(this);
    }

    @Override
    Request buildSendChain(String path) {
        // The request is built from the inside out: RequestUrl is innermost and NetworkRequest
        // wraps everything else. The status is sent to RequestBuilder as its decimal string.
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
        // Returns true for this type, unlike the accepted variant.
        return true;
    }
}
