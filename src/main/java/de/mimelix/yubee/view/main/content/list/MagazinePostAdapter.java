/*
 * Adapter that keeps a typed reference to its PostItemList, so new posts can be pushed in and the
 * list redrawn.
 */
package de.mimelix.yubee.view.main.content.list;

import android.content.Context;

import de.mimelix.yubee.view.common.adapter.DataBindingAdapter;
import de.mimelix.yubee.view.main.content.MagazinePostViewData;

import java.util.List;

/**
 * The magazine list: the introduction row followed by one card per post.
 */
public final class MagazinePostAdapter extends DataBindingAdapter {
    private final PostItemList dataSource;

    public MagazinePostAdapter(Context context, PostItemList postItemList, PostBindingFactory bindingFactory) {
        super(context, postItemList, bindingFactory);
        this.dataSource = postItemList;
    }

    public final void updatePosts(List<MagazinePostViewData> posts) {
        // The data goes in before notifyDataSetChanged, so rebinding already sees the new posts.
        this.dataSource.setPosts(posts);
        notifyDataSetChanged();
    }
}
