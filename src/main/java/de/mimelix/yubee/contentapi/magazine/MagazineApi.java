package de.mimelix.yubee.contentapi.magazine;

import g.a.n_2;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * All query values are passed as strings; list values must be comma-joined beforehand.
 */
public interface MagazineApi {
    @GET("media")
    n_2<List<MediaItem>> getMediaDetails(@Query("include") String include, @Query("orderby") String orderBy, @Query("per_page") String perPage);

    @GET("posts")
    n_2<List<MagazinePost>> getMagazinePosts(@Query("per_page") String perPage, @Query("tags") String tags);
}
