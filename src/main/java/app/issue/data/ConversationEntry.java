/*
 * Holds one message of a conversation, with an author, a timestamp and a flag for agent
 * authorship, and copies itself together with a fresh copy of its conversation.
 */
package app.issue.data;

import com.helpshift.util.DeepCopyable;

import java.util.Objects;

public class ConversationEntry implements DeepCopyable {
    public final String id;
    public final String body;
    public final boolean fromAgent;
    public final Conversation conversation;

    /**
     * Mutable and filled in after construction; the public constructor leaves authorName and
     * timestamp null.
     */
    public String authorName;
    public Long timestamp;

    public ConversationEntry(String id, String body, boolean fromAgent, Conversation conversation) {
        this.id = id;
        this.body = body;
        this.fromAgent = fromAgent;
        this.conversation = conversation;
    }

    /**
     * The owning conversation is copied through deepCopy(), so the copy gets its own attribute map.
     */
    private ConversationEntry(ConversationEntry entry) {
        this.id = entry.id;
        this.body = entry.body;
        this.authorName = entry.authorName;
        this.fromAgent = entry.fromAgent;
        this.conversation = entry.conversation.deepCopy();
        this.timestamp = entry.timestamp;
    }

    @Override
    public ConversationEntry deepCopy() {
        return new ConversationEntry(this);
    }

    /**
     * Equality compares the id, body and owning conversation of the entries.
     */
    @Override
    public boolean equals(Object o) {
        // authorName, fromAgent and timestamp are ignored; id and body may be null on both sides,
        // and the owning conversations match by conversationId alone.
        return o == this || ((o != null) && (o instanceof ConversationEntry) && (((ConversationEntry) o).conversation.equals(this.conversation))
                && Objects.equals(((ConversationEntry) o).id, this.id) && Objects.equals(((ConversationEntry) o).body, this.body));
    }
}
