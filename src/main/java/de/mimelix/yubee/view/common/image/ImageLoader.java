/*
 * Loads a URL into an ImageView with Picasso. The given drawable is shown both while loading and
 * on failure, and the result is fitted to the view, center-cropped and given four rounded corners.
 */
package de.mimelix.yubee.view.common.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.mimelix.yubee.format.DensityConverter;

public final class ImageLoader {

    public void load(ImageView view, String url, Drawable placeholder, float radiusPx) {
        RequestCreator request = Picasso.with(view.getContext())
                .load(url);

        request.placeholder(placeholder);
        request.error(placeholder);

        // The radius argument goes through dpToPxFloat and is cast to int, which drops the
        // fraction; the margin is 0.
        jp.wasabeef.picasso.transformations.RoundedCornersTransformation roundedCorners =
                new jp.wasabeef.picasso.transformations.RoundedCornersTransformation(
                        (int) DensityConverter.Companion.dpToPxFloat(radiusPx),
                        0,
                        jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType.ALL
                );

        request.transform(roundedCorners);
        // fit() waits until the view is measured and resizes to its bounds, which centerCrop needs
        // in order to work.
        request.fit();
        request.centerCrop();
        request.into(view);
    }
}
