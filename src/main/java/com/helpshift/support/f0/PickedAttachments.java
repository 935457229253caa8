/*
 * Two static helpers over local attachment files. One copies the content behind a picked uri into
 * a folder under the app's files directory and returns the copy's path. The other rejects an
 * attachment whose path is missing or unreadable.
 */
package com.helpshift.support.f0;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.helpshift.util.AppContextHolder;

import app.core.chat.attachment.Attachment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Attachments picked by the user: copies a picked uri into the SDK's attachments folder, and
 * checks that an attachment is ready to go with a conversation.
 */
public final class PickedAttachments {

    private PickedAttachments() {
    }

    /**
     * Fails when the attachment has no readable local file.
     */
    public static void checkReadable(Attachment attachment) throws IOException {
        // A null attachment, a null path and a file that is absent or unreadable all raise the
        // same exception.
        if (attachment == null || attachment.path == null || !new File(attachment.path).canRead()) {
            throw new IOException("Attachment not readable: " + (attachment == null ? null : attachment.path));
        }
    }

    /**
     * The local copy's path; null when the uri has no content.
     */
    public static String copyToAttachmentsFolder(String uri) throws IOException {
        Context context = AppContextHolder.get();
        Uri source = Uri.parse(uri);
        // The millisecond stamp keeps names apart; the display name, when the provider gives one,
        // is appended, as in attachment_<millis>_photo.jpg.
        String name = "attachment_" + System.currentTimeMillis();
        try (Cursor cursor = context.getContentResolver().query(source, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = name + "_" + cursor.getString(0);
            }
        }
        File directory = new File(context.getFilesDir(), "helpshift/attachments");
        // The result is not checked; a folder that cannot be made shows up as an exception when
        // the file is opened.
        directory.mkdirs();
        File target = new File(directory, name);
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            // The target file is opened only after this check, so a uri without content leaves no
            // empty file behind.
            if (in == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return target.getAbsolutePath();
    }
}
