/*
 * Callback contract for reporting a non-null Throwable for handling.
 */
package de.mimelix.yubee.view.common.errorpresenter;

import androidx.annotation.NonNull;

/**
 * Handles exceptions.
 */
public interface ErrorHandler {
    void onError(@NonNull Throwable throwable);
}
