/*
 * Models an admin-only action card: an ActionCard with an optional title and image URL and one
 * Action holding button text and a URL, plus a state for downloading the card's image. The card
 * and the state are set at construction, and copy() carries both to the new object through the
 * private copy constructor.
 */
package app.core.chat.conversation.message;

import app.chat.message.Message2;
import app.chat.message.MessagePayload;
import app.chat.message.MessageType;
import app.core.common.StringUtils;

/**
 * An agent's card with an optional image and title and one action button.
 */
public class ActionCardMessage extends Message2 {

    /**
     * A new message starts at DOWNLOAD_NOT_STARTED, and copy() carries the current value across.
     */
    public enum ImageState {
        DOWNLOAD_NOT_STARTED,
        IMAGE_DOWNLOADING,
        IMAGE_DOWNLOADED
    }

    public static class Action {
        public final String text;
        public final String url;

        public Action(String text, String url) {
            this.text = text;
            this.url = url;
        }
    }

    public static class ActionCard {
        public final String title;
        public final String imageUrl;
        public final Action action;
        /**
         * The only mutable card field; the constructor leaves it null.
         */
        public String imagePath;

        public ActionCard(String title, String imageUrl, Action action) {
            this.title = title;
            this.imageUrl = imageUrl;
            this.action = action;
        }
    }

    public final ActionCard actionCard;
    public ImageState imageState = ImageState.DOWNLOAD_NOT_STARTED;

    /**
     * The card reference is shared, not copied, so a change to imagePath through either message is
     * seen by both.
     */
    private ActionCardMessage(ActionCardMessage other) {
        super(other);
        this.actionCard = other.actionCard;
        this.imageState = other.imageState;
    }

    public ActionCardMessage(String messageId, String body, String conversationId, long timestamp, MessagePayload payload, ActionCard actionCard) {
        super(body, conversationId, timestamp, payload, true, MessageType.ADMIN_ACTION_CARD);
        this.messageId = messageId;
        this.actionCard = actionCard;
    }

    /**
     * StringUtils.isEmpty trims, so a title of only spaces counts as no title; actionCard must not
     * be null here.
     */
    public boolean hasTitle() {
        return !StringUtils.isEmpty(actionCard.title);
    }

    @Override
    public ActionCardMessage copy() {
        return new ActionCardMessage(this);
    }

    @Override
    public boolean isAdminOnly() {
        return true;
    }
}
