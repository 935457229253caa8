/*
 * Exposes the next button of the onboarding start screen and holds its view model variable. The
 * static inflate methods build the layout through ViewDataBinding.inflateInternal with no parent,
 * so the caller attaches the returned root itself.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.button.FilledButton;
import de.mimelix.yubee.view.start.onboarding.start.OnboardingStartViewModel;

public abstract class OnboardingStartFragmentBindingBase extends ViewDataBinding {

    protected OnboardingStartViewModel viewModel;
    @NonNull
    public final FilledButton nextButton;

    /**
     * Receives the bound views in the order the concrete binding unpacks them; only the next
     * button is kept in a field.
     */
    protected OnboardingStartFragmentBindingBase(Object bindingComponent,
                                                 View root,
                                                 int localFieldCount,
                                                 FilledButton nextButton,
                                                 TextView explanation,
                                                 ImageView imageView,
                                                 TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
    }

    public abstract void setViewModel(@Nullable OnboardingStartViewModel viewModel);

    @NonNull
    public static OnboardingStartFragmentBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OnboardingStartFragmentBindingBase inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object bindingComponent) {
        return (OnboardingStartFragmentBindingBase) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_onboarding_start,
                null,
                false,
                bindingComponent);
    }

}
