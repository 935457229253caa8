/*
 * An eager singleton with no state of its own. Every method sends an empty source straight to the
 * placeholder and otherwise builds a Picasso request for the view's context.
 */
package com.helpshift.support.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

/**
 * Loads images of the support screens into views: local paths or http(s) URLs, with a placeholder
 * while loading and when there is nothing to load.
 */
public final class ImageLoader {

    private static final ImageLoader instance = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return instance;
    }

    private RequestCreator request(ImageView view, String source) {
        Picasso picasso = Picasso.with(view.getContext());
        // Http, https and content sources load by uri; anything else is taken as a file path.
        return source.startsWith("http://") || source.startsWith("https://") || source.startsWith("content://")
                ? picasso.load(source) : picasso.load(new File(source));
    }

    public void load(String source, ImageView view, Drawable placeholder) {
        if (source == null || source.isEmpty()) {
            view.setImageDrawable(placeholder);
            return;
        }
        // The placeholder doubles as the error image, so a failed load looks the same as no image.
        request(view, source).placeholder(placeholder).error(placeholder).into(view);
    }

    public void loadWithCallback(String source, ImageView view, Drawable placeholder, final ImageLoadCallback callback) {
        if (source == null || source.isEmpty()) {
            view.setImageDrawable(placeholder);
            return;
        }
        // There is no error image and onError is empty: on failure or an empty source the callback
        // is never called, so callers must not wait for it.
        request(view, source).placeholder(placeholder).into(view, new Callback() {
            @Override
            public void onSuccess() {
                callback.onLoadComplete();
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Loads the image as a square of the given width, e.g. an avatar.
     */
    public void loadImage(String source, ImageView view, Drawable placeholder, int width) {
        if (source == null || source.isEmpty() || width <= 0) {
            view.setImageDrawable(placeholder);
            return;
        }
        // centerCrop after resize fills the square and cuts the excess: a 400×300 image at width
        // 96 scales to 128×96 and loses 16 pixels on each side.
        request(view, source).placeholder(placeholder).error(placeholder).resize(width, width).centerCrop().into(view);
    }
}
