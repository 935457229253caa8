/*
 * Serializable value of a picked file with public final fields; size is a boxed Long, so check it
 * for null before unboxing.
 */
package app.core.chat.attachment;

import java.io.Serializable;

/**
 * A file picked to go with a conversation: local path, title and size in bytes (null when unknown).
 */
public class Attachment implements Serializable {
    public final String path;
    public final String title;
    public final Long size;

    public Attachment(String path, String title, Long size) {
        this.path = path;
        this.title = title;
        this.size = size;
    }
}
