/*
 * Connects the onboarding start screen's next button to its view model: a click calls
 * navigateToTour on whatever model is set at click time. Bit 1 records a new model and bit 2 a
 * full invalidate. executeBindings acts only on bit 2 and attaches the click listener then, so
 * replacing the model needs no rebind for clicks to reach it.
 */
package de.mimelix.yubee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.binding.callback.PositionClickListener;
import de.mimelix.yubee.view.common.button.FilledButton;
import de.mimelix.yubee.view.start.onboarding.start.OnboardingStartViewModel;

public class OnboardingStartFragmentBindingImpl extends OnboardingStartFragmentBindingBase implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions go into slots 2 to 4; the button sits in slot 1
        // and the root layout in slot 0.
        sViewsWithIds.put(R.id.explanation, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.imageView, 4);
    }

    public OnboardingStartFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OnboardingStartFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
                (FilledButton) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[4],
                (TextView) bindings[3]);
        this.nextButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created with this binding as its callback target and id 1; the same instance serves
        // every click.
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2, the only bit executeBindings tests.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable OnboardingStartViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // executeBindings never tests bit 1, so the pass this requests changes no view and
            // only clears the flag.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int position, View view) {
        OnboardingStartViewModel model = this.viewModel;
        boolean isNotNullViewModel = (model != null ? 1 : 0) != 0;
        // With no model set, the click is dropped.
        if (isNotNullViewModel) {

            model.navigateToTour();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 2L) != 0L) {
            this.nextButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    /**
     * Every variable id is rejected; the model arrives only through setViewModel.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
}
