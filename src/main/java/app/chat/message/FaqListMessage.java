/*
 * Holds an admin message with a list of suggested FAQs and tracks whether the user has read the
 * suggestion. The first time onFaqShown runs, it records the FAQ publish id, persists the message,
 * and sends a read receipt if the suggestion is still unread. sendReadReceipt posts the
 * conversation id, message id and publish id to "/faqs_suggestion_read/". After a success or a
 * non-retriable failure it marks the suggestion read and stores the message again, so the receipt
 * is not repeated. Copies duplicate the FAQ list through DeepCopyUtil, while mergeFrom adopts the
 * other message's list by reference.
 */
package app.chat.message;

import java.util.List;
import java.util.Map;

import app.core.common.StringUtils;
import app.core.common.data.network.CacheRequest;
import app.core.common.data.network.NetworkRequest;
import app.core.common.data.network.Request;
import app.core.common.data.network.RequestBuilder;
import app.core.common.data.network.RequestParams;
import app.core.common.data.network.RequestSender;
import app.core.common.data.network.RequestUrl;
import app.core.common.error.ApiException;
import app.core.common.error.ErrorKind;
import app.core.chat.Conversation;
import app.core.auth.ConfigProvider;
import app.platform.http.FormData;

/**
 * Admin message carrying a list of suggested FAQs.
 */
public class FaqListMessage extends AdminTextMessage {

    /**
     * Replaced wholesale by mergeFrom when it merges another FaqListMessage.
     */
    public List<FaqItem> faqs;
    /**
     * Starts false and becomes true only through markAsRead, which persists the message.
     */
    public boolean suggestionRead = false;
    /**
     * An empty value means no FAQ has been shown yet. onFaqShown fills it once, and
     * sendReadReceipt does nothing while it is empty.
     */
    public String faqPublishId = "";
    /**
     * Final, so it is set only by a constructor and is never changed by mergeFrom.
     */
    public final String faqSectionId;

    protected FaqListMessage(FaqListMessage that) {
        super(that);
        // The list is copied with DeepCopyUtil, and each item implements deepCopy, so each copy
        // owns its own FaqItem instances.
        faqs = com.helpshift.util.DeepCopyUtil.copyList(that.faqs);
        suggestionRead = that.suggestionRead;
        faqPublishId = that.faqPublishId;
        faqSectionId = that.faqSectionId;
    }

    public FaqListMessage(String messageId,
                          String receivedTimeText,
                          String body,
                          long timestamp,
                          MessagePayload payload,
                          List<FaqItem> faqs,
                          String faqSectionId) {
        super(messageId, receivedTimeText, body, timestamp, payload, MessageType.FAQ_LIST);
        this.faqs = faqs;
        this.faqSectionId = faqSectionId;
    }

    FaqListMessage(String messageId,
                   String receivedTimeText,
                   String body,
                   long timestamp,
                   MessagePayload payload,
                   List<FaqItem> faqs,
                   String faqSectionId,
                   MessageType faqListWithOptionInput) {
        // Package-private so a subclass can supply its own message type; read state keeps its
        // defaults of false and "".
        super(messageId, receivedTimeText, body, timestamp, payload, faqListWithOptionInput);
        this.faqs = faqs;
        this.faqSectionId = faqSectionId;
    }

    public FaqListMessage(String messageId,
                          String receivedTimeText,
                          String body,
                          long timestamp,
                          MessagePayload payload,
                          List<FaqItem> faqs,
                          String faqSectionId,
                          boolean suggestionRead,
                          String faqPublishId) {
        super(messageId, receivedTimeText, body, timestamp, payload, MessageType.FAQ_LIST);
        this.faqs = faqs;
        this.suggestionRead = suggestionRead;
        this.faqPublishId = faqPublishId;
        this.faqSectionId = faqSectionId;
    }

    private void markAsRead() {
        suggestionRead = true;
        // The message is persisted immediately, so the read flag outlives this object.
        platform.getLocalStore().insertMessage(this);
    }

    @Override
    public FaqListMessage copy() {
        return new FaqListMessage(this);
    }

    public void onFaqShown(Conversation conversation,
                           ConfigProvider auth,
                           String faqId,
                           String newFaqPublishId) {
        // Only the first FAQ shown records a publish id and can trigger a receipt; later calls
        // return here, and nothing is sent again even if the earlier receipt failed.
        if (!StringUtils.isEmpty(faqPublishId)) {
            return;
        }
        if (StringUtils.isEmpty(faqPublishId)) {
            faqPublishId = newFaqPublishId;
            platform.getLocalStore().insertMessage(this);
        }
        // faqPublishId is set by this point, so sendReadReceipt passes its empty-id guard whenever
        // newFaqPublishId was non-empty.
        if (isUnread()) {
            sendReadReceipt(conversation, auth);
        }
    }

    public boolean isUnread() {
        return !suggestionRead;
    }

    public void sendReadReceipt(Conversation conversation, ConfigProvider auth) {
        if (StringUtils.isEmpty(faqPublishId)) {
            return;
        }

        Map<String, String> postParams = RequestParams.create(auth);
        String conversationId;
        String keyName;
        // Before an issue exists, the conversation is identified by its pre-issue id under key
        // "preissue_id"; otherwise the issue id is sent under "issue_id".
        if (conversation.isPreIssue()) {
            conversationId = conversation.getPreIssueId();
            keyName = "preissue_id";
        } else {
            conversationId = conversation.getIssueId();
            keyName = "issue_id";
        }

        postParams.put(keyName, conversationId);
        postParams.put("message_id", messageId);
        postParams.put("faq_publish_id", faqPublishId);

        String path = "/faqs_suggestion_read/";

        // Each step wraps the previous request, ending with NetworkRequest as the outermost one;
        // the message id is passed to RequestBuilder as its last argument.
        Request request = new RequestUrl(path, authProvider, platform);
        request = new RequestBuilder(
                request,
                platform,
                isCacheable(),
                path,
                messageId);
        request = new RequestSender(request, platform);
        request = new CacheRequest(request);
        request = new NetworkRequest(request);

        try {
            FormData formBuilder = new FormData(postParams);
            request.execute(formBuilder);
            markAsRead();
        } catch (ApiException e) {
            // A non-retriable failure is treated like a success and marks the suggestion read, so
            // it is not retried. Any other error is rethrown and leaves suggestionRead false.
            if (e.errorType == ErrorKind.NON_RETRIABLE) {
                markAsRead();
            } else {
                throw e;
            }
        }
    }

    @Override
    public void mergeFrom(Message2 that) {
        super.mergeFrom(that);
        // Only the FAQ list is merged; the read flag, publish id and section id keep this
        // instance's values.
        if (that instanceof FaqListMessage) {
            FaqListMessage other = (FaqListMessage) that;
            this.faqs = other.faqs;
        }
    }

    /**
     * Immutable FAQ entry; deepCopy copies the three string references into a new item.
     */
    public final static class FaqItem implements com.helpshift.util.DeepCopyable<FaqItem> {

        public final String publishId;
        public final String title;
        public final String sectionId;

        private FaqItem(FaqItem that) {
            this.publishId = that.publishId;
            this.title = that.title;
            this.sectionId = that.sectionId;
        }

        public FaqItem(String publishId, String title, String sectionId) {
            this.publishId = publishId;
            this.title = title;
            this.sectionId = sectionId;
        }

        @Override
        public FaqItem deepCopy() {
            return new FaqItem(this);
        }
    }

}
