package de.mimelix.yubee.view.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class RoundedBitmaps {

    public static final Factory factory = new Factory();


    @SuppressWarnings("WeakerAccess")
    public static final class Factory {

        private Factory() {
            // private constructor for singleton pattern
        }

        /**
         * CLAMP repeats edge pixels, though the shader never draws beyond the bitmap, which has
         * the same size.
         */
        private BitmapShader createShader(Bitmap bitmap) {
            return new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        }

        /**
         * Creates a {@link Bitmap} from a Drawable resource of the given id.
         *
         * @param id      of the resource
         * @param context to get the resource
         * @return null if drawable resource is not found
         */
        public Bitmap toBitmap(int id, Context context) {
            Drawable drawable = ContextCompat.getDrawable(context, id);

            if (drawable == null) {
                return null;
            }

            // Drawables without an intrinsic size, such as plain colors, report -1 and make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888
            );

            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set to the canvas size, otherwise the drawable draws nothing or at
            // its old bounds.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            return bitmap;
        }

        /**
         * Creates a rounded {@link BitmapDrawable} from the Drawable resource of the given id.
         *
         * @param id      of the resource
         * @param radius  the roundness in px
         * @param context used to get the drawable resource
         * @return {@link BitmapDrawable}, or null if the resource is not found.
         */
        public Drawable createRoundedDrawable(int id, float radius, Context context) {
            Bitmap bitmap = toBitmap(id, context);

            // Cannot create Drawable without resource
            if (bitmap == null) {
                return null;
            }

            BitmapShader shader = createShader(bitmap);

            Bitmap roundedBitmap = Bitmap.createBitmap(
                    bitmap.getWidth(),
                    bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888
            );

            Canvas canvas = new Canvas(roundedBitmap);
            Paint paint = new Paint();
            // The shader supplies the colors; the opaque paint color only ensures full alpha.
            paint.setColor(0xff000000);
            paint.setShader(shader);
            paint.setAntiAlias(true);

            RectF rect = new RectF(
                    0,
                    0,
                    canvas.getWidth(),
                    canvas.getHeight()
            );

            // Pixels outside the rounded shape stay transparent in the ARGB_8888 target.
            canvas.drawRoundRect(rect, radius, radius, paint);

            return new BitmapDrawable(context.getResources(), roundedBitmap);
        }

        /**
         * Only top corners are rounded; the bottom corners are square.
         *
         * @param id      of the resource
         * @param radius  the roundness in px
         * @param context used to get the drawable resource
         * @return {@link BitmapDrawable}, or null if the resource is not found.
         */
        public Drawable createTopRoundedDrawable(int id,
                                                 float radius,
                                                 Context context) {
            Bitmap bitmap = toBitmap(id, context);

            if (bitmap == null) {
                return null;
            }

            BitmapShader shader = createShader(bitmap);

            Bitmap roundedBitmap = Bitmap.createBitmap(
                    bitmap.getWidth(),
                    bitmap.getHeight(),
                    Bitmap.Config.ARGB_8888
            );

            Canvas canvas = new Canvas(roundedBitmap);
            Paint paint = new Paint();
            paint.setColor(0xff000000);
            paint.setShader(shader);
            paint.setAntiAlias(true);

            canvas.drawRoundRect(
                    new RectF(0, 0, canvas.getWidth(), canvas.getHeight()),
                    radius,
                    radius,
                    paint
            );

            // Redrawing the lower half as a plain rectangle over the rounded one squares off the
            // bottom corners; for a 100px-tall bitmap this covers y 50 to 100, so a radius above
            // half the height also rounds the sides above that line.
            canvas.drawRect(
                    new RectF(
                            0,
                            roundedBitmap.getHeight() / 2f,
                            canvas.getWidth(),
                            canvas.getHeight()
                    ),
                    paint
            );

            return new BitmapDrawable(context.getResources(), roundedBitmap);
        }
    }
}
