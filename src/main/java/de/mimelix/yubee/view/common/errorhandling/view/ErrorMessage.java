/*
 * Immutable pair of a title and an info text for an error notification, compared by value.
 */
package de.mimelix.yubee.view.common.errorhandling.view;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class that defines the content of an error message.
 */
public final class ErrorMessage {

    private final String titleText;
    private final String infoText;

    /**
     * Class constructor.
     *
     * @param titleText Title that will be displayed.
     * @param infoText  Message that will be displayed.
     */
    public ErrorMessage(String titleText, String infoText) {
        // Null arguments are rejected here, so every constructed instance holds two non-null
        // strings.
        Intrinsics.checkParameterIsNotNull(titleText, "titleText");
        Intrinsics.checkParameterIsNotNull(infoText, "infoText");
        this.titleText = titleText;
        this.infoText = infoText;
    }

    public String getInfoText() {
        return this.infoText;
    }

    public String getTitleText() {
        return this.titleText;
    }

    /**
     * Two messages are equal when both the title and the info text match, so the same error built
     * twice compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ErrorMessage) {
                ErrorMessage other = (ErrorMessage) o;
                if (Intrinsics.areEqual(this.titleText, other.titleText) &&
                        Intrinsics.areEqual(this.infoText, other.infoText)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * The result is 31 times the title hash plus the info hash; for example, hashes of 2 and 3
     * give 2 * 31 + 3 = 65.
     */
    @Override
    public int hashCode() {
        String text = this.titleText;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.infoText;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ErrorMessage(titleText=" + this.titleText + ", infoText=" + this.infoText + ")";
    }

}
