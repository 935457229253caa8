package de.mimelix.yubee.view.common.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.image.loader.t;
import app.image.loader.x;

import de.mimelix.yubee.format.DensityConverter;

public final class ImageLoader {

    public void load(ImageView view, String url, Drawable placeholder, float radiusPx) {
        x request = t.p(view.getContext())
                .j(url);

        request.h(placeholder);
        request.c(placeholder);

        i.a.a.a.a roundedCorners =
                new i.a.a.a.a(
                        (int) DensityConverter.Companion.dpToPxFloat(radiusPx),
                        0,
                        i.a.a.a.a.b.ALL
                );

        request.j(roundedCorners);
        request.d();
        request.a();
        request.f(view);
    }
}
