package app.chat.message;

import app.core.chat.conversation.message.UserMessage;
import app.issue.data.Issue;
import app.sdk.support.types.IssueState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds messages and conversations from the server's JSON. A message is
 * {id, type, body, created_at, redacted, author: {role, name, id, avatar_url}} plus, for a FAQ list,
 * faqs: [{publish_id, title, section_publish_id}]; a conversation is {id, publish_id, state, flow,
 * title, created_at, updated_at, messages: [...]}.
 */
public class MessageParser {

    public Message2 parseMessage(String json) {
        try {
            return parseMessage(new JSONObject(json), null);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid message", e);
        }
    }

    public ConfirmationAcceptedMessage createAccepted(String json) {
        return (ConfirmationAcceptedMessage) parseMessage(json);
    }

    public ConfirmationRejectedMessage createRejected(String json) {
        return (ConfirmationRejectedMessage) parseMessage(json);
    }

    /**
     * Unknown types are read as admin text, so their body is still shown.
     */
    public Message2 parseMessage(JSONObject json, String conversationId) throws JSONException {
        String id = json.getString("id");
        String body = json.optString("body", "");
        long createdAt = json.getLong("created_at");
        MessagePayload payload = parsePayload(json.optJSONObject("author"));
        MessageType type = MessageType.fromValue(json.optString("type"));
        Message2 message;
        if (type == MessageType.USER_TEXT) {
            message = new UserMessage(body, conversationId, createdAt, payload);
            message.messageId = id;
            message.sendState = SendState.SENT;
        } else if (type == MessageType.FAQ_LIST) {
            message = new FaqListMessage(id, body, conversationId, createdAt, payload, parseFaqs(json.optJSONArray("faqs")),
                    json.optString("section_publish_id", null));
        } else if (type == MessageType.CONFIRMATION_ACCEPTED) {
            message = new ConfirmationAcceptedMessage(id, body, createdAt, payload, 1);
        } else if (type == MessageType.CONFIRMATION_REJECTED) {
            message = new ConfirmationRejectedMessage(id, body, createdAt, payload, 1);
        } else {
            message = new AdminTextMessage(id, body, conversationId, createdAt, payload);
        }
        message.conversationId = conversationId;
        message.redacted = json.optBoolean("redacted", false);
        return message;
    }

    private MessagePayload parsePayload(JSONObject author) {
        if (author == null) {
            return new MessagePayload("mobile", "", MessagePayload.AuthorRole.USER);
        }
        MessagePayload.AuthorRole role;
        try {
            role = MessagePayload.AuthorRole.valueOf(author.optString("role", "user").toUpperCase());
        } catch (IllegalArgumentException e) {
            role = MessagePayload.AuthorRole.SYSTEM;
        }
        MessagePayload payload = new MessagePayload(author.optString("origin", "web"), author.optString("name", ""), role);
        payload.authorId = author.optString("id", null);
        payload.avatarUrl = author.optString("avatar_url", null);
        return payload;
    }

    private List<FaqListMessage.FaqItem> parseFaqs(JSONArray faqs) throws JSONException {
        List<FaqListMessage.FaqItem> items = new ArrayList<>();
        for (int i = 0; faqs != null && i < faqs.length(); i++) {
            JSONObject faq = faqs.getJSONObject(i);
            items.add(new FaqListMessage.FaqItem(faq.getString("publish_id"), faq.getString("title"), faq.optString("section_publish_id", null)));
        }
        return items;
    }

    /**
     * A conversation with its messages, which point at it through its remote id.
     */
    public Issue parseIssue(JSONObject json) throws JSONException {
        Issue issue = new Issue(json.optString("title", ""), IssueState.fromValue(json.optString("state")), null,
                json.optLong("updated_at"), null, null, json.optString("user_id", null), json.optString("flow", "issue"), null);
        issue.remoteId = json.getLong("id");
        issue.publishId = json.optString("publish_id", null);
        issue.createdAt = json.optLong("created_at");
        issue.updatedAt = json.optLong("updated_at");
        List<Message2> messages = new ArrayList<>();
        JSONArray array = json.optJSONArray("messages");
        for (int i = 0; array != null && i < array.length(); i++) {
            messages.add(parseMessage(array.getJSONObject(i), String.valueOf(issue.remoteId)));
        }
        issue.setMessages(messages);
        if (!messages.isEmpty()) {
            Message2 last = messages.get(messages.size() - 1);
            issue.setLastMessage(last.body);
        }
        return issue;
    }

    public List<Issue> parseIssues(String json) {
        try {
            JSONArray array = new JSONObject(json).getJSONArray("conversations");
            List<Issue> issues = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                issues.add(parseIssue(array.getJSONObject(i)));
            }
            return issues;
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid conversations", e);
        }
    }
}
