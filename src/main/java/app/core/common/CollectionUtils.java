/*
 * Static helpers for collections: an emptiness check that accepts null, and a splitter that groups
 * conversations into ordered batches without repeated keys. The private constructor prevents
 * instances.
 */
package app.core.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.issue.data.Issue;

/**
 * Collection helpers.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Splits the conversations, in order, into batches that hold no two conversations with the same
     * email or publish id: a conversation that repeats a key of the current batch starts a new one.
     */
    public static List<List<Issue>> splitIntoBatches(List<Issue> conversations) {
        List<List<Issue>> batches = new ArrayList<>();
        List<Issue> batch = new ArrayList<>();
        Set<String> keys = new HashSet<>();
        for (Issue conversation : conversations) {
            // The prefixes keep an email and a publish id with the same text apart. An empty or
            // blank value gives no key, so it never forces a split.
            String emailKey = StringUtils.isEmpty(conversation.email) ? null : "email:" + conversation.email;
            String publishKey = StringUtils.isEmpty(conversation.publishId) ? null : "publish:" + conversation.publishId;
            // Example: A with email x, then B with publish id p, then C with email x gives [[A,
            // B], [C]], because C repeats email:x.
            if ((emailKey != null && keys.contains(emailKey)) || (publishKey != null && keys.contains(publishKey))) {
                batches.add(batch);
                batch = new ArrayList<>();
                // Keys reset with each batch, so a key only conflicts within its own batch.
                keys.clear();
            }
            batch.add(conversation);
            if (emailKey != null) {
                keys.add(emailKey);
            }
            if (publishKey != null) {
                keys.add(publishKey);
            }
        }
        // Skips the trailing batch when there were no conversations, so an empty list yields an
        // empty result.
        if (!batch.isEmpty()) {
            batches.add(batch);
        }
        return batches;
    }
}
