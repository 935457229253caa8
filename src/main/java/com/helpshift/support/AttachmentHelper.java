/*
 * Holds attachment types of the support screens; it is never instantiated.
 */
package com.helpshift.support;

import android.net.Uri;

import app.core.attachment.AttachmentFallback;

/**
 * Attachment handling of the support screens.
 */
public final class AttachmentHelper {

    private AttachmentHelper() {
    }

    /**
     * A fallback that can also open remote attachments by their uri.
     */
    public interface UriHandler extends AttachmentFallback {
        void openUri(Uri uri);
    }
}
