/*
 * Models a user's screenshot sent in answer to an agent's screenshot request, typed
 * REQUESTED_SCREENSHOT. send() uploads the image bytes, base64-encoded, in a form post to the
 * conversation's message route. It then takes the server's id and creation time from the JSON
 * reply and stores the message locally.
 */
package app.core.chat.conversation.message;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import app.chat.message.MessagePayload;
import app.chat.message.MessageType;
import app.core.auth.ConfigProvider;
import app.core.chat.Conversation;
import app.core.common.data.network.RequestParams;
import app.core.common.error.ApiException;
import app.core.common.error.ErrorKind;
import app.platform.http.FormData;

/**
 * A screenshot the user attached in answer to a screenshot request.
 */
public class ScreenshotAttachmentMessage extends AttachmentMessage {

    private ScreenshotAttachmentMessage(ScreenshotAttachmentMessage other) {
        super(other);
    }

    public ScreenshotAttachmentMessage(String body, String conversationId, long timestamp, MessagePayload payload, String url, String fileName, String mimeType) {
        super(body, conversationId, timestamp, payload, url, fileName, mimeType, MessageType.REQUESTED_SCREENSHOT);
    }

    /**
     * Uploads the screenshot in answer to the request it refers to; it then carries the server's
     * id and time.
     */
    public void send(ConfigProvider auth, Conversation conversation, byte[] content, String refers) {
        Map<String, String> params = RequestParams.create(auth);
        params.put("type", messageType.value);
        // The file name doubles as the message body.
        params.put("body", fileName);
        params.put("file_name", fileName);
        params.put("mime_type", mimeType);
        // NO_WRAP keeps the encoded content on one line, without the line breaks that Base64's
        // default flags insert.
        params.put("content", Base64.encodeToString(content, Base64.NO_WRAP));
        // refers is the id of the request being answered and is sent as given.
        params.put("refers", refers);
        try {
            // The route is built from the issue id, so the conversation must already have one. Any
            // ApiException from execute passes up unchanged, and unlike UserMessage, no send state
            // is set.
            JSONObject reply = new JSONObject(buildRequestChain("/conversations/" + conversation.getIssueId() + "/messages/", filePath)
                    .execute(new FormData(params)).body);
            messageId = reply.getString("id");
            timestamp = reply.getLong("created_at");
            // Stored only after both the id and the time have been parsed.
            platform.getLocalStore().insertMessage(this);
        } catch (JSONException e) {
            // A reply that isn't JSON, or that lacks id or created_at, becomes an INVALID_RESPONSE
            // error.
            throw new ApiException(ErrorKind.INVALID_RESPONSE, e);
        }
    }

    @Override
    public ScreenshotAttachmentMessage copy() {
        return new ScreenshotAttachmentMessage(this);
    }
}
