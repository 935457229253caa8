package de.mimelix.yubee.app.data;

import de.mimelix.yubee.data.magazine.MagazinePost;

import io.reactivex.Observable;

import java.util.List;

/**
 * The magazine articles for the content screen.
 */
public interface MagazineService {

    /**
     * The latest articles from the backend, or the ones kept from the last load when the backend
     * cannot be reached.
     */
    Observable<List<MagazinePost>> getPosts();
}
