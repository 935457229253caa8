/*
 * Retrofit declaration of two GET endpoints, one for media items and one for posts; every query
 * value is sent as a string, and each call returns an Observable of the parsed list.
 */
package de.mimelix.yubee.contentapi.magazine;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MagazineApi {
    @GET("media")
    Observable<List<MediaItem>> getMediaDetails(@Query("include") String include, @Query("orderby") String orderBy, @Query("per_page") String perPage);

    @GET("posts")
    Observable<List<MagazinePost>> getMagazinePosts(@Query("per_page") String perPage, @Query("tags") String tags);
}
