/*
 * Binds a recommendations screen to a RankNavigator; the screen has a tab layout, a view pager,
 * two tappable tile frames and left and right arrow icons. The rank LiveData decides the arrow
 * visibilities, and taps on the two tiles move the navigator forward or back. Dirty bits are 1 for
 * a rank LiveData change, 2 for a new navigator and 4 for a full invalidation. executeBindings
 * takes and clears the mask under the lock before using it.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.common.state.RankNavigator;

public class RecommendationsTabsBinding2 extends RecommendationsTabsBinding implements PositionClickListener.ItemClickCallback {
    /**
     * There are no included layouts. Only the view pager and the tab layout are found by id (slots
     * 5 and 6); the other slots are the views the layout tags for binding.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recommendationsWithoutTripsTileViewPager, 5);
        viewsWithIds.put(R.id.recommendationsTabLayout, 6);
    }

    private final ConstraintLayout mboundView0;
    private final FrameLayout firstTileFrame;
    private final FrameLayout secondTileFrame;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private long mDirtyFlags;

    public RecommendationsTabsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private RecommendationsTabsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[3], (ImageView) bindings[1], (TabLayout) bindings[6], (ViewPager) bindings[5]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstTileFrame = (FrameLayout) bindings[2];
        this.firstTileFrame.setTag(null);
        this.secondTileFrame = (FrameLayout) bindings[4];
        this.secondTileFrame.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        setRootTag(root);
        // Tap positions: 1 is attached to the first tile frame and makes onItemClicked call
        // moveNext. 2 is attached to the second tile frame and calls movePrevious.
        this.mCallback2 = new PositionClickListener(this, 1);
        this.mCallback3 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    private boolean onChangeData(LiveData<Rank> rankLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes both tests in executeBindings, since 7 includes 4.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                return onChangeData((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(RankNavigator viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes executeBindings fetch the new navigator's rank LiveData and move the
            // slot 0 observer over to it.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int index, View view) {
        // Clicks that arrive while no navigator is set are ignored.
        if (index == 1) {
            RankNavigator rankNavigator = this.viewModel;
            if (rankNavigator != null) {
                rankNavigator.moveNext();
            }
        } else if (index == 2) {
            RankNavigator rankNavigator2 = this.viewModel;
            if (rankNavigator2 != null) {
                rankNavigator2.movePrevious();
            }
        }
    }

    @Override
    protected void executeBindings() {
        int viewModelGetNextVisibility;
        long flags;
        int viewModelGetPreviousVisibility;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RankNavigator rankNavigator = this.viewModel;
        // 7 covers all three bits. The rank value may be null, with no LiveData or no value yet,
        // and it is still passed to the visibility getters. With no navigator, both visibilities
        // fall back to 0, which is View.VISIBLE.
        if ((flags & 7) != 0) {
            LiveData<Rank> rankData = rankNavigator != null ? rankNavigator.getRank() : null;
            updateLiveDataRegistration(0, rankData);
            Rank rank = rankData != null ? rankData.getValue() : null;
            viewModelGetNextVisibility = rankNavigator != null ? rankNavigator.getNextVisibility(rank) : 0;
            viewModelGetPreviousVisibility = rankNavigator != null ? rankNavigator.getPreviousVisibility(rank) : 0;
        } else {
            viewModelGetPreviousVisibility = 0;
            viewModelGetNextVisibility = 0;
        }
        // The click listeners are final, so they are attached only on a full invalidation. For
        // example, a rank change gives flags 1: 1 & 7 recomputes both arrows, but 1 & 4 is 0, so
        // the listeners are left untouched.
        if ((flags & 4) != 0) {
            this.firstTileFrame.setOnClickListener(this.mCallback2);
            this.secondTileFrame.setOnClickListener(this.mCallback3);
        }
        if ((flags & 7) != 0) {
            // The left icon follows getPreviousVisibility and the right icon follows
            // getNextVisibility.
            this.iconLeft.setVisibility(viewModelGetPreviousVisibility);
            this.iconRight.setVisibility(viewModelGetNextVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
