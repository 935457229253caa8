/*
 * A conversation's id, title, string attributes and link type, whose equality depends only on
 * conversationId and which can produce a copy with its own attribute map.
 */
package app.issue.data;

import com.helpshift.util.DeepCopyable;

import java.util.HashMap;
import java.util.Map;

public class Conversation implements DeepCopyable {
    public final String conversationId;
    public final String title;
    public final Map<String, String> attributes;
    public final LinkType issue;
    /**
     * The public constructor leaves this null; it is set afterwards and carried over by deepCopy.
     */
    public Long lastUpdated;

    public Conversation(String title, String conversationId, LinkType issue, Map<String, String> attributes) {
        this.conversationId = conversationId;
        this.title = title;
        this.attributes = attributes;
        this.issue = issue;
    }

    private Conversation(Conversation conversation) {
        this.conversationId = conversation.conversationId;
        this.title = conversation.title;
        // A new HashMap keeps attribute changes on one copy from reaching the other; keys, values
        // and the enum are immutable, so sharing them is enough.
        this.attributes = new HashMap<>(conversation.attributes);
        this.issue = conversation.issue;
        this.lastUpdated = conversation.lastUpdated;
    }

    @Override
    public Conversation deepCopy() {
        return new Conversation(this);
    }

    @Override
    public boolean equals(Object o) {
        // Title, attributes and lastUpdated play no part, so two conversations with the same id
        // are equal.
        return o == this || ((o != null) && (o instanceof Conversation) && (((Conversation) o).conversationId.equals(this.conversationId)));
    }
}
