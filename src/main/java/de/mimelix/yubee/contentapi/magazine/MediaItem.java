/*
 * Gson model of a media item, reduced to its id and the URL of its medium-size image. getSourceUrl
 * walks media_details, sizes and medium down to source_url. Each level has a default instance, so
 * the chain yields "" rather than failing when the JSON leaves a level out.
 */
package de.mimelix.yubee.contentapi.magazine;

import com.google.gson.annotations.SerializedName;

public final class MediaItem {
    @SerializedName("id")
    private int id;

    @SerializedName("media_details")
    private MediaDetails mediaDetails = new MediaDetails();

    public static final class ImageSource {
        @SerializedName("source_url")
        private String sourceUrl = "";

        public final String getSourceUrl() {
            return this.sourceUrl;
        }
    }

    public static final class MediaDetails {
        @SerializedName("sizes")
        private ImageSizes sizes = new ImageSizes();

        public final ImageSizes getSizes() {
            return this.sizes;
        }
    }

    public static final class ImageSizes {
        @SerializedName("medium")
        private ImageSource medium = new ImageSource();

        public final ImageSource getMedium() {
            return this.medium;
        }
    }

    public final int getId() {
        return this.id;
    }

    public final String getSourceUrl() {
        return this.mediaDetails.getSizes().getMedium().getSourceUrl();
    }
}
