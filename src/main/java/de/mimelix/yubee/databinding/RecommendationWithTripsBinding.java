/*
 * Binds a RecommendationsWithTripsView view model to a recommendation tile: a title and subtitle
 * from two string LiveData, and three included TwoLabelBinding bars showing unit and value for
 * price, range and emission, computed for the current rank from the recommendation data. Each
 * LiveData or included binding has a local field id and a bit in mDirtyFlags; a change
 * notification sets that bit, and setViewModel and invalidateAll set higher bits. executeBindings
 * takes and clears the bits, re-registers and reads only the LiveData whose mask matches, writes
 * the affected views, then runs the bars' pending bindings. Clicks on the left frame pass the
 * current rank to the data's onRankClicked.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.mimelix.beelectric.R;

public class RecommendationWithTripsBinding extends RecommendationsTileLayoutBinding implements de.mimelix.yubee.binding.callback.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback1;
    /**
     * Bits 0x1, 0x2 and 0x20 are the three included bars (local fields 0, 1, 5); 0x4 the data
     * LiveData, 0x8 the rank, 0x10 the emissions text, 0x40 the consumption text; 0x80 a new view
     * model; 0x100 a full rebind. Starting at -1 sets all of them.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void setViewModel(de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsWithTripsView viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Every LiveData mask in executeBindings includes 128, so a new view model causes all
            // four LiveData to be fetched from it and re-registered.
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Acts only when the view model, its data LiveData, that LiveData's value and the rank
     * LiveData all exist; the rank value itself is passed even when null.
     */
    @Override
    public final void onItemClicked(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsWithTripsView viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            LiveData viewModelViewData = viewModel.getData();
            if (viewModelViewData != null) {
                de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsWithTripsViewData viewModelViewDataValue = (de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsWithTripsViewData) viewModelViewData.getValue();
                if (viewModelViewDataValue != null) {
                    LiveData<de.mimelix.yubee.view.main.recommendations.common.Rank> viewModelCurrentRank = viewModel.getRank();
                    if (viewModelCurrentRank != null) {
                        viewModelViewDataValue.onRankClicked(viewModelCurrentRank.getValue());
                    }
                }
            }
        }
    }
    static {
        // Nine slots: the root at index 0 includes one bold quantity layout at slot 7, and the
        // view at index 1 includes two more at slots 5 and 6; these become the three
        // TwoLabelBinding bars.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"element_quantity_with_unit_bold"}, new int[] {7}, new int[] {R.layout.element_quantity_with_unit_bold});
        sIncludes.setIncludes(1, new String[] {"element_quantity_with_unit_bold", "element_quantity_with_unit_bold"}, new int[] {5, 6}, new int[] {R.layout.element_quantity_with_unit_bold, R.layout.element_quantity_with_unit_bold});
        sViewsWithIds = new SparseIntArray();
        // divider1 has only an id and takes slot 8.
        sViewsWithIds.put(R.id.divider1, 8);
    }

    public RecommendationWithTripsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RecommendationWithTripsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, ids 0 to 6, matching the cases of onFieldChange.
        super(bindingComponent, root, 7
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (TwoLabelBinding) bindings[6]
            , (TwoLabelBinding) bindings[5]
            , (TwoLabelBinding) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.leftFrame.setTag(null);
        this.footerLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.mimelix.yubee.binding.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 256 lies in every mask of executeBindings, so the next pass re-reads all
                // LiveData and reattaches the click listener.
                mDirtyFlags = 256;
        }
        // The included bars are invalidated too, since each keeps its own dirty flags.
        firstBar.invalidateAll();
        secondBar.invalidateAll();
        thirdBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any included bar also counts, so the tile is not reported as settled
        // while a bar still has to bind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstBar.hasPendingBindings()) {
            return true;
        }
        if (secondBar.hasPendingBindings()) {
            return true;
        }
        if (thirdBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to its handler, each of which sets the matching bit; for example a
        // rank change arrives as id 3 and sets 0x8. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeElementOne((de.mimelix.yubee.databinding.TwoLabelBinding) object, fieldId);
            case 1 :
                return onChangeElementTwo((de.mimelix.yubee.databinding.TwoLabelBinding) object, fieldId);
            case 2 :
                return onChangeDistance((LiveData<de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsWithTripsViewData>) object, fieldId);
            case 3 :
                return onChangeRecommendation((LiveData<de.mimelix.yubee.view.main.recommendations.common.Rank>) object, fieldId);
            case 4 :
                return onChangeSubtitle((LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeElementThree((de.mimelix.yubee.databinding.TwoLabelBinding) object, fieldId);
            case 6 :
                return onChangeTitle((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeElementOne(de.mimelix.yubee.databinding.TwoLabelBinding ElementOne, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeElementTwo(de.mimelix.yubee.databinding.TwoLabelBinding ElementTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistance(LiveData<de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsWithTripsViewData> Distance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendation(LiveData<de.mimelix.yubee.view.main.recommendations.common.Rank> Recommendation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(LiveData<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeElementThree(de.mimelix.yubee.databinding.TwoLabelBinding ElementThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(LiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to the three bars so they use the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        firstBar.setLifecycleOwner(lifecycleOwner);
        secondBar.setLifecycleOwner(lifecycleOwner);
        thirdBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change arriving during the pass sets a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsWithTripsView viewModel = this.viewModel;
        java.lang.String subtitleGetValue = null;
        java.lang.String titleGetValue = null;
        java.lang.String priceUnit = null;
        java.lang.String priceValue = null;
        java.lang.String rangeUnit = null;
        java.lang.String rangeValue = null;
        java.lang.String emissionUnit = null;
        java.lang.String emissionValue = null;

        // 476 is the union of 0x4, 0x8, 0x10, 0x40, 0x80 and 0x100. Worked case: a rank change
        // gives flags 8; 8 & 396 is nonzero, so the bars are recomputed, while 8 & 400 and 8 & 448
        // are 0, so subtitle and title are not read again.
        if ((dirtyFlags & 476L) != 0) {


            if ((dirtyFlags & 396L) != 0) {
                LiveData distance1 = null;
                LiveData<de.mimelix.yubee.view.main.recommendations.common.Rank> recommendation1 = null;

                    if (viewModel != null) {
                        distance1 = viewModel.getData();
                        recommendation1 = viewModel.getRank();
                    }
                    // Registering under ids 2 and 3 replaces any earlier LiveData at those ids;
                    // passing null, as with a null view model, removes the observer.
                    updateLiveDataRegistration(2, distance1);
                    updateLiveDataRegistration(3, recommendation1);
                de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsWithTripsViewData distanceGetValue = null;
                if (distance1 != null) {
                    distanceGetValue = (de.mimelix.yubee.view.main.recommendations.viewdata.RecommendationsWithTripsViewData) distance1.getValue();
                }
                de.mimelix.yubee.view.main.recommendations.common.Rank recommendationGetValue = null;
                if (recommendation1 != null) {
                    recommendationGetValue = recommendation1.getValue();
                }


                de.mimelix.yubee.view.common.quantity.PrecisionDisplay price = null;
                de.mimelix.yubee.view.common.quantity.PrecisionDisplay range = null;
                de.mimelix.yubee.view.common.quantity.PrecisionDisplay emission = null;
                // Without data every PrecisionDisplay stays null, so all six strings are null and
                // the bars get null texts.
                if (distanceGetValue != null) {
                    price = distanceGetValue.getCostsForRecommendation(recommendationGetValue);
                    range = distanceGetValue.getConsumptionForRecommendation(recommendationGetValue);
                    emission = distanceGetValue.getEmissionForRecommendation(recommendationGetValue);
                }
                if (price != null) {
                    // Price and emission are formatted with argument 1, range with 2.
                    priceValue = price.formatPrecision(1);
                    priceUnit = price.getUnitSymbol2();
                }
                if (range != null) {
                    rangeValue = range.formatPrecision(2);
                    rangeUnit = range.getUnitSymbol2();
                }
                if (emission != null) {
                    emissionUnit = emission.getUnitSymbol2();
                    emissionValue = emission.formatPrecision(1);
                }
            }
            if ((dirtyFlags & 400L) != 0) {
                LiveData<java.lang.String> subtitle = null;

                    if (viewModel != null) {
                        subtitle = viewModel.getEmissionsText();
                    }
                    // Local field 4; a later change of this LiveData sets 0x10 and reaches only
                    // the subtitle block.
                    updateLiveDataRegistration(4, subtitle);
                if (subtitle != null) {
                    subtitleGetValue = subtitle.getValue();
                }
            }
            if ((dirtyFlags & 448L) != 0) {
                LiveData<java.lang.String> title = null;

                    if (viewModel != null) {
                        title = viewModel.getConsumptionText();
                    }
                    // Local field 6; its changes set 0x40 and refresh only the title.
                    updateLiveDataRegistration(6, title);
                if (title != null) {
                    titleGetValue = title.getValue();
                }
            }
        }
        if ((dirtyFlags & 256L) != 0) {

            // Attached only on a full rebind; a new view model needs no new listener because the
            // click path reads this.viewModel at click time.
            this.leftFrame.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 396L) != 0) {

            // Each bar gets its unit as primary text and its value as secondary text: first bar
            // price, second bar range, third bar emission.
            this.secondBar.setPrimaryText(rangeUnit);
            this.secondBar.setSecondaryText(rangeValue);
            this.firstBar.setPrimaryText(priceUnit);
            this.firstBar.setSecondaryText(priceValue);
            this.thirdBar.setPrimaryText(emissionUnit);
            this.thirdBar.setSecondaryText(emissionValue);
        }
        if ((dirtyFlags & 400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleGetValue);
        }
        if ((dirtyFlags & 448L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleGetValue);
        }
        // Runs after the setters above so the bars bind the texts set in this same pass.
        executeBindingsOn(firstBar);
        executeBindingsOn(secondBar);
        executeBindingsOn(thirdBar);
    }
    /**
     * Returns false for every id; the view model can be set only through setViewModel.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
