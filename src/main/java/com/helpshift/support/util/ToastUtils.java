/*
 * Thin wrappers over Android's Toast; the view is used only for its context.
 */
package com.helpshift.support.util;

import android.view.View;
import android.widget.Toast;

import app.core.common.data.ImageData;
import app.core.common.error.SupportError;

/**
 * Short messages at the bottom of a support screen.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(View view, String message, int duration) {
        Toast.makeText(view.getContext(), message, duration).show();
    }

    public static void showError(SupportError error, View view) {
        // A long toast with the error's own message resource.
        Toast.makeText(view.getContext(), error.getMessageRes(), Toast.LENGTH_LONG).show();
    }

    /**
     * Names the image; its full-screen view is the file in the gallery app.
     */
    public static void show(ImageData image, View view) {
        // A null title falls back to the path; a non-null empty title is shown as it is, giving an
        // empty toast.
        Toast.makeText(view.getContext(), image.title != null ? image.title : image.path, Toast.LENGTH_SHORT).show();
    }
}
