/*
 * Holds a row's text either as a literal string or as a resource id, fixed at construction.
 * Choosing which one to show is left to the caller.
 */
package com.helpshift.support.model;

/**
 * A row of text: a string resource, or plain text when the resource id is 0.
 */
public class TextItem {
    private final String text;
    private final int textResId;

    public TextItem(String text, int textResId) {
        this.text = text;
        this.textResId = textResId;
    }

    public String getText() {
        return text;
    }

    public int getTextResId() {
        return textResId;
    }
}
