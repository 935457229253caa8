/*
 * A header view that inflates the car tile layout, loads a car image from a URL with Picasso into
 * its carImage view, and shows a line of text for the image source. Two styled attributes choose
 * the mode: noTransform shows the image unaltered, and otherwise corners are rounded on all sides
 * or only on top. Each view prepares the matching fallback drawable once, at construction.
 * DrawableLoader shares these drawables across instances through weak static caches, and each view
 * uses its fallback as both placeholder and error image. A failed load replaces the source text
 * with an error message.
 */
package de.mimelix.yubee.view.common.viewelement;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.image.RoundedBitmaps;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class HeaderCarImage extends ConstraintLayout {

    /**
     * Process-wide caches for the three fallback variants. Weak references let a drawable be
     * collected once no view holds it, and a cleared reference means the drawable is rebuilt.
     */
    private static WeakReference<Drawable> roundedDrawableRef;
    private static WeakReference<Drawable> squareDrawableRef;
    private static WeakReference<Drawable> fallbackDrawableRef;
    /**
     * The single DrawableLoader instance. Its synchronized methods lock on this object, so cache
     * checks and updates from different threads run one at a time.
     */
    public static final DrawableLoader Companion = new DrawableLoader(null);
    private Drawable fallbackImage;
    private boolean allCorners;
    private boolean noTransform;

    /**
     * Layout inflation uses the two-argument constructor, which delegates with defStyle 0.
     */
    public HeaderCarImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public HeaderCarImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        init(context, attrs);
    }

    /**
     * noTransform takes precedence over allCorners. With both set, the plain fallback bitmap is
     * used; with neither set, the top-rounded variant comes from loadSquare.
     */
    private final Drawable loadDrawable(Context context) {
        Drawable drawable;
        if (noTransform) {
            DrawableLoader drawableLoader = Companion;
            Resources resources = getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            drawable = drawableLoader.loadFallback(context, resources);
        } else if (allCorners) {
            DrawableLoader drawableLoader2 = Companion;
            Resources resources2 = getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "resources");
            drawable = drawableLoader2.loadRounded(context, resources2);
        } else {
            DrawableLoader drawableLoader3 = Companion;
            Resources resources3 = getResources();
            Intrinsics.checkNotNullExpressionValue(resources3, "resources");
            drawable = drawableLoader3.loadSquare(context, resources3);
        }
        return drawable;
    }

    private final void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_tile_car_header, this);
        // Indices 0 and 1 follow the attribute order of the HeaderCarImage styleable. Both default
        // to false, which gives the top-rounded mode.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HeaderCarImage);
        allCorners = ta.getBoolean(0, false);
        noTransform = ta.getBoolean(1, false);
        // The flags must be read before this call, because loadDrawable picks the variant from
        // them.
        fallbackImage = loadDrawable(context);
        // Releases the TypedArray, which is not used after this point.
        ta.recycle();
    }

    public final RequestCreator applyRoundCorners(RequestCreator $this$roundCorners) {
        Intrinsics.checkNotNullParameter($this$roundCorners, "$this$roundCorners");
        // Skips the transformation entirely in noTransform mode. Otherwise it applies the shared
        // radius with zero margin, on all corners or only the top. The same RequestCreator is
        // returned, modified in place.
        if (!noTransform) {
            CornerConfig config = new CornerConfig(allCorners, getResources());
            $this$roundCorners.transform(new RoundedCornersTransformation(config.getCornerRadius(), 0, config.getCornerMode()));
        }
        return $this$roundCorners;
    }

    public final void setImageUrl(String url) {
        // A null or empty URL starts no request, so the view keeps whatever it currently shows.
        if (!(url == null || url.length() == 0)) {
            // The request is built inside a posted Runnable, so it runs later on the view's UI
            // thread rather than during the caller's call.
            post(new Runnable() {
                @Override
                public final void run() {
                    RequestCreator request = Picasso.with(getContext()).load(url);
                    // The fallback serves as both error and placeholder image, so either one
                    // matches the corner mode chosen at construction.
                    request.error(fallbackImage);
                    request.placeholder(fallbackImage);
                    applyRoundCorners(request);
                    // fit and centerCrop scale the image to the size of the carImage view and crop
                    // any overflow.
                    request.fit();
                    request.centerCrop();
                    request.into((ImageView) findViewById(R.id.carImage), new Callback() {
                        // On failure the source line shows the error text, overwriting any value
                        // set through setSource.
                        @Override
                        public void onError() {
                            ((TextView) findViewById(R.id.imageSource)).setText(R.string.image_source_error_text);
                        }

                        @Override
                        public void onSuccess() {
                        }
                    });
                }
            });
        }
    }

    public final void setSource(String source) {
        if (source == null) {
            // A null source clears the source line instead of failing.
            source = "";
        }
        View findViewById = findViewById(R.id.imageSource);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<TextView>(R.id.imageSource)");
        ((TextView) findViewById).setText(source);
    }

    public static final class DrawableLoader {

        private DrawableLoader() {
        }

        /**
         * Public entry to the private constructor, used to create Companion. The marker argument
         * is ignored.
         */
        public DrawableLoader(DefaultConstructorMarker marker) {
            this();
        }

        public final synchronized Drawable loadRounded(Context context, Resources resources) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(resources, "resources");
            Drawable drawable;
            WeakReference weakReference = roundedDrawableRef;
            // Reuses the cached drawable if it is still reachable. Otherwise it builds a fallback
            // rounded on all corners with the shared radius.
            if (weakReference == null || (drawable = (Drawable) weakReference.get()) == null) {
                drawable = RoundedBitmaps.factory.createRoundedDrawable(R.drawable.ic_fallback, resources.getDimension(R.dimen.default_corner_radius), context);
            }
            // The reference is replaced on every call, even when the cached drawable was reused.
            roundedDrawableRef = new WeakReference<>(drawable);
            return drawable;
        }

        public final synchronized Drawable loadSquare(Context context, Resources resources) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(resources, "resources");
            Drawable drawable;
            WeakReference weakReference = squareDrawableRef;
            if (weakReference == null || (drawable = (Drawable) weakReference.get()) == null) {
                // Builds a fallback rounded only at the top corners, using the shared radius.
                drawable = RoundedBitmaps.factory.createTopRoundedDrawable(R.drawable.ic_fallback, resources.getDimension(R.dimen.default_corner_radius), context);
            }
            squareDrawableRef = new WeakReference<>(drawable);
            return drawable;
        }

        public final synchronized Drawable loadFallback(Context context, Resources resources) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(resources, "resources");
            Drawable drawable;
            WeakReference weakReference = fallbackDrawableRef;
            if (weakReference == null || (drawable = (Drawable) weakReference.get()) == null) {
                Bitmap fallbackImg = RoundedBitmaps.factory.toBitmap(R.drawable.ic_fallback, context);
                // If the bitmap cannot be produced, null is returned and nothing is cached, so the
                // next call tries again.
                if (fallbackImg == null) {
                    return null;
                }
                drawable = new BitmapDrawable(context.getResources(), fallbackImg);
                // Unlike the other two loaders, this one replaces the reference only when it
                // creates a new drawable.
                fallbackDrawableRef = new WeakReference<>(drawable);
            }
            return drawable;
        }
    }
}
