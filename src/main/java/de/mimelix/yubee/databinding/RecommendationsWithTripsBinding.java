/*
 * Binds a recommendation section to a RecommendationsWithTripsView. It shows a title, subtitle and
 * message text derived from the current rank, a rank badge and a primary button, each driven by
 * that view's LiveData. LiveData and included-binding changes set bits in mDirtyFlags;
 * executeBindings re-reads each LiveData group only when its bits are set and writes just the
 * affected views. Three included bindings are invalidated, given the lifecycle owner and flushed
 * together with this one. Button and layout clicks call scrollToTop, retry or showSkeleton on the
 * view.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.common.RankBadgeFormatter;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsWithTripsView;
import de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsWithTripsViewData;

public class RecommendationsWithTripsBinding extends RecommendationWithTripsBinding2    implements PositionClickListener.ItemClickCallback {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(11);
    // The layout at index 1 includes three layouts whose bindings land at indexes 8, 9 and 10;
    // index 9 is kept privately as mIncludedSlider.
    sIncludes.setIncludes(1, new String[] {"element_recommendations_slider", "element_recommendations_winner_badge", "element_recommendations_statistics"}, new int[] {8, 9, 10}, new int[] {R.layout.element_recommendations_slider, R.layout.element_recommendations_winner_badge, R.layout.element_recommendations_statistics});
    // No view is mapped by id alone; every mapped view has an expression or is an include.
    sViewsWithIds = null;
  }

  private final ConstraintLayout mRoot;

  /**
   * Holds the included winner badge binding; only its root view's visibility is set from here.
   */
  private final WinnerBadgeBaseBinding mIncludedSlider;

  private final OnClickListener mCallback1;

  private final OnClickListener mCallback3;

  private final OnClickListener mCallback2;

  /**
   * Bit 0x1 means the TripsTabBaseBinding include changed, 0x2 the title LiveData, 0x4 the
   * RecommendationsTileLayoutBinding include, 0x8 the rank, 0x10 the data, 0x20 the Integer
   * LiveData, 0x40 a new view and 0x80 a full rebind.
   */
  private long mDirtyFlags = -1;

  public RecommendationsWithTripsBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Eleven slots: 0 is the root, 1 to 7 the layout's own views and 8 to 10 the included
    // bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private RecommendationsWithTripsBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Six observed local slots, matching the six cases handled in onFieldChange.
    super(bindingComponent, root, 6, ( android.widget.Button ) bindings[5], ( android.widget.Button ) bindings[4],
        ( android.widget.LinearLayout ) bindings[7], ( android.widget.TextView ) bindings[2],
        ( ConstraintLayout ) bindings[1], ( android.widget.TextView ) bindings[6],
        ( android.widget.TextView ) bindings[3], ( TripsTabBaseBinding ) bindings[8], ( RecommendationsTileLayoutBinding ) bindings[10]);
    this.buttonPrimary.setTag(null);
    this.buttonSecondary.setTag(null);
    this.layoutActions.setTag(null);
    this.mRoot = ( ConstraintLayout ) bindings[0];
    this.mRoot.setTag(null);
    this.mIncludedSlider = ( WinnerBadgeBaseBinding ) bindings[9];
    this.setContainedBinding(this.mIncludedSlider);
    this.textMessage.setTag(null);
    this.layoutRoot.setTag(null);
    this.textTitle.setTag(null);
    this.textSubtitle.setTag(null);
    setRootTag(root);
    // Listener ids select the action in onItemClicked: 1 calls scrollToTop, 2 calls retry and 3
    // calls showSkeleton.
    this.mCallback1 = new PositionClickListener(this, 3);
    this.mCallback3 = new PositionClickListener(this, 1);
    this.mCallback2 = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x80 alone forces every branch in executeBindings, because each mask tested there includes
      // that bit.
      this.mDirtyFlags = 128L;
    }
    // Each included binding keeps its own flags, so it must be invalidated separately to redraw.
    this.includeUploadStatus.invalidateAll();
    this.mIncludedSlider.invalidateAll();
    this.includeHeader.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // Slot n sets bit 1 << n; for example a new rank value on slot 3 sets 0x8.
    switch (localFieldId) {
      case 0 :
        return onChangeSlider((TripsTabBaseBinding) object, fieldId);
      case 1 :
        return onChangeTitle((LiveData<String>) object, fieldId);
      case 2 :
        return onChangeStatistics((RecommendationsTileLayoutBinding) object, fieldId);
      case 3 :
        return onChangeBadgeState((LiveData<Rank>) object, fieldId);
      case 4 :
        return onChangeRecommendation((LiveData<RecommendationsWithTripsViewData>) object, fieldId);
      case 5 :
        return onChangeSelectedIndex((LiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSlider(final TripsTabBaseBinding Slider, final int fieldId) {
    // Field id 0 means the observed object changed as a whole; returning true lets the base class
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(final LiveData<String> Title, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStatistics(final RecommendationsTileLayoutBinding Statistics,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBadgeState(final LiveData<Rank> BadgeState, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRecommendation(
      final LiveData<RecommendationsWithTripsViewData> Recommendation, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSelectedIndex(final LiveData<Integer> SelectedIndex, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    // Each included binding needs the lifecycle owner to observe its own LiveData.
    super.setLifecycleOwner(lifecycleOwner);
    this.includeUploadStatus.setLifecycleOwner(lifecycleOwner);
    this.mIncludedSlider.setLifecycleOwner(lifecycleOwner);
    this.includeHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setRecommendation(@Nullable final RecommendationsWithTripsView recommendation) {
    this.mRecommendation = recommendation;
    synchronized (this) {
      this.mDirtyFlags |= 0x40L;
    }
    // Notifies property observers and schedules executeBindings, where bit 0x40 makes every
    // LiveData group re-read from the new view.
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public final void onItemClicked(final int id, final View view) {
    {
      // Every branch reads mRecommendation at click time and skips the call when it is null.
      if (id == 1) {
        RecommendationsWithTripsView recommendation = mRecommendation;
        boolean recommendationJavaLangObjectNull = false;

        recommendationJavaLangObjectNull = (recommendation) != (null);
        if (recommendationJavaLangObjectNull) {
          recommendation.scrollToTop();
        }
      } else if (id == 2) {
        RecommendationsWithTripsView recommendation = mRecommendation;
        boolean recommendationJavaLangObjectNull = false;

        recommendationJavaLangObjectNull = (recommendation) != (null);
        if (recommendationJavaLangObjectNull) {
          recommendation.retry();
        }
      } else if (id == 3) {
        RecommendationsWithTripsView recommendation = mRecommendation;
        boolean recommendationJavaLangObjectNull = false;

        recommendationJavaLangObjectNull = (recommendation) != (null);
        if (recommendationJavaLangObjectNull) {
          recommendation.showSkeleton();
        }
      }
    }
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags under the lock, so a change that arrives during this pass sets
    // fresh bits and triggers another pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<String> title = null;
    RecommendationsWithTripsView recommendation = mRecommendation;
    LiveData<Rank> badgeState = null;
    Rank badgeStateGetValue = null;
    LiveData<RecommendationsWithTripsViewData> recommendationsData = null;
    RecommendationsWithTripsViewData recommendationGetValue = null;
    LiveData<Integer> recommendationGetSelectedIndex = null;
    String titleGetValue = null;
    Integer selectedIndexGetValue = null;
    int getButtonPrimaryVisibilitySafeUnboxSelectedIndexGetValue = 0;
    String recommendationDataGetSubtitleBadgeStateGetValue = null;
    RankBadgeFormatter rankBadgeFormatter = null;
    int badgeVisibility = 0;
    String recommendationDataGetMessageBadgeStateGetValue = null;

    // 0xfa is every bit that requires reading from the view (0x2, 0x8, 0x10, 0x20, 0x40 and 0x80);
    // changes from the two includes alone (0x1, 0x4) skip this block.
    if ((dirtyFlags & 0xfaL) != 0) {

      // The title is re-read when its LiveData, the view or everything changes.
      if ((dirtyFlags & 0xc2L) != 0) {
        if (recommendation != null) {
          title = recommendation.getFootnote();
        }
        // Re-registers slot 1 on the view's current footnote LiveData, or drops the observer when
        // there is no view.
        updateLiveDataRegistration(1, title);

        if (title != null) {
          titleGetValue = title.getValue();
        }
      }
      // Rank and data share mask 0xd8 because subtitle, message and badge visibility all depend on
      // both; a new rank alone (0x8) recomputes all three for the same data.
      if ((dirtyFlags & 0xd8L) != 0) {
        if (recommendation != null) {
          badgeState = recommendation.getRank();
          recommendationsData = recommendation.getData();
        }
        // Both registrations run on every pass of this group, so the observers always track the
        // LiveData the current view returns.
        updateLiveDataRegistration(3, badgeState);
        updateLiveDataRegistration(4, recommendationsData);

        if (badgeState != null) {
          badgeStateGetValue = badgeState.getValue();
        }
        if (recommendationsData != null) {
          recommendationGetValue = recommendationsData.getValue();
        }

        if (recommendationGetValue != null) {
          // The rank passed in is null when the rank LiveData is missing or has no value yet.
          recommendationDataGetSubtitleBadgeStateGetValue = recommendationGetValue.getModel(badgeStateGetValue);
          recommendationDataGetMessageBadgeStateGetValue = recommendationGetValue.getDescription(badgeStateGetValue);
          rankBadgeFormatter = recommendationGetValue.getRankBadge();
        }

        // Without data or a formatter the visibility stays 0, which is View.VISIBLE, so the badge
        // is shown.
        if (rankBadgeFormatter != null) {
          badgeVisibility = rankBadgeFormatter.getBadgeVisibility(badgeStateGetValue);
        }
      }
      if ((dirtyFlags & 0xe0L) != 0) {
        if (recommendation != null) {
          recommendationGetSelectedIndex = recommendation.getTariffFlag();
        }
        updateLiveDataRegistration(5, recommendationGetSelectedIndex);

        if (recommendationGetSelectedIndex != null) {
          selectedIndexGetValue = recommendationGetSelectedIndex.getValue();
        }

        // safeUnbox turns a missing Integer into 0, so the primary button is VISIBLE until the
        // LiveData has a value; the number is then used directly as a View visibility value.
        getButtonPrimaryVisibilitySafeUnboxSelectedIndexGetValue = ViewDataBinding.safeUnbox(selectedIndexGetValue);
      }
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      this.buttonPrimary.setVisibility(getButtonPrimaryVisibilitySafeUnboxSelectedIndexGetValue);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // The listeners never change, so they are attached only on the full rebind.
      this.buttonPrimary.setOnClickListener(mCallback2);
      this.buttonSecondary.setOnClickListener(mCallback3);
      this.layoutActions.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xd8L) != 0) {
      // Only the winner badge include's root visibility is driven here; its content is left to its
      // own binding.
      this.mIncludedSlider.getRoot().setVisibility(badgeVisibility);
      TextViewBindingAdapter.setText(this.textMessage, recommendationDataGetMessageBadgeStateGetValue);
      TextViewBindingAdapter.setText(this.textSubtitle, recommendationDataGetSubtitleBadgeStateGetValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      TextViewBindingAdapter.setText(this.textTitle, titleGetValue);
    }
    // The view is handed to two included bindings only when it is replaced or on a full rebind.
    if ((dirtyFlags & 0xc0L) != 0) {
      this.includeUploadStatus.setTripsModel(recommendation);
      this.includeHeader.setViewModel(recommendation);
    }
    // Flushes each included binding after its inputs were set above, so its views show the values
    // at once.
    executeBindingsOn(includeUploadStatus);
    executeBindingsOn(mIncludedSlider);
    executeBindingsOn(includeHeader);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any of the three included bindings also counts as pending for this one.
    if (includeUploadStatus.hasPendingBindings()) {
        return true;
    }
    if (mIncludedSlider.hasPendingBindings()) {
        return true;
    }
    if (includeHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  /**
   * Returns false for every id, so the view can only be set through setRecommendation.
   */
  @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
