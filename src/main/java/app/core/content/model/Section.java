/*
 * Holds a FAQ section's publish id and title in final fields.
 */
package app.core.content.model;

/**
 * A FAQ section as stored: publish id and title.
 */
public class Section {
    public final String publishId;
    public final String title;

    public Section(String publishId, String title) {
        this.publishId = publishId;
        this.title = title;
    }
}
