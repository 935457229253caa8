/*
 * Binds one vehicle recommendation block: a title, a subtitle, a visibility for the whole block
 * and three included layouts (a tabs slider, vehicle information and an expandable view). The
 * selected Rank comes from a LiveData held by the RankNavigator. Its value is passed to the
 * VehicleRecommendationList to pick the recommendation, its texts and its visibility. Setters and
 * change callbacks only mark bits; executeBindings snapshots them, reads what changed, pushes the
 * results into views and includes, and then executes the includes. The expandable include also
 * receives the navigator, the list and the ExpandableToggle.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.expandable.ExpandableToggle;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.common.state.RankNavigator;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.VehicleRecommendationList;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.VehicleRecommendation;

public class RecommendationsBinding2 extends RecommendationBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    // one bit per observed field and variable, 0x40 forces a full rebind
    private long dirtyFlags;
    /**
     * The root ConstraintLayout from slot 0; its visibility follows the list's content visibility
     * for the current rank.
     */
    private final ConstraintLayout mBoundView0;
    /**
     * This include is not passed to the superclass constructor, so this class forwards
     * invalidation, the lifecycle owner, pending checks and variables to it.
     */
    private final ImageBaseBinding mExpandableView;

    public RecommendationsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private RecommendationsBinding2(DataBindingComponent bindingComponent, View root, Object[] components) {
        // Three observed local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (RecommendationsTabsBinding) components[4]
                , (TextView) components[2]
                , (ConstraintLayout) components[1]
                , (TextView) components[3]
                , (QuadQuantityBaseBinding) components[5]
                );
        this.dirtyFlags = -1;
        this.mBoundView0 = (ConstraintLayout) components[0];
        this.mBoundView0.setTag(null);
        this.mExpandableView = (ImageBaseBinding) components[6];
        // Links the privately held include to this binding as its container.
        setContainedBinding(this.mExpandableView);
        this.titleText.setTag(null);
        this.recommendationContainer.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 64;
        }
        // All three includes are invalidated, so a full rebind reaches their views too.
        withoutTripsSlider.invalidateAll();
        this.vehicleInformation.invalidateAll();
        this.mExpandableView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (withoutTripsSlider.hasPendingBindings()) {
            return true;
        }
        if (this.vehicleInformation.hasPendingBindings()) {
            return true;
        }
        if (this.mExpandableView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        withoutTripsSlider.setLifecycleOwner(lifecycleOwner);
        this.vehicleInformation.setLifecycleOwner(lifecycleOwner);
        this.mExpandableView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 2 is the navigator's Rank LiveData registered in executeBindings; fields 0 and 1
        // carry the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVehicleInformation((QuadQuantityBaseBinding) object, fieldId);
            case 1 :
                return onChangeWithoutTripsSlider((RecommendationsTabsBinding) object, fieldId);
            case 2 :
                return onChangeRecommendationsData((LiveData<Rank>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVehicleInformation(QuadQuantityBaseBinding VehicleInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithoutTripsSlider(RecommendationsTabsBinding WithoutTripsSlider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendationsData(LiveData<Rank> RecommendationsData, int fieldId) {
        // Example: a new rank sets 0x4. On the next pass this bit matches only 0x5c, so the title,
        // subtitle, visibility and vehicle information are derived again, while the expandable
        // include keeps its variables.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setExpandableToggle(ExpandableToggle Toggle) {
        this.expandableToggle = Toggle;
        synchronized(this) {
            // 0x20 lies only in mask 0x60, so a new toggle reaches only the expandable include.
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setRankNavigator(RankNavigator Navigator) {
        this.rankNavigator = Navigator;
        synchronized(this) {
            // 0x10 lies in 0x5c and 0x50: a new navigator gets its Rank LiveData registered again
            // and the texts derived again, and it is passed to the expandable include and the
            // slider.
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setRecommendationList(VehicleRecommendationList VehicleRecommendationList) {
        this.recommendationList = VehicleRecommendationList;
        synchronized(this) {
            // 0x8 lies in 0x5c and 0x48: the texts are derived again from the new list, and the
            // list is passed to the expandable include.
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        VehicleRecommendationList viewDataVehicleRecommendationList = recommendationList;
        RankNavigator viewDataNavigator = rankNavigator;
        ExpandableToggle viewDataToggle = expandableToggle;
        // With a null list these defaults stand: the block's visibility stays 0, which is
        // View.VISIBLE, both texts stay null and the vehicle information receives null.
        VehicleRecommendation viewDataCurrentRecommendation = null;
        String textStringTitleRecommendation = null;
        String textStringSubtitleRecommendation = null;

        int viewDataRecommendationVisibility = 0;


        if ((dirtyFlags & 0x5c) != 0) {
            LiveData<Rank> recommendationsDataGet = null;
            if (viewDataNavigator != null) {
                // read Navigator.Rank
                recommendationsDataGet = viewDataNavigator.getRank();
            }
            // Points local field 2 at the navigator's current Rank LiveData, or clears it when the
            // navigator is null, so rank changes call onChangeRecommendationsData.
            updateLiveDataRegistration(2, recommendationsDataGet);

            // The rank stays null when there is no navigator or the LiveData holds no value; that
            // null is still passed to the list's getters below.
            Rank recommendationsDataGetValue = null;
            if (recommendationsDataGet != null) {
                // read Navigator.Rank.getValue()
                recommendationsDataGetValue = recommendationsDataGet.getValue();
            }

            // All four values are derived from the one rank value read above, within the same
            // pass.
            if( viewDataVehicleRecommendationList != null) {
                // read VehicleRecommendationList::getVehicleRecommendation
                viewDataCurrentRecommendation = viewDataVehicleRecommendationList.getRecommendation(recommendationsDataGetValue);
                // read VehicleRecommendationList::getRecommendationVisibility
                viewDataRecommendationVisibility = viewDataVehicleRecommendationList.getContentVisibility(recommendationsDataGetValue);
                // read VehicleRecommendationList::getTitleString
                textStringTitleRecommendation = viewDataVehicleRecommendationList.getManufacturer(recommendationsDataGetValue);
                // read VehicleRecommendationList::getSubtitleString
                textStringSubtitleRecommendation = viewDataVehicleRecommendationList.getModel(recommendationsDataGetValue);
            }
        }


        // Uses the same mask as the reads above, so these views change only on a pass that
        // recomputed them.
        if ((dirtyFlags & 0x5c) != 0) {
            this.mBoundView0.setVisibility(viewDataRecommendationVisibility);
            TextViewBindingAdapter.setText(this.titleText, textStringTitleRecommendation);
            TextViewBindingAdapter.setText(this.subtitleText, textStringSubtitleRecommendation);
            this.vehicleInformation.setVehicleRecommendation(viewDataCurrentRecommendation);
        }
        if ((dirtyFlags & 0x60) != 0) {
            this.mExpandableView.setCommonViewModel(viewDataToggle);
        }
        if ((dirtyFlags & 0x50) != 0) {
            this.mExpandableView.setRecommendationsViewModel(viewDataNavigator);
            this.withoutTripsSlider.setViewModel(viewDataNavigator);
        }
        if ((dirtyFlags & 0x48) != 0) {
            this.mExpandableView.setVehicleDetailViewModel(viewDataVehicleRecommendationList);
        }
        // The includes run last, so they apply the variables set just above in this same pass.
        ViewDataBinding.executeBindingsOn(this.withoutTripsSlider);
        ViewDataBinding.executeBindingsOn(this.vehicleInformation);
        ViewDataBinding.executeBindingsOn(this.mExpandableView);
    }

    static {
        // Slot 1, the recommendation container, hosts the three includes in slots 4, 5 and 6; no
        // view is found by id alone, so the id map is null.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(1, new String[]{"element_recommendations_without_trips_slider", "element_recommendations_vehicle_information", "element_expandable_view"}, new int[]{4, 5, 6}, new int[]{R.layout.element_recommendations_without_trips_slider, R.layout.element_recommendations_vehicle_information, R.layout.element_expandable_view});
        VIEWS_WITH_IDS = null;
    }

    /**
     * Returns false for every id; variables can be set only through the typed setters.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
