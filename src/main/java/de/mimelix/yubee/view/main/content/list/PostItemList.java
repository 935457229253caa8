/*
 * Holds the rows of the magazine list in the inherited items list. setPosts rebuilds the list from
 * scratch: one introduction row always comes first, then one PostItem per post in the given order.
 * Each row binds its own data and reports the stable id and view type the inherited adapter code
 * uses.
 */
package de.mimelix.yubee.view.main.content.list;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.databinding.ListItemContentBinding;
import de.mimelix.yubee.view.common.adapter.BindableItem;
import de.mimelix.yubee.view.common.adapter.ItemList;
import de.mimelix.yubee.view.main.content.MagazinePostViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the magazine list: the introduction (view type 2, stable id -1) and then the posts
 * (view type 1, stable id = post id).
 */
public final class PostItemList extends ItemList {
    /**
     * View type codes returned by getViewType; the two row kinds must keep distinct codes.
     */
    static final int POST = 1;
    static final int INTRODUCTION = 2;

    public PostItemList() {
        // Runs setPosts with no posts, so a fresh list already holds the introduction row.
        setPosts(new ArrayList<>());
    }

    public final void setPosts(List<MagazinePostViewData> posts) {
        // Clearing first makes each call a full replacement rather than an append; an empty list
        // leaves just the introduction.
        this.items.clear();
        this.items.add(new IntroductionItem());
        for (MagazinePostViewData post : posts) {
            this.items.add(new PostItem(post));
        }
    }

    private static final class PostItem implements BindableItem {
        private final MagazinePostViewData post;

        PostItem(MagazinePostViewData post) {
            this.post = post;
        }

        @Override
        public void bind(Context context, ViewDataBinding viewDataBinding) {
            ((ListItemContentBinding) viewDataBinding).setContent(this.post);
        }

        @Override
        public long getItemId() {
            // The stable id is the post id, so post ids must be unique and must not be -1, which
            // the introduction uses.
            return this.post.getId();
        }

        @Override
        public int getViewType() {
            return POST;
        }
    }

    // The introduction has no data; its texts are in the layout.
    private static final class IntroductionItem implements BindableItem {
        @Override
        public void bind(Context context, ViewDataBinding viewDataBinding) {
        }

        @Override
        public long getItemId() {
            return -1L;
        }

        @Override
        public int getViewType() {
            return INTRODUCTION;
        }
    }
}
