/*
 * Binds a CO2 comparison modal: a header car image, three included bar layouts and a close action,
 * all driven by a Co2ModalViewModel. Setting the model or invalidating marks bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes a snapshot of those bits and clears them,
 * reads the model once and hands the combustion, electricity-mix and green-energy data to the
 * first, second and third bars. Changes reported by the bars arrive through onFieldChange, and
 * every pass ends by running each bar's own pending bindings.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.common.viewelement.HeaderCarImage;
import de.mimelix.yubee.view.main.recommendations.co2modal.Co2BarViewData;
import de.mimelix.yubee.view.main.recommendations.co2modal.Co2ModalViewModel;

public class Co2ModalBinding3 extends Co2ModalBinding2 implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 1 is the layout that holds the three element_co2_bar includes, which land in slots
        // 3, 4 and 5 of the nine-slot bindings array.
        sIncludes.setIncludes(1
            , new String[] {"element_co2_bar", "element_co2_bar", "element_co2_bar"}
            , new int[] {3, 4, 5}
            , new int[] {R.layout.element_co2_bar,
                R.layout.element_co2_bar,
                R.layout.element_co2_bar});
        // Slots 6 to 8 are views that are found only by id and have no binding logic of their own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_co2_modal, 6);
        sViewsWithIds.put(R.id.description_co2_modal, 7);
        sViewsWithIds.put(R.id.closeButton, 8);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener closeClickListener;
    /**
     * The value -1 sets every bit, so the object counts as dirty until invalidateAll narrows it.
     * Bits 0x1, 0x2 and 0x4 are the first, second and third bar, 0x8 is the model and 0x10 is a
     * full rebind.
     */
    private long mDirtyFlags = -1;

    public Co2ModalBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private Co2ModalBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three bar cases handled in onFieldChange.
        super(bindingComponent, root, 3
                , (ImageView) bindings[8]
                , (Co2ModalBinding) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (Co2ModalBinding) bindings[4]
                , (Co2ModalBinding) bindings[3]
                , (HeaderCarImage) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[6]
        );
        // Clearing these tags removes the markers left from inflation once the views have been
        // mapped.
        this.carImage.setTag(null);
        this.rootContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener = new PositionClickListener(this, 1);
        // This runs last, so the first pass sees both the views and the listener already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x10 is set. Mask 0x18 in executeBindings covers it, so
                // the model branch runs as well.
                mDirtyFlags = 16;
        }
        // The included bars keep their own dirty state, so each one has to be invalidated
        // separately.
        thirdStat.invalidateAll();
        secondStat.invalidateAll();
        firstStat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The bars are checked only after this object's lock is released. The result is true if
        // this binding or any bar still has work.
        if (thirdStat.hasPendingBindings()) {
            return true;
        }
        if (secondStat.hasPendingBindings()) {
            return true;
        }
        if (firstStat.hasPendingBindings()) {
            return true;
        }
        return false;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the three bar bindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onFirstBarChanged((Co2ModalBinding) object, fieldId);
            case 1 :
                return onSecondBarChanged((Co2ModalBinding) object, fieldId);
            case 2 :
                return onThirdBarChanged((Co2ModalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFirstBarChanged(Co2ModalBinding FirstBarChanged, int fieldId) {
        // Only field id 0 from the bar marks this binding dirty. Other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondBarChanged(Co2ModalBinding SecondBarChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdBarChanged(Co2ModalBinding ThirdBarChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included bar gets the same owner, so its observations follow the same lifecycle as
        // this binding.
        thirdStat.setLifecycleOwner(lifecycleOwner);
        secondStat.setLifecycleOwner(lifecycleOwner);
        firstStat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(Co2ModalViewModel model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x8 alone is enough for executeBindings to reread the model and push its data to
            // the bars and the image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Only one click source exists (id 1, the listener on the root container), so sourceId is not
     * inspected. With no model set, a click does nothing.
     */
    @Override
    public final void onItemClicked(int sourceId, View view) {
        // localize variables for thread safety
        Co2ModalViewModel model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onDismissClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs after this point
        // sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Co2ModalViewModel model = this.model;
        // model.source
        java.lang.String modelSource = null;
        // model.greenEnergyData
        Co2BarViewData modelGreenEnergyData = null;
        // model.combustionData
        Co2BarViewData modelCombustionData = null;
        // model.imageUrl
        java.lang.String modelImageUrl = null;
        // model.electricityMixData
        Co2BarViewData modelElectricityMixData = null;

        // Mask 0x18 is the model bit or the full-rebind bit. If the model is null the locals stay
        // null, so the bars and image are reset to null and do not keep stale values.
        if ((dirtyFlags & 0x18L) != 0 && model != null) {
            // read model.source
            modelSource = model.getSource();
            // read model.greenEnergyData
            modelGreenEnergyData = model.getGreenEnergyData();
            // read model.combustionData
            modelCombustionData = model.getCombustionData();
            // read model.imageUrl
            modelImageUrl = model.getImageUrl();
            // read model.electricityMixData
            modelElectricityMixData = model.getElectricityMixData();
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.firstStat.setViewModel(modelCombustionData);
            this.secondStat.setViewModel(modelElectricityMixData);
            this.thirdStat.setViewModel(modelGreenEnergyData);
            this.carImage.setImageUrl(modelImageUrl);
            this.carImage.setSource(modelSource);
        }
        // The listener is attached only on a full rebind. It reads this.model at click time, so a
        // new model needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootContainer.setOnClickListener(closeClickListener);
        }
        // Each bar runs its own pending bindings after this binding has handed it new data.
        executeBindingsOn(thirdStat);
        executeBindingsOn(secondStat);
        executeBindingsOn(firstStat);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR table names this binding's variables; they are set through their setters.
        return false;
    }
}
