/*
 * Adds a pill-style option input to an FAQ-list message and remembers which FAQs the user opened.
 * Opened FAQ ids are kept in readFaqIds and persisted in the platform key-value store under
 * "read_faq_" plus the message id, capped at 10 entries. onLoad fills readFaqIds from that store.
 * onLoad or the copy constructor must run before onFaqShown, because the list is otherwise null
 * and onFaqShown would fail. Read-receipt handling is inherited from FaqListMessage.
 */
package app.chat.message;

import java.util.ArrayList;
import java.util.List;

import app.chat.message.input.OptionInput;
import app.core.base.context.DeviceContext;
import app.core.chat.Conversation;
import app.core.auth.ConfigProvider;
import app.platform.Platform;

/**
 * FAQ list message with a pill option input.
 */
public class FaqOptionInputMessage extends FaqListMessage {

    /**
     * Replaced by reference in mergeFrom.
     */
    public OptionInput optionInput;
    /**
     * Null until loadReadFaqIds runs; after that it holds at most 10 ids, possibly repeated.
     */
    private ArrayList<String> readFaqIds;

    private FaqOptionInputMessage(FaqOptionInputMessage that) {
        super(that);
        // optionInput must be non-null here because copy() is called on it; the read-id list is
        // copied so the copy and the original do not share it.
        optionInput = that.optionInput.copy();
        readFaqIds = that.readFaqIds == null ? null : new ArrayList<>(that.readFaqIds);
    }

    public FaqOptionInputMessage(String messageId,
                                 String receivedTimeText,
                                 String body,
                                 long timestamp,
                                 MessagePayload payload,
                                 List<FaqItem> faqs,
                                 String faqSectionId,
                                 String inputLabel,
                                 boolean isInputRequired,
                                 String hintTxt,
                                 String defaultTxt,
                                 List<OptionInput.Option> preFills) {
        // Uses the constructor that takes a message type, so suggestionRead stays false and
        // faqPublishId stays empty.
        super(messageId, receivedTimeText, body, timestamp, payload, faqs, faqSectionId, MessageType.FAQ_LIST_WITH_OPTION_INPUT);
        optionInput = new OptionInput(
                inputLabel,
                isInputRequired,
                hintTxt,
                defaultTxt,
                preFills,
                OptionInput.Style.PILL);
    }

    public FaqOptionInputMessage(String messageId,
                                 String receivedTimeText,
                                 String body,
                                 long timestamp,
                                 MessagePayload payload,
                                 List<FaqItem> faqs,
                                 String faqSectionId,
                                 String inputLabel,
                                 boolean isInputRequired,
                                 String hintTxt,
                                 String defaultTxt,
                                 List<OptionInput.Option> preFills,
                                 boolean suggestionRead,
                                 String faqPublishId) {
        super(messageId,
                receivedTimeText,
                body,
                timestamp,
                payload,
                faqs,
                faqSectionId,
                MessageType.FAQ_LIST_WITH_OPTION_INPUT);
        optionInput = new OptionInput(
                inputLabel,
                isInputRequired,
                hintTxt,
                defaultTxt,
                preFills,
                OptionInput.Style.PILL);
        // The super constructor used has no read-state parameters, so both are assigned after it
        // returns.
        this.suggestionRead = suggestionRead;
        this.faqPublishId = faqPublishId;
    }

    private void loadReadFaqIds() {
        // Loads once per instance. A stored value is adopted only if it is an ArrayList, so a
        // missing key or another kind of object leaves an empty list.
        if (readFaqIds == null) {
            readFaqIds = new ArrayList<>();
            Object readFaqsObj = platform.getKeyValueStore().get("read_faq_" + messageId);
            if (readFaqsObj instanceof ArrayList) {
                readFaqIds = (ArrayList) readFaqsObj;
            }
        }
    }

    @Override
    public void onFaqShown(Conversation conversation,
                           ConfigProvider auth,
                           String faqId,
                           String faqPublishId) {
        // keeps at most 10 read FAQ ids per message
        if (readFaqIds.size() < 10) {
            // Ids are not deduplicated, so opening the same FAQ twice uses two of the 10 slots.
            // The whole list is written back on each add.
            readFaqIds.add(faqId);
            platform.getKeyValueStore().put("read_faq_" + messageId, readFaqIds);
        }
        // The superclass logic runs whether or not the id fit under the cap.
        super.onFaqShown(conversation, auth, faqId, faqPublishId);
    }

    @Override
    public FaqOptionInputMessage copy() {
        return new FaqOptionInputMessage(this);
    }

    @Override
    public void mergeFrom(Message2 that) {
        super.mergeFrom(that);
        if (that instanceof FaqOptionInputMessage) {
            FaqOptionInputMessage other = (FaqOptionInputMessage) that;
            // The other message's option input object is taken as is, not copied.
            this.optionInput = other.optionInput;
        }
    }

    @Override
    public void onLoad(DeviceContext ctx, Platform platform) {
        super.onLoad(ctx, platform);
        // This is the only place outside the copy constructor where readFaqIds is filled, and it
        // runs after the superclass load.
        loadReadFaqIds();
    }

}
