/*
 * Concrete binding for the route selection screen. It feeds a RouteAnalysisViewModel's start and
 * end actions into two included location cards, and its LiveData button state into the analysis
 * button, whose click calls startAnalysis. Local field 0 is the button-state LiveData and fields 1
 * and 2 are the cards; bits 1, 2 and 4 of mDirtyFlags follow those fields, bit 8 marks a new model
 * and bit 16 a full invalidate. executeBindings reads and clears the bits, updates what its masks
 * select, then flushes both cards.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.common.button.ButtonStyle;
import de.mimelix.yubee.view.common.button.FilledButton;
import de.mimelix.yubee.view.main.simulatorstart.firsttab.RouteAnalysisViewModel;
import de.mimelix.yubee.view.main.simulatorstart.firsttab.location.CurrentLocationAction;

public class RouteSelectionBinding extends RouteAnalysisBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView mBoundView0;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    static {
        // The views at slots 1 and 2 each host one element_current_location include, bound at
        // slots 4 and 5; there are 9 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"element_current_location"}, new int[]{4}, new int[]{R.layout.element_current_location});
        sIncludes.setIncludes(2, new String[]{"element_current_location"}, new int[]{5}, new int[]{R.layout.element_current_location});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.routeSelectionHeadline, 6);
        sViewsWithIds.put(R.id.routeSelectionExplanation, 7);
        sViewsWithIds.put(R.id.routeAnalysisImage, 8);
    }

    public RouteSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RouteSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields that onFieldChange handles.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (SimulatorStartItemBaseBinding) bindings[5], (SimulatorStartItemBaseBinding) bindings[4], (FilledButton) bindings[3], (ImageView) bindings[8], (TextView) bindings[7], (TextView) bindings[6]);
        this.root.setTag(null);
        this.contentLayout.setTag(null);
        this.mBoundView0 = (ScrollView) bindings[0];
        this.mBoundView0.setTag(null);
        this.analysisButton.setTag(null);
        setRootTag(root);
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16 remains, but masks 25 and 24 both contain it. A full invalidate
            // therefore refreshes the button state and both card actions, as well as attaching the
            // listener.
            this.mDirtyFlags = 16;
        }
        this.startCard.invalidateAll();
        this.analysisCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.startCard.hasPendingBindings()) {
            return true;
        }
        if (this.analysisCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * A whole-object change (fieldId 0) on either card sets bit 4 here or bit 2 below. Neither bit
     * is in any mask of executeBindings, so such a change only marks work as pending until the
     * next pass flushes the cards.
     */
    private boolean onChangeLocationA(SimulatorStartItemBaseBinding SimulatorStartItemBase, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLocationB(SimulatorStartItemBaseBinding SimulatorStartItemBase, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonState(LiveData<ButtonStyle> buttonStyleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonState((LiveData) object, fieldId);
            case 1 :
                return onChangeLocationB((SimulatorStartItemBaseBinding) object, fieldId);
            case 2 :
                return onChangeLocationA((SimulatorStartItemBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both cards receive the owner so that LiveData inside them is observed too.
        this.startCard.setLifecycleOwner(lifecycleOwner);
        this.analysisCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSimulatorModel(RouteAnalysisViewModel RouteAnalysisviewmodelRouteAnalysisViewModel) {
        this.mSimulatorModel = RouteAnalysisviewmodelRouteAnalysisViewModel;
        synchronized (this) {
            // Bit 8 is in masks 25 and 24, so a new model re-registers the button-state observer
            // and reloads both actions.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        CurrentLocationAction startAction = null;
        CurrentLocationAction endAction = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RouteAnalysisViewModel simulatorModel = this.mSimulatorModel;
        ButtonStyle buttonState = null;
        // Mask 25 covers button-state changes (bit 1), a new model (8) and a full invalidate (16).
        // With a null model, null is registered, which removes any observer on field 0 and leaves
        // the state null.
        if ((dirtyFlags & 25) != 0) {
            LiveData<ButtonStyle> buttonStateData = null;
            if (simulatorModel != null) {
                buttonStateData = simulatorModel.getButtonState();
            }
            updateLiveDataRegistration(0, buttonStateData);
            if (buttonStateData != null) {
                buttonState = buttonStateData.getValue();
            }
            // The actions are plain values, so a button-state-only change (dirtyFlags 1, where 1 &
            // 24 is 0) leaves them untouched and the cards are not reset.
            if ((dirtyFlags & 24) != 0 && simulatorModel != null) {
                endAction = simulatorModel.getEndAction();
                startAction = simulatorModel.getStartAction();
            }
        }
        if ((dirtyFlags & 24) != 0) {
            // The end action goes to analysisCard and the start action to startCard; with no
            // model, both receive null.
            this.analysisCard.setSimulatorModel(endAction);
            this.startCard.setSimulatorModel(startAction);
        }
        if ((dirtyFlags & 16) != 0) {
            // Attached on each full invalidate. The click handler reads the model at click time,
            // so later model changes need no new listener.
            this.analysisButton.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 25) != 0) {
            this.analysisButton.setState(buttonState);
        }
        // Flushed after their inputs are set so the cards draw the new actions in the same pass.
        ViewDataBinding.executeBindingsOn(this.startCard);
        ViewDataBinding.executeBindingsOn(this.analysisCard);
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        RouteAnalysisViewModel simulatorStartFragmentviewRouteAnalysisViewModel = this.mSimulatorModel;
        if ((simulatorStartFragmentviewRouteAnalysisViewModel == null ? 0 : 1) != 0) {
            simulatorStartFragmentviewRouteAnalysisViewModel.startAnalysis();
        }
    }
    /**
     * Always returns false, so the model can only be set through setSimulatorModel.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
