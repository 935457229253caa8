/*
 * Binds a container layout to a SignupButton view model. The root layout's visibility follows the
 * model's visibility LiveData, and a click on the frame calls navigateToSignup on the current
 * model. Setting the model or a change in that LiveData marks dirtyFlags and requests a rebind.
 * executeBindings then re-registers the LiveData, unboxes its value and applies it, and attaches
 * the click listener only on a full rebind.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.main.recommendationsignup.SignupButton;

public class SignupBindingImpl extends ListContainerBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The signup button image is found by id into slot 2; slot 0 is the root ConstraintLayout
        // and slot 1 the frame.
        sViewsWithIds.put(R.id.signupButtonImage, 2);
    }

    /**
     * Bits: 0x1 means the visibility LiveData changed, 0x2 the view model was set, and 0x4 a full
     * rebind is due. The constructor's invalidateAll sets 4.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener callback;

    public SignupBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[1],
              (ConstraintLayout) bindings[0],
              (ImageView) bindings[2]);
        this.frame.setTag(null);
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        // The listener is created once, with this binding as callback and id 1, so the same
        // listener object serves every rebind.
        this.callback = new PositionClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelData((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(LiveData<Integer> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SignupButton viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SignupButton viewModel = this.mViewModel;
        int viewModelVisibilityGetValueToInt = 0;

        // Mask 0x7 takes any bit, so every pass with pending work recomputes visibility.
        if ((dirtyFlags & 0x7L) != 0) {
                Integer viewModelVisibilityGetValue = null;
                LiveData<Integer> viewModelVisibility;
                if (viewModel != null) {
                    viewModelVisibility = viewModel.getVisibility();
                }
                else {
                    viewModelVisibility = null;
                }

                // Field 0 now observes the current visibility LiveData, or nothing when the model
                // or its LiveData is null.
                this.updateLiveDataRegistration(0, viewModelVisibility);
                if (viewModelVisibility != null) {
                    // read viewModel.visibility.getValue()
                    viewModelVisibilityGetValue = viewModelVisibility.getValue();
                }
            // safeUnbox turns null into 0, which is View.VISIBLE: with no model or no value yet,
            // the layout shows.
            viewModelVisibilityGetValueToInt = ViewDataBinding.safeUnbox(viewModelVisibilityGetValue);
        }
        // Only a full rebind (0x4) sets the listener. setViewModel alone (0x2) leaves the existing
        // listener in place, which still reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.frame.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.rootLayout.setVisibility(viewModelVisibilityGetValueToInt);
        }
    }

    @Override
    public final void onItemClicked(int position, @NonNull View view) {
        // The model is read when the click happens, so a click after setViewModel(null) does
        // nothing.
        SignupButton viewModel = this.mViewModel;

        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {

            viewModel.navigateToSignup();
        }
    }

    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
