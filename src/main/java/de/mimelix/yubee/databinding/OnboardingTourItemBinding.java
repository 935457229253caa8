/*
 * Holds the image, title and subtitle views of one onboarding tour page and declares a setter for
 * the TourItemViewModel shown on it. The inflate overloads build it from
 * R.layout.viewpager_item_onboarding_tour and pass the parent and attach flag through unchanged,
 * so a caller can inflate against a container without attaching to it.
 */
package de.mimelix.yubee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.view.start.onboarding.tour.TourItemViewModel;

public abstract class OnboardingTourItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  protected TourItemViewModel viewModel;

  protected OnboardingTourItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView_, TextView titleView_, TextView subtitleView_) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView_;
    this.titleView = titleView_;
    this.subtitleView = subtitleView_;
  }

  public abstract void setViewModel(@Nullable TourItemViewModel viewModel);

  @NonNull
  public static OnboardingTourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingTourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot false the root gets layout parameters from that parent
    // but is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewpager_item_onboarding_tour, root, attachToRoot, bindingComponent);
  }
}
