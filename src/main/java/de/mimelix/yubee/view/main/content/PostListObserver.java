/*
 * LiveData observer that hands each new post list to the adapter it was built with.
 */
package de.mimelix.yubee.view.main.content;

import androidx.lifecycle.Observer;

import de.mimelix.yubee.view.main.content.list.MagazinePostAdapter;

import java.util.List;

/**
 * Forwards each emitted post list to the adapter, replacing what it shows.
 */
final class PostListObserver implements Observer<List<MagazinePostViewData>> {
   final MagazinePostAdapter adapter;

   @Override
   public final void onChanged(List<MagazinePostViewData> posts) {
      MagazinePostAdapter postAdapter = this.adapter;
      // A null list is passed on unchanged; updatePosts then redraws every row.
      postAdapter.updatePosts(posts);
   }

   PostListObserver(MagazinePostAdapter adapter) {
      this.adapter = adapter;
   }
}
