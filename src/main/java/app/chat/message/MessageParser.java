/*
 * Turns server JSON into Message2 and Issue objects. parseMessage reads the fields every message
 * shares, picks one concrete class by the type value, and then sets id, conversation id and
 * redaction on whatever it built; parseIssue and parseIssues call it for each message of a
 * conversation. A missing required key raises JSONException, which the String entry points rethrow
 * as IllegalArgumentException, while unknown type values fall back to an admin text message.
 */
package app.chat.message;

import app.chat.message.input.OptionInput;
import app.core.chat.conversation.message.ActionCardMessage;
import app.core.chat.conversation.message.AdminImageAttachmentMessage;
import app.core.chat.conversation.message.AttachmentMessage;
import app.core.chat.conversation.message.RequestForReopenMessage;
import app.core.chat.conversation.message.ReviewRequestMessage;
import app.core.chat.conversation.message.ScreenshotAttachmentMessage;
import app.core.chat.conversation.message.SelectableOptionMessage;
import app.core.chat.conversation.message.UserMessage;
import app.issue.data.Issue;
import app.issue.field.ValidatedField;
import app.sdk.support.types.IssueState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds messages and conversations from the server's JSON. A message is
 * {id, type, body, created_at, redacted, author: {role, name, id, avatar_url}} plus the fields of
 * its kind:
 * - "faq_list": faqs [{publish_id, title, section_publish_id}] and section_publish_id; with
 *   "faq_list_msg_with_option_input" also an input as for "options";
 * - "options": input {label, required, hint, skip_label, style ("pill" or "picker"),
 *   options [{title, data}]};
 * - "txt" that asks for typed input: input {label, required, hint (shown over the reply box),
 *   name (shown in it), placeholder (the skip text of an optional input), type ("text", "email",
 *   "number" or "date")};
 * - "action_card": action_card {title, image_url, action {text, url}};
 * - a file ("rfa_file" from support, an image when its type is image/*; "user_file" and "rsc"
 *   from the user): url, file_name, mime_type and size;
 * - a screenshot or app review request ("rsc" from support, "review_request"): hidden once
 *   answered; an app review answer ("ar"): refers;
 * - "bot_control": control_name and control_value; "smart_intent": intents;
 * - the system lines "system_date", "system_divider", "system_publish_id" and "system_redacted":
 *   highlighted, sticky, published and count.
 * A conversation is {id, publish_id, state, flow, title, created_at, updated_at, agent_typing,
 * has_older_messages, messages: [...]}.
 */
public class MessageParser {

    /**
     * Parses a single message with no conversation, so conversationId ends up null.
     */
    public Message2 parseMessage(String json) {
        try {
            return parseMessage(new JSONObject(json), null);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid message", e);
        }
    }

    /**
     * Throws ClassCastException when the JSON's type is not "ca"; createRejected likewise needs
     * "ncr".
     */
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
        // id and created_at are required and throw when missing; body defaults to an empty string,
        // and a missing or unrecognised type gives null, which reaches the final else.
        String id = json.getString("id");
        String body = json.optString("body", "");
        long createdAt = json.getLong("created_at");
        MessagePayload payload = parsePayload(json.optJSONObject("author"));
        MessageType type = MessageType.fromValue(json.optString("type"));
        // Read once for every type; null when absent, which parseField accepts but parseOptions
        // does not.
        JSONObject input = json.optJSONObject("input");
        Message2 message;
        if (type == MessageType.USER_TEXT) {
            message = new UserMessage(body, conversationId, createdAt, payload);
            // The parsed message is always marked SENT, whatever state the constructor chose.
            message.sendState = SendState.SENT;
        } else if (type == MessageType.FAQ_LIST) {
            message = new FaqListMessage(id, body, conversationId, createdAt, payload, parseFaqs(json.optJSONArray("faqs")),
                    json.optString("section_publish_id", null));
        } else if (type == MessageType.FAQ_LIST_WITH_OPTION_INPUT) {
            // parseOptions reads input directly, so a message of this type without an input object
            // fails here.
            OptionInput options = parseOptions(input);
            message = new FaqOptionInputMessage(id, body, conversationId, createdAt, payload, parseFaqs(json.optJSONArray("faqs")),
                    json.optString("section_publish_id", null), options.label, options.required, options.hint, options.skipLabel, options.options);
        } else if (type == MessageType.CONFIRMATION_ACCEPTED) {
            // Every confirmation and app review answer read from the server gets status 1.
            message = new ConfirmationAcceptedMessage(id, body, createdAt, payload, 1);
        } else if (type == MessageType.CONFIRMATION_REJECTED) {
            message = new ConfirmationRejectedMessage(id, body, createdAt, payload, 1);
        } else if (type == MessageType.ACCEPTED_APP_REVIEW) {
            message = new AcceptedAppReviewMessage(id, body, createdAt, payload, json.optString("refers", null), 1);
        } else if (type == MessageType.ADMIN_OPTION_INPUT) {
            // Uses the same parseOptions, so this type also needs an input object.
            message = new SelectableOptionMessage(id, body, conversationId, createdAt, payload, parseOptions(input));
        } else if (type == MessageType.ADMIN_ACTION_CARD) {
            // action_card, its action, and the action's text and url are required; title and
            // image_url may be absent and become null.
            JSONObject card = json.getJSONObject("action_card");
            JSONObject action = card.getJSONObject("action");
            message = new ActionCardMessage(id, body, conversationId, createdAt, payload, new ActionCardMessage.ActionCard(
                    card.optString("title", null), card.optString("image_url", null),
                    new ActionCardMessage.Action(action.getString("text"), action.getString("url"))));
        } else if (type == MessageType.REQUESTED_APP_REVIEW) {
            // The request's hidden flag, default false, becomes buttonHidden on the message.
            message = new ReviewRequestMessage(id, body, conversationId, createdAt, payload);
            ((ReviewRequestMessage) message).buttonHidden = json.optBoolean("hidden", false);
        } else if (type == MessageType.REQUESTED_REOPEN) {
            message = new RequestForReopenMessage(id, body, conversationId, createdAt, payload);
        } else if (type == MessageType.ADMIN_BOT_CONTROL) {
            message = new AdminBotControlMessage(id, body, conversationId, createdAt, payload, json.optString("control_name", null),
                    json.optString("control_value", null));
        } else if (type == MessageType.ADMIN_ATTACHMENT) {
            // The mime type alone picks the class: "image/png" gives AdminImageAttachmentMessage,
            // and "application/pdf" gives AdminAttachmentMessage with 0 and false passed in.
            String mimeType = json.getString("mime_type");
            message = mimeType.startsWith("image/")
                    ? new AdminImageAttachmentMessage(id, body, conversationId, createdAt, payload, json.getString("url"), json.getString("file_name"), mimeType)
                    : new AdminAttachmentMessage(id, body, conversationId, createdAt, payload, 0, json.getString("url"), json.getString("file_name"), mimeType, false);
        } else if (type == MessageType.REQUESTED_SCREENSHOT && payload.role != MessagePayload.AuthorRole.USER) {
            message = new ScreenshotMessage(id, body, conversationId, createdAt, payload, json.optBoolean("hidden", false));
        } else if (type == MessageType.REQUESTED_SCREENSHOT) {
            message = new ScreenshotAttachmentMessage(body, conversationId, createdAt, payload, json.getString("url"), json.getString("file_name"),
                    json.getString("mime_type"));
        } else if (type == MessageType.USER_ATTACHMENT) {
            message = new AttachmentMessage(body, conversationId, createdAt, payload, json.getString("url"), json.getString("file_name"),
                    json.getString("mime_type"), type);
        } else if (type == MessageType.USER_SMART_INTENT) {
            // A missing intents array gives an empty list rather than failing.
            List<String> intents = new ArrayList<>();
            JSONArray array = json.optJSONArray("intents");
            for (int i = 0; array != null && i < array.length(); i++) {
                intents.add(array.getString(i));
            }
            message = new IntentListMessage(intents, body, createdAt, payload);
        } else if (type == MessageType.SYSTEM_DATE) {
            // The system lines take no author payload; each reads only its own flag or count,
            // which defaults to false or 0.
            message = new DateMessage(conversationId, createdAt, json.optBoolean("highlighted", false));
        } else if (type == MessageType.SYSTEM_DIVIDER) {
            message = new DividerMessage(conversationId, createdAt, json.optBoolean("sticky", false));
        } else if (type == MessageType.SYSTEM_PUBLISH_ID) {
            message = new PublishIdMessage(body, conversationId, createdAt, json.optBoolean("published", false));
        } else if (type == MessageType.SYSTEM_CONVERSATION_REDACTED) {
            message = new RedactedConversationMessage(conversationId, createdAt, json.optInt("count"));
        } else {
            // Covers "txt" as well as unknown and missing types; input is null when the JSON has
            // none.
            message = new AdminTextMessage(id, body, conversationId, createdAt, payload);
            ((AdminTextMessage) message).input = parseField(input);
        }
        // Fully qualified because the imported AttachmentMessage is a different class; only
        // subclasses of this package's AttachmentMessage get size (0 when absent) and key, which
        // is the message id.
        if (message instanceof app.chat.message.AttachmentMessage) {
            ((app.chat.message.AttachmentMessage) message).size = json.optLong("size");
            ((app.chat.message.AttachmentMessage) message).key = id;
        }
        // Runs for every branch after construction: it overrides the null conversation id that
        // confirmation and intent messages start with, and supplies the id to classes built
        // without one.
        message.messageId = id;
        message.conversationId = conversationId;
        message.redacted = json.optBoolean("redacted", false);
        return message;
    }

    /**
     * The options of an option request; a picker unless the style says pill.
     */
    private OptionInput parseOptions(JSONObject input) throws JSONException {
        // options and each option's title are required; label defaults to empty, and hint,
        // skip_label and data default to null.
        List<OptionInput.Option> options = new ArrayList<>();
        JSONArray array = input.getJSONArray("options");
        for (int i = 0; i < array.length(); i++) {
            JSONObject option = array.getJSONObject(i);
            options.add(new OptionInput.Option(option.getString("title"), option.optString("data", null)));
        }
        return new OptionInput(input.optString("label", ""), input.optBoolean("required", false), input.optString("hint", null),
                input.optString("skip_label", null), options, "pill".equals(input.optString("style")) ? OptionInput.Style.PILL : OptionInput.Style.PICKER);
    }

    /**
     * The typed input a text message asks for; field types 1 text, 2 e-mail, 3 number, 4 date.
     */
    private ValidatedField parseField(JSONObject input) {
        if (input == null) {
            return null;
        }
        // indexOf is -1 for an unknown value, so "email" gives 2, a missing type defaults to
        // "text" and gives 1, and "phone" gives 0.
        int fieldType = Arrays.asList("text", "email", "number", "date").indexOf(input.optString("type", "text")) + 1;
        return new ValidatedField(input.optString("label", ""), input.optBoolean("required", false), input.optString("hint", null),
                input.optString("placeholder", null), input.optString("name", null), fieldType);
    }

    private MessagePayload parsePayload(JSONObject author) {
        // A message without an author is treated as the user's own, from origin "mobile".
        if (author == null) {
            return new MessagePayload("mobile", "", MessagePayload.AuthorRole.USER);
        }
        MessagePayload.AuthorRole role;
        try {
            // A missing role defaults to user; "agent" becomes AGENT, while a value that names no
            // role, such as "admin", becomes SYSTEM.
            role = MessagePayload.AuthorRole.valueOf(author.optString("role", "user").toUpperCase());
        } catch (IllegalArgumentException e) {
            role = MessagePayload.AuthorRole.SYSTEM;
        }
        // Origin defaults to "web" here, unlike the "mobile" used when the author object is
        // missing.
        MessagePayload payload = new MessagePayload(author.optString("origin", "web"), author.optString("name", ""), role);
        payload.authorId = author.optString("id", null);
        payload.avatarUrl = author.optString("avatar_url", null);
        return payload;
    }

    /**
     * A null array gives an empty list; publish_id and title are required for each entry.
     */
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
        // state goes through IssueState.fromValue and flow defaults to "issue"; updated_at is
        // passed in here and set again below.
        Issue issue = new Issue(json.optString("title", ""), IssueState.fromValue(json.optString("state")), null,
                json.optLong("updated_at"), null, null, json.optString("user_id", null), json.optString("flow", "issue"), null);
        // id must be a number, and remoteId must be set before the loop because each message gets
        // its string form as conversation id: id 42 gives "42".
        issue.remoteId = json.getLong("id");
        issue.publishId = json.optString("publish_id", null);
        issue.createdAt = json.optLong("created_at");
        issue.updatedAt = json.optLong("updated_at");
        issue.agentTyping = json.optBoolean("agent_typing", false);
        issue.hasOlderMessages = json.optBoolean("has_older_messages", false);
        List<Message2> messages = new ArrayList<>();
        JSONArray array = json.optJSONArray("messages");
        for (int i = 0; array != null && i < array.length(); i++) {
            messages.add(parseMessage(array.getJSONObject(i), String.valueOf(issue.remoteId)));
        }
        issue.setMessages(messages);
        // The last message in array order supplies the preview text; with no messages the last
        // message is left unset.
        if (!messages.isEmpty()) {
            Message2 last = messages.get(messages.size() - 1);
            issue.setLastMessage(last.body);
        }
        return issue;
    }

    public List<Issue> parseIssues(String json) {
        try {
            // The top-level conversations array is required, and one malformed message anywhere
            // fails the whole list.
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
