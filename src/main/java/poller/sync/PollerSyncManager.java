/*
 * Merges a list of remote conversations from a poll into local storage. sync filters the list
 * against stored conversations, splits it into batches when emails or publish ids repeat (unless
 * told to skip that check), and passes each batch in order to syncBatch. Each batch is parsed into
 * a SyncResult, and its matches and message changes go to the message listener. When the session
 * has a current user, merged copies are parsed again by the diff parser and sent to the
 * conversation listener. Last, the batch and its updated messages are saved to the store.
 */
package poller.sync;

import com.helpshift.util.Pair;
import com.helpshift.util.DeepCopyUtil;
import com.helpshift.util.ListFilter;
import com.helpshift.util.SdkLog;

import app.core.common.CollectionUtils;
import app.core.common.StringUtils;
import app.core.base.context.DeviceContext;
import app.core.common.domain.session.UserSession;
import app.platform.Platform;
import app.core.conversation.ConversationPostProcessor;
import app.core.conversation.data.ConversationStore;
import app.core.conversation.util.filter.ComparatorFactory;
import app.core.auth.ConfigProvider;
import app.chat.message.Message2;
import app.issue.data.Issue;
import poller.sync.error.SyncException;
import poller.sync.listener.ConversationChangeListener;
import poller.sync.listener.ConversationSyncListener;
import poller.sync.listener.MessageChangeListener;
import app.core.conversation.poller.match.ConversationChanges;
import app.core.conversation.poller.match.ConversationMatcher;
import app.core.conversation.poller.match.SyncResult;
import app.core.conversation.poller.parser.ConversationParser;
import app.core.conversation.poller.parser.PollDiffParser;
import app.core.conversation.poller.parser.ResponseParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PollerSyncManager {
    private UserSession userSession;
    private ConversationStore conversationStore;
    private ResponseParser responseParser;
    /**
     * Typed as ResponseParser like responseParser, but used only in syncBatch to parse the merged
     * copies from copyConversations rather than the raw batch.
     */
    private ResponseParser pollDiffParser;
    /**
     * Receives the first pass of changes, which is computed from the raw batch.
     */
    private ConversationSyncListener messageListener;
    /**
     * Receives the second pass, computed from merged copies, and only when the session has a
     * current user.
     */
    private ConversationSyncListener conversationListener;

    /**
     * Parsers and listeners are built once here and all share the given session; the store goes to
     * both listeners and is also used directly by filterConversations and saveChanges.
     */
    public PollerSyncManager(DeviceContext deviceContext, Platform platform, ConfigProvider configProvider, UserSession userSession, ConversationStore conversationStore) {
        this.conversationStore = conversationStore;
        this.userSession = userSession;
        this.responseParser = new ConversationParser(platform, deviceContext, configProvider, userSession);
        this.pollDiffParser = new PollDiffParser(platform, deviceContext, userSession);
        this.messageListener = new MessageChangeListener(conversationStore, userSession);
        this.conversationListener = new ConversationChangeListener(deviceContext, platform, conversationStore, userSession);
    }

    /**
     * Deep copies all the conversations and updates the conversations with conversations local changes
     */
    private List<Issue> copyConversations(SyncResult syncResult) {
        // Builds one copy per remote conversation, in the same order, appending copies of that
        // conversation's updated messages and then its added messages to the copy's message list.
        List<Issue> copiedConversations = new ArrayList<>();
        List<Issue> conversationList = syncResult.remoteConversations;

        for (Issue conversation : conversationList) {
            Issue copy = conversation.deepCopy();
            // The remote Issue itself is the lookup key; a conversation with no entry is copied
            // without extra messages.
            ConversationChanges conversationChanges = syncResult.changes.get(conversation);
            if (conversationChanges != null) {
                copy.messages.addAll(DeepCopyUtil.copyList(conversationChanges.updatedMessages));
                copy.messages.addAll(DeepCopyUtil.copyList(conversationChanges.addedMessages));
            }
            copiedConversations.add(copy);
        }

        return copiedConversations;
    }

    /**
     * Applies the conversations changes
     */
    private void applyChanges(ConversationSyncListener listener, SyncResult syncResult) {
        // A null listener or result makes the call a no-op, so syncBatch needs no checks of its
        // own.
        if (listener == null || syncResult == null) {
            return;
        }

        List<Issue> localConversations = syncResult.localConversations;
        List<Issue> matchedConversations = syncResult.remoteConversations;

        // The matcher searches only the local side of this result; a remote conversation with no
        // match gets no onConversationUpdated call, but its message changes are still reported.
        ConversationMatcher matcher = new ConversationMatcher(localConversations, userSession);

        for (Issue remoteConversation : matchedConversations) {
            // Update oldConversation here with newConversation to trigger conversation added/updated
            Pair<Issue, Issue> pairOfConversations = matcher.findMatch(remoteConversation);
            if (pairOfConversations != null) {
                // The pair's second element is passed as the local conversation, with the remote
                // one second.
                listener.onConversationUpdated(pairOfConversations.second, remoteConversation);
            }

            // Adds and updates the messages
            ConversationChanges conversationChanges = syncResult.changes.get(remoteConversation);
            if (conversationChanges != null) {
                List<Message2> addedMessages = conversationChanges.addedMessages;
                if (!CollectionUtils.isEmpty(addedMessages)) {
                    // For each conversation, added messages are reported before updated ones, and
                    // null or empty lists are skipped.
                    listener.onMessagesAdded(remoteConversation, addedMessages);
                }

                List<Message2> updatedMessages = conversationChanges.updatedMessages;
                if (!CollectionUtils.isEmpty(updatedMessages)) {
                    // Unlike onMessagesAdded, this call receives the conversation's existing
                    // messages instead of the conversation.
                    listener.onMessagesUpdated(conversationChanges.existingMessages, updatedMessages);
                }
            }
        }
    }

    private List<List<Issue>> splitIntoChunks(List<Issue> conversations, boolean skipDuplicateCheck) {
        // With skipDuplicateCheck set, no scan happens and the list goes out whole as one chunk.
        if (!skipDuplicateCheck) {
            boolean containsDuplicateConversation = false;
            Set<String> publishIds = new HashSet<>();
            Set<String> conversationEmails = new HashSet<>();
            // Emails and publish ids are tracked in separate sets, empty values are ignored, and
            // the scan stops at the first repeat. Example: two conversations with email x set the
            // flag, but one with email x and another with publishId x do not.
            for (Issue conversation : conversations) {
                if (!StringUtils.isEmpty(conversation.email)) {
                    if (conversationEmails.contains(conversation.email)) {
                        containsDuplicateConversation = true;
                        break;
                    } else {
                        conversationEmails.add(conversation.email);
                    }
                }

                if (!StringUtils.isEmpty(conversation.publishId)) {
                    if (publishIds.contains(conversation.publishId)) {
                        containsDuplicateConversation = true;
                        break;
                    } else {
                        publishIds.add(conversation.publishId);
                    }
                }
            }

            // Duplicates in the same response are processed in smaller batches
            // so that no batch contains duplicates
            if (containsDuplicateConversation) {
                SdkLog.debug("HS_PollerSyncManager", "Found duplicate conversations in same response, will chunk the data for " +
                        "processing");
                return CollectionUtils.splitIntoBatches(conversations);

            }
        }
        // When there are no duplicates, the filtered list itself becomes the only chunk.
        List<List<Issue>> chunks = new ArrayList<>();
        chunks.add(conversations);
        return chunks;
    }

    /**
     * Filters the remote conversations against the locally stored ones
     *
     * @param conversations List of remote conversations
     * @return : Filtered remote conversations.
     */
    private List<Issue> filterConversations(List<Issue> conversations) {
        // Remote conversations are filtered with a comparator built from the local store, and the
        // remaining ones then pass through ConversationPostProcessor before chunking.
        List<Issue> conversationList = ListFilter.filter(conversations, ComparatorFactory.create(conversationStore));
        ConversationPostProcessor.process(conversationList);

        return conversationList;
    }

    private void saveChanges(List<Issue> originalResponse, SyncResult syncResult) {
        // Saves the whole response
        conversationStore.saveConversations(originalResponse);

        // Saves the conversation changes
        for (Map.Entry<Issue, ConversationChanges> entry : syncResult.changes.entrySet()) {
            Issue conversation = entry.getKey();
            ConversationChanges conversationChanges = entry.getValue();

            // Conversations are saved first, then each entry's updatedMessages are saved against
            // its conversation; an empty changes map saves only the conversations.
            conversationStore.saveMessages(conversation, conversationChanges.updatedMessages);
        }
    }

    /**
     * @param conversations : List of remote conversations
     *
     * @throws SyncException if the batch cannot be synced
     */
    private void syncBatch(List<Issue> conversations) throws SyncException {
        // Fetch the diff between local and remote changes
        SyncResult syncResult = responseParser.parse(conversations);

        // Apply the changes related to conversation
        applyChanges(messageListener, syncResult);

        // Only when the session has a current user
        if (userSession.getCurrentUser() != null) {
            // pollSyncDiffResult is never passed to saveChanges; only the first parse result is
            // saved.
            List<Issue> syncedConversations = copyConversations(syncResult);
            // The copy list is the same size as the first result's remote conversations, so it is
            // empty only when that list is empty, and then the second parse is skipped.
            if (!CollectionUtils.isEmpty(syncedConversations)) {
                // Parse the diff between the remote conversation and the synced conversations
                SyncResult pollSyncDiffResult = pollDiffParser.parse(syncedConversations);
                ConversationSyncListener conversationSyncListener = conversationListener;
                applyChanges(conversationSyncListener, pollSyncDiffResult);
            }
        }

        // Saving runs after both listener passes and stores the batch as received, not the merged
        // copies.
        saveChanges(conversations, syncResult);
    }

    /**
     * Syncs the list of remote conversations with the local changes
     *
     * @param conversations : List of remote conversations
     *
     * @throws SyncException if a batch cannot be synced
     */
    public void sync(List<Issue> conversations, boolean skipDuplicateCheck) throws SyncException {
        // Null or empty input returns early, and so does a list that filtering empties.
        if (CollectionUtils.isEmpty(conversations)) {
            return;
        }

        // Filter the conversations against the local ones
        List<Issue> filteredConversations = filterConversations(conversations);
        if (CollectionUtils.isEmpty(filteredConversations)) {
            return;
        }

        // Split the conversations into multiple chunks if there are duplicate entries
        List<List<Issue>> chunks = splitIntoChunks(filteredConversations, skipDuplicateCheck);

        // Chunks run in order; a SyncException from one batch ends the loop, so earlier batches
        // stay saved and later ones are not processed.
        for (List<Issue> chunk : chunks) {
            syncBatch(chunk);
        }
    }
}
