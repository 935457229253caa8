/*
 * An immutable, serializable holder of one custom field; all three strings are stored as given,
 * nulls included.
 */
package app.core.customfield.model;

import java.io.Serializable;

/**
 * A custom issue field: key, type and value, sent with a new conversation.
 */
public class CustomField implements Serializable {
    public final String key;
    public final String type;
    public final String value;

    public CustomField(String key, String type, String value) {
        this.key = key;
        this.type = type;
        this.value = value;
    }
}
