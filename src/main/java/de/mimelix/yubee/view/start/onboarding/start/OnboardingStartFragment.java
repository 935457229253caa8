/*
 * Entry screen of onboarding. It leaves fullscreen mode on creation, then in onCreateView wires up
 * a tab navigator, a router and the view model by hand and binds the model to the inflated layout.
 * Every resume reports the screen to tracking.
 */
package de.mimelix.yubee.view.start.onboarding.start;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.databinding.OnboardingStartFragmentBindingBase;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class OnboardingStartFragment extends Fragment {

  private HashMap viewCache;
  private OnboardingStartViewModel viewModel;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Removes the fullscreen window flag from the hosting activity; without an activity or a
    // window, nothing changes.
    Activity hostingActivity = this.getActivity();
    if (hostingActivity != null) {
      Window window = hostingActivity.getWindow();
      if (window != null) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      }
    }

  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");

    FragmentActivity activity = getActivity();
    // Without an activity there is no navigation host to look up, so view creation fails
    // immediately.
    if (activity == null) {
      throw new NullPointerException();
    }

    // Resolves the controller from the activity's fragmentHost view, and throws if that view has
    // none.
    NavController navController = Navigation.findNavController(activity, R.id.fragmentHost);

      //setup anonymous dependencies
    Debouncer debouncer = new Debouncer(new SystemClockWrapper());
    // The navigator gets this screen's destination id and a debouncer driven by the system clock.
    TabNavigator tabNavigator = new TabNavigator(navController, R.id.onboardingStartFragment, debouncer);
    OnboardingStartRouter router =  new OnboardingStartNavigator(tabNavigator);

    TrackingDispatcher tracker = TrackingDispatcher.INSTANCE;
    this.viewModel = new OnboardingStartViewModel(router, tracker);

    //setup and bind view
    OnboardingStartFragmentBindingBase binding = OnboardingStartFragmentBindingBase.inflate(inflater);
    Intrinsics.checkExpressionValueIsNotNull(binding, "FragmentOnboardingStartBinding.inflate(inflater)");
    // Using the view lifecycle owner makes bound LiveData stop updating once the view is
    // destroyed.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    if (this.viewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("onboardingStartViewModel");
    }
    binding.setViewModel(this.viewModel);
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (this.viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("onboardingStartViewModel");
    }
    // Runs on every resume, so returning to this screen, for example back from the tour, records
    // the screen again.
    this.viewModel.trackScreen();
  }

  public void clearViewCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }

  }
}
