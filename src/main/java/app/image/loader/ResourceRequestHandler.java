/*
 * Decodes bitmaps from Android app resources for the image loader, claiming requests that carry a
 * nonzero resource id or an android.resource URI. load resolves the Resources and id through
 * ResourceUtils, then decodes, optionally in two passes so the bitmap is downsampled toward the
 * requested target size, and reports the source as DISK.
 */
package app.image.loader;

import static app.image.loader.ImageLoader.LoadedFrom.DISK;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

class ResourceRequestHandler extends RequestHandler {
  private final Context context;

  ResourceRequestHandler(Context context) {
    this.context = context;
  }

  @Override public boolean canHandleRequest(Request data) {
    // A nonzero id wins even when the URI scheme differs; otherwise data.uri must be non-null, or
    // getScheme throws.
    if (data.resourceId != 0) {
      return true;
    }
    return "android.resource".equals(data.uri.getScheme());
  }

  @Override public Result load(Request request, int networkPolicy) throws IOException {
    Resources res = ResourceUtils.getResources(context, request);
    int id = ResourceUtils.getResourceId(res, request);
    return new Result(decodeResource(res, id, request), DISK);
  }

  private static Bitmap decodeResource(Resources resources, int id, Request data) {
    final BitmapFactory.Options options = createBitmapOptions(data);
    if (requiresInSampleSize(options)) {
      // First pass reads only the bounds so the sample size can be computed.
      BitmapFactory.decodeResource(resources, id, options);
      // The same options object carries the computed sample size into the second decode below.
      calculateInSampleSize(data.targetWidth, data.targetHeight, options, data);
    }
    return BitmapFactory.decodeResource(resources, id, options);
  }
}
