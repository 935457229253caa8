/*
 * Maps each conversation message to an integer view type and supplies the binder for that type on
 * demand. getViewType picks a MessageViewType key from the message's redacted flag and class.
 * getBinder turns the key back into an enum, creates the matching binder on first request and
 * keeps it in a SparseArray, so later rows of that type reuse it. Three further binders are
 * created up front and exposed through plain getters. No listeners are set here; callers set them
 * on the binders they get back.
 */
package com.helpshift.support.messages.adapter;

import android.content.Context;
import android.util.SparseArray;

import app.chat.message.AdminAttachmentMessage;
import app.core.chat.conversation.message.AdminImageAttachmentMessage;
import app.chat.message.AdminTextMessage;
import app.core.chat.conversation.message.ActionCardMessage;
import app.core.chat.conversation.message.AttachmentMessage;
import app.chat.message.ConfirmationRejectedMessage;
import app.chat.message.DateMessage;
import app.chat.message.DividerMessage;
import app.chat.message.FaqListMessage;
import app.chat.message.IntentListMessage;
import app.core.chat.conversation.message.Message;
import app.chat.message.PublishIdMessage;
import app.chat.message.RedactedConversationMessage;
import app.core.chat.conversation.message.RequestForReopenMessage;
import app.core.chat.conversation.message.ReviewRequestMessage;
import app.core.chat.conversation.message.ScreenshotAttachmentMessage;
import app.chat.message.ScreenshotMessage;
import app.core.chat.conversation.message.SelectableOptionMessage;
import app.core.chat.conversation.message.UserMessage;

public class MessageBinderRegistry {

    /**
     * Passed to every binder this registry creates.
     */
    private final Context context;
    /**
     * Keyed by MessageViewType.key, or by the raw type for unknown types; filled only by
     * getBinder.
     */
    private SparseArray<MessageBinder> binders;
    private ConversationFooterAdapter textBinder;
    private AgentTypingAdapter attachmentBinder;
    private HistoryLoadingAdapter systemBinder;

    public MessageBinderRegistry(Context context) {
        this.context = context;

        binders = new SparseArray<>();

        // These three are built once with the registry, unlike the per-type binders, and never
        // reassigned, so their getters never return null.
        textBinder = new ConversationFooterAdapter(context);
        attachmentBinder = new AgentTypingAdapter(context);
        systemBinder = new HistoryLoadingAdapter(context);
    }

    public AgentTypingAdapter getAttachmentBinder() {
        return attachmentBinder;
    }

    public ConversationFooterAdapter getTextBinder() {
        return textBinder;
    }

    public HistoryLoadingAdapter getSystemBinder() {
        return systemBinder;
    }

    /**
     * Branch order decides the result: the first matching test wins. The redacted flag overrides
     * every class, and a message that belongs to more than one listed class gets the earlier one's
     * type. For example, a redacted AdminTextMessage with admin set yields ADMIN_REDACTED_MESSAGE,
     * not ADMIN_TEXT_MESSAGE.
     */
    public int getViewType(Message message) {
        MessageViewType viewType;

        if (message.redacted) {
            // The admin flag is read only for redacted messages; for all other messages the
            // admin/user split comes from the class.
            viewType = message.admin ? MessageViewType.ADMIN_REDACTED_MESSAGE : MessageViewType.USER_REDACTED_MESSAGE;
        } else if (message instanceof FaqListMessage) {
            // Tested before AdminTextMessage and UserMessage, so FAQ lists, option messages,
            // action cards and intent lists keep their own types even if they also belong to those
            // classes.
            viewType = MessageViewType.ADMIN_SUGGESTIONS_LIST;
        } else if (message instanceof SelectableOptionMessage) {
            viewType = MessageViewType.USER_SELECTABLE_OPTION;
        } else if (message instanceof ActionCardMessage) {
            viewType = MessageViewType.ACTION_CARD_MESSAGE;
        } else if (message instanceof IntentListMessage) {
            viewType = MessageViewType.USER_SMART_INTENT_MESSAGE;
        } else if (message instanceof AdminTextMessage) {
            viewType = MessageViewType.ADMIN_TEXT_MESSAGE;
        } else if (message instanceof UserMessage) {
            viewType = MessageViewType.USER_TEXT_MESSAGE;
        } else if (message instanceof ScreenshotAttachmentMessage) {
            viewType = MessageViewType.USER_SCREENSHOT_ATTACHMENT;
        } else if (message instanceof AttachmentMessage) {
            // Reached only by attachment messages that are not ScreenshotAttachmentMessage
            // instances, since that test comes first.
            viewType = MessageViewType.USER_ATTACHMENT_GENERIC;
        } else if (message instanceof AdminImageAttachmentMessage) {
            viewType = MessageViewType.ADMIN_ATTACHMENT_IMAGE;
        } else if (message instanceof AdminAttachmentMessage) {
            // A message that is also an AdminImageAttachmentMessage has already taken the image
            // type above.
            viewType = MessageViewType.ADMIN_ATTACHMENT_GENERIC;
        } else if (message instanceof ReviewRequestMessage) {
            viewType = MessageViewType.REQUESTED_APP_REVIEW;
        } else if (message instanceof ConfirmationRejectedMessage) {
            viewType = MessageViewType.CONFIRMATION_REJECTED;
        } else if (message instanceof ScreenshotMessage) {
            viewType = MessageViewType.ADMIN_REQUEST_ATTACHMENT;
        } else if (message instanceof RequestForReopenMessage) {
            viewType = MessageViewType.REQUEST_FOR_REOPEN;
        } else if (message instanceof DateMessage) {
            // The system rows (date, divider, publish id, conversation redacted) are tested after
            // all the author-specific classes.
            viewType = MessageViewType.SYSTEM_DATE;
        } else if (message instanceof DividerMessage) {
            viewType = MessageViewType.SYSTEM_DIVIDER;
        } else if (message instanceof PublishIdMessage) {
            viewType = MessageViewType.SYSTEM_PUBLISH_ID;
        } else if (message instanceof RedactedConversationMessage) {
            viewType = MessageViewType.SYSTEM_CONVERSATION_REDACTED_MESSAGE;
        } else {
            // No class matched, so -1 goes back instead of a key; getBinder then falls back to an
            // admin text binder if getEnum finds no enum for it.
            return -1;
        }

        return viewType.key;
    }

