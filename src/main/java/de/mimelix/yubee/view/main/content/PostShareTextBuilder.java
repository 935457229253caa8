/*
 * Builds the text shared for a magazine post: the post's URL with one query parameter added. The
 * parameter is named by the tracking data's source and holds its tracking id. Each call rebuilds
 * the link from the stored post.
 */
package de.mimelix.yubee.view.main.content;

import de.mimelix.yubee.magazine.MagazineTrackingParameter;
import de.mimelix.yubee.model.magazine.MagazinePost;
import de.mimelix.yubee.urls.UrlBuilder;

public final class PostShareTextBuilder {
   private final MagazinePost post;

   public final String buildShareText() {
      MagazineTrackingParameter trackingParameter = new MagazineTrackingParameter(this.post.getTracking());
      UrlBuilder urlBuilder = new UrlBuilder(this.post.getUrl());
      urlBuilder.appendQueryParam(trackingParameter.getSource(), trackingParameter.getTrackingId());
      return urlBuilder.getLink();
   }

   public PostShareTextBuilder(MagazinePost post) {
      super();
      this.post = post;
   }
}
