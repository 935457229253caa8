/*
 * Immutable pair of a FAQ section's publish id and title, set once in the constructor and only
 * read afterwards through the two getters.
 */
package com.helpshift.support;

/**
 * A FAQ section: publish id and title.
 */
public class Section {
    private final String publishId;
    private final String title;

    public Section(String publishId, String title) {
        this.publishId = publishId;
        this.title = title;
    }

    public String getPublishId() {
        return publishId;
    }

    public String getTitle() {
        return title;
    }
}