    /**
     * The cache lookup comes first, so once a type's binder is built, every later call returns
     * that same instance and all rows of the type share its listener.
     */
    public MessageBinder getBinder(int type) {
        MessageBinder binder = binders.get(type);

        if (binder != null) {
            return binder;
        }

        MessageViewType viewType = MessageViewType.getEnum(type);
        // An unknown type gets an admin text binder, stored under its key like the others, so
        // the listener set on it when its holder was created is the one that binds.
        if (viewType == null) {
            // Unknown types fall back to a cached admin text binder
            binders.put(type, new AdminTextMessageAdapter(context));
            return binders.get(type);
        }

        // Each case stores a new binder under its own key; REQUEST_FOR_REOPEN gets its own
        // AdminTextMessageAdapter, separate from the ADMIN_TEXT_MESSAGE one. An enum value with no
        // case stores nothing, and the final lookup then returns null.
        switch (viewType) {
            case ADMIN_TEXT_MESSAGE:
                binders.put(MessageViewType.ADMIN_TEXT_MESSAGE.key, new AdminTextMessageAdapter(context));
                break;
            case USER_TEXT_MESSAGE:
                binders.put(MessageViewType.USER_TEXT_MESSAGE.key, new UserTextMessageAdapter(context));
                break;
            case USER_SCREENSHOT_ATTACHMENT:
                binders.put(MessageViewType.USER_SCREENSHOT_ATTACHMENT.key, new UserScreenshotAdapter(context));
                break;
            case ADMIN_ATTACHMENT_IMAGE:
                binders.put(MessageViewType.ADMIN_ATTACHMENT_IMAGE.key, new ImageAttachmentAdapter(context));
                break;
            case ADMIN_ATTACHMENT_GENERIC:
                binders.put(MessageViewType.ADMIN_ATTACHMENT_GENERIC.key, new AttachmentAdapter(context));
                break;
            case REQUESTED_APP_REVIEW:
                binders.put(MessageViewType.REQUESTED_APP_REVIEW.key, new ReviewRequestBinder(context));
                break;
            case CONFIRMATION_REJECTED:
                binders.put(MessageViewType.CONFIRMATION_REJECTED.key, new CrMessageAdapter(context));
                break;
            case ADMIN_REQUEST_ATTACHMENT:
                binders.put(MessageViewType.ADMIN_REQUEST_ATTACHMENT.key, new ScreenshotRequestBinder(context));
                break;
            case REQUEST_FOR_REOPEN:
                binders.put(MessageViewType.REQUEST_FOR_REOPEN.key, new AdminTextMessageAdapter(context));
                break;
            case ADMIN_SUGGESTIONS_LIST:
                binders.put(MessageViewType.ADMIN_SUGGESTIONS_LIST.key, new AdminSuggestionsAdapter(context));
                break;
            case USER_SELECTABLE_OPTION:
                binders.put(MessageViewType.USER_SELECTABLE_OPTION.key, new SelectableOptionAdapter(context));
                break;
            case SYSTEM_DATE:
                binders.put(MessageViewType.SYSTEM_DATE.key, new DateAdapter(context));
                break;
            case SYSTEM_DIVIDER:
                binders.put(MessageViewType.SYSTEM_DIVIDER.key, new DividerAdapter(context));
                break;
            case SYSTEM_PUBLISH_ID:
                binders.put(MessageViewType.SYSTEM_PUBLISH_ID.key, new PublishIdAdapter(context));
                break;
            case ADMIN_REDACTED_MESSAGE:
                binders.put(MessageViewType.ADMIN_REDACTED_MESSAGE.key, new AdminRedactedAdapter(context));
                break;
            case USER_REDACTED_MESSAGE:
                binders.put(MessageViewType.USER_REDACTED_MESSAGE.key, new UserRedactedAdapter(context));
                break;
            case SYSTEM_CONVERSATION_REDACTED_MESSAGE:
                binders.put(MessageViewType.SYSTEM_CONVERSATION_REDACTED_MESSAGE.key, new ConversationRedactedAdapter(context));
                break;
            case USER_ATTACHMENT_GENERIC:
                binders.put(MessageViewType.USER_ATTACHMENT_GENERIC.key, new UserAttachmentAdapter(context));
                break;
            case ACTION_CARD_MESSAGE:
                binders.put(MessageViewType.ACTION_CARD_MESSAGE.key, new AdminActionCardAdapter(context));
                break;
            case USER_SMART_INTENT_MESSAGE:
                binders.put(MessageViewType.USER_SMART_INTENT_MESSAGE.key, new UserSmartIntentAdapter(context));
                break;
        }

        return binders.get(type);
    }
}
