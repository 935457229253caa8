/*
 * Binds a recommendation tile with previous/next navigation: two FrameLayouts act as tap targets
 * and two icons show whether each direction is available. The view model supplies two LiveData
 * objects, the current rank and the trip data. executeBindings registers both, so their changes
 * come back through onFieldChange, then asks the trip data for the previous and next visibilities
 * at the current rank. Taps go through onItemClicked to the model's movePrevious and moveNext.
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
import de.mimelix.yubee.view.main.recommendations.common.RecommendationList;
import de.mimelix.yubee.view.main.recommendations.common.state.RankNavigator;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsWithTripsView;
import de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsWithTripsViewData;

public class RecommendationsTileBinding extends TripsTabBaseBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The pager (slot 5) and tab layout (slot 6) are looked up by id. Slots 1 to 4 come from
     * tagged views, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recommendationsTileViewPager, 5);
        sViewsWithIds.put(R.id.recommendationsTabLayout, 6);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final FrameLayout dismissFrame;
    private final FrameLayout detailsFrame;
    // listeners
    private final android.view.View.OnClickListener detailsClickListener;
    private final android.view.View.OnClickListener dismissClickListener;
    /**
     * Bits: 0x1 means the rank LiveData changed, 0x2 the trips LiveData changed, 0x4 a new model
     * and 0x8 a full rebind. Mask 0xf covers all of them.
     */
    private long mDirtyFlags = -1;

    public RecommendationsTileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecommendationsTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two LiveData slots registered in executeBindings.
        super(bindingComponent, root, 2
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (TabLayout) bindings[6]
                , (ViewPager) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dismissFrame = (FrameLayout) bindings[2];
        this.dismissFrame.setTag(null);
        this.detailsFrame = (FrameLayout) bindings[4];
        this.detailsFrame.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        setRootTag(root);
        // listeners
        detailsClickListener = new PositionClickListener(this, 2);
        dismissClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 8 is bit 0x8. It both attaches the listeners and, through mask 0xf,
                // recomputes the icon visibility.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts hold because slot 0 is only registered with the rank LiveData and slot
                // 1 only with the trips LiveData.
                return onRecommendationsChanged((LiveData<Rank>) object, fieldId);
            case 1 :
                return onTileDataChanged((LiveData<RecommendationsWithTripsViewData>) object, fieldId);
        }
        return false;
    }
    private boolean onRecommendationsChanged(LiveData<Rank> tripsModelRankNavigatorRankData, int fieldId) {
        // Field id 0 is the LiveData value itself. Setting 0x1 schedules a pass that recomputes
        // both visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTileDataChanged(LiveData<RecommendationsWithTripsViewData> tripsModelTripsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTripsModel(RecommendationsWithTripsView TripsModel) {
        this.tripsModel = TripsModel;
        synchronized(this) {
            // A new model needs the LiveData registrations moved to its objects, which the 0xf
            // branch of executeBindings does.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // The source ids are the ones given to the two PositionClickListeners in the constructor.
        // With no model set, a tap does nothing.
        switch (sourceId) {
            // Id 2, the listener on detailsFrame, steps back.
            case 2: {
                // localize variables for thread safety
                RankNavigator tripsModel = this.tripsModel;
                // tripsModel != null
                boolean tripsModelJavaLangObjectNull = (tripsModel) != (null);
                if (tripsModelJavaLangObjectNull) {
                    tripsModel.movePrevious();
                }
                break;
            }
            // Id 1, the listener on dismissFrame, steps forward.
            case 1: {
                // localize variables for thread safety
                RankNavigator tripsModel = this.tripsModel;
                // tripsModel != null
                boolean tripsModelJavaLangObjectNull = (tripsModel) != (null);
                if (tripsModelJavaLangObjectNull) {
                    tripsModel.moveNext();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // tripsModel
        RecommendationsWithTripsView tripsModel = this.tripsModel;
        // Both default to 0, which is View.VISIBLE, so without trip data both icons are shown.
        int tripsModelRankVisibilityJavaLangInteger1 = 0;
        int tripsModelRankVisibilityJavaLangInteger0 = 0;

        // Any bit in 0xf (a LiveData change, a new model or a full rebind) rereads everything
        // below.
        if ((dirtyFlags & 0xfL) != 0) {
                // tripsModel.rankData
                LiveData<Rank> tripsModelRankNavigatorRankData = null;
                // tripsModel.tripsData
                LiveData<RecommendationsWithTripsViewData> tripsModelTripsData = null;
                // tripsModel.rankData.value
                Rank tripsModelRankNavigatorRankDataValue = null;
                // tripsModel.tripsData.value
                RecommendationList tripsModelTripsDataValue = null;

                if (tripsModel != null) {
                    // read tripsModel.rankData
                    tripsModelRankNavigatorRankData = tripsModel.getRank();
                    // read tripsModel.tripsData
                    tripsModelTripsData = tripsModel.getData();
                }

                // Registering on every pass moves the observation to the current model's LiveData.
                // A null argument drops the old registration, so a cleared model stops triggering
                // rebinds.
                updateLiveDataRegistration(0, tripsModelRankNavigatorRankData);
                updateLiveDataRegistration(1, tripsModelTripsData);

                if (tripsModelRankNavigatorRankData != null) {
                    // read tripsModel.rankData.value
                    tripsModelRankNavigatorRankDataValue = tripsModelRankNavigatorRankData.getValue();
                }
                if (tripsModelTripsData != null) {
                    // read tripsModel.tripsData.value
                    tripsModelTripsDataValue = tripsModelTripsData.getValue();
                }

                // The rank value may be null here; it is passed unchanged to both visibility
                // lookups.
                if (tripsModelTripsDataValue != null) {
                    tripsModelRankVisibilityJavaLangInteger1 = tripsModelTripsDataValue.getNextVisibility(tripsModelRankNavigatorRankDataValue);
                    tripsModelRankVisibilityJavaLangInteger0 = tripsModelTripsDataValue.getPreviousVisibility(tripsModelRankNavigatorRankDataValue);
                }
        }
        // The listeners are attached only on a full rebind. They read this.tripsModel at tap time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.dismissFrame.setOnClickListener(dismissClickListener);
            this.detailsFrame.setOnClickListener(detailsClickListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // firstIcon takes the previous-visibility result and secondIcon the next-visibility
            // result.
            this.firstIcon.setVisibility(tripsModelRankVisibilityJavaLangInteger0);
            this.secondIcon.setVisibility(tripsModelRankVisibilityJavaLangInteger1);
        }
    }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
