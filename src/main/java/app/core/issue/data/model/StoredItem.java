/*
 * An immutable wrapper of one JSON string, which Database keeps in the items table's item column.
 */
package app.core.issue.data.model;

import java.io.Serializable;

/**
 * Data stored for one user, as JSON text.
 */
public class StoredItem implements Serializable {
    public final String json;

    public StoredItem(String json) {
        this.json = json;
    }
}
