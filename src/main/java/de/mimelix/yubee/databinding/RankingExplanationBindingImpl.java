/*
 * Binds the ranking and consumption explanation layout. Its only live behaviour is a click on the
 * dismiss container, which calls goBack on the current ExplanationActions. The static table maps
 * eleven view ids to slots 2 through 12 of the array that mapBindings fills, and slots 0 and 1
 * hold the root layout and the dismiss container. Setting the state records bit 0x1 and asks for a
 * rebind, but no view reads a value from it; the click handler reads the field at click time.
 */
package de.mimelix.yubee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.mimelix.beelectric.R;

public class RankingExplanationBindingImpl extends RankingExplanationBinding implements de.mimelix.yubee.binding.callback.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number is the view's index in the bindings array, so the array size of 13 passed to
        // mapBindings must exceed the highest slot, 12.
        sViewsWithIds.put(R.id.headerRankingAndConsumptionExplanation, 2);
        sViewsWithIds.put(R.id.rankingAndConsumptionExplanationHeadline, 3);
        sViewsWithIds.put(R.id.rankingAndConsumptionExplanationImage, 4);
        sViewsWithIds.put(R.id.closeButton, 5);
        sViewsWithIds.put(R.id.rankingExplanationSubheadline, 6);
        sViewsWithIds.put(R.id.rankingExplanationText, 7);
        sViewsWithIds.put(R.id.consumptionExplanationSubheadline, 8);
        sViewsWithIds.put(R.id.consumptionExplanationTextParagraph1, 9);
        sViewsWithIds.put(R.id.consumptionExplanationTextParagraph2, 10);
        sViewsWithIds.put(R.id.consumptionExplanationTextParagraph3, 11);
        sViewsWithIds.put(R.id.consumptionExplanationTextParagraph4, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout dismissContainer;
    // click listeners
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    public RankingExplanationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RankingExplanationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this layout observes no fields. The casts follow the order of the superclass
        // parameters, not slot order; for example, the close button from slot 5 comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dismissContainer = (android.widget.FrameLayout) bindings[1];
        this.dismissContainer.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new de.mimelix.yubee.binding.callback.PositionClickListener(this, 1);
        // Sets bit 0x2, so the first pass attaches the dismiss listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setExplanationState(@Nullable de.mimelix.yubee.view.main.recommendations.explanation.ExplanationActions ExplanationState) {
        this.explanationState = ExplanationState;
        synchronized(this) {
            // executeBindings tests only bit 0x2, so a new state changes no view; it only takes
            // effect when the container is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClicked(int index, android.view.View modelView) {
        boolean anyNull = false;
        // localize variables for thread safety
        de.mimelix.yubee.view.main.recommendations.explanation.ExplanationActions explanationState = this.explanationState;
        anyNull |= (explanationState == null);
        // A null state turns the dismiss click into a no-op.
        if (!anyNull) {
            explanationState.goBack();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full invalidation, because it never changes after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {
                this.dismissContainer.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): explanationState
        flag 1 (0x2L): null
    flag mapping end*/
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
