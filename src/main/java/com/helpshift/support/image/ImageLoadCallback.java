/*
 * ImageLoader calls it only after a successful load, never on failure or an empty source.
 */
package com.helpshift.support.image;

/**
 * Told when an image was loaded into its view.
 */
public interface ImageLoadCallback {
    void onLoadComplete();
}
