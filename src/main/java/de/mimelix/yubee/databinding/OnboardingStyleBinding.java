/*
 * Abstract binding for the onboarding-style button layout. It exposes no view fields and only
 * holds the bindable AlertItem state, which a subclass applies in setOnboardingStyleState, plus
 * static inflate methods.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.common.alert.AlertItem;

public abstract class OnboardingStyleBinding extends ViewDataBinding {
  @Bindable
  protected AlertItem onboardingStyleState;

  protected OnboardingStyleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnboardingStyleState(@Nullable AlertItem onboardingStyleState);

  /**
   * Passes DataBindingUtil's default binding component to the four-argument overload, which
   * inflates element_button_onboarding_style; attachToRoot decides whether the new view is added
   * to root.
   */
  @NonNull
  public static OnboardingStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.element_button_onboarding_style, root, attachToRoot, component);
  }
}
