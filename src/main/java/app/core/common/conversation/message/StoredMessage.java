/*
 * Serializable draft record. A null flags map becomes an empty HashMap, so readers never see null,
 * while a map that is given is kept as the same object.
 */
package app.core.common.conversation.message;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A draft kept for an issue: its text and the flags set on message ids, e.g. read receipts.
 */
public class StoredMessage implements Serializable {
    public final String text;
    public final Map<Long, Boolean> flags;

    public StoredMessage(String text, Map<Long, Boolean> flags) {
        this.text = text;
        this.flags = flags == null ? new HashMap<Long, Boolean>() : flags;
    }
}
