/*
 * Wires a SignUpEmailViewModel with its dependencies through a Kotlin-style companion singleton.
 * create builds a TabNavigator on the given NavController for the sign-up email destination,
 * guarded by a Debouncer on the system clock, and wraps it in a SignUpEmailRouter. It adds a
 * sign-up store and settings repository from ServiceModule, a NetworkErrorHandler bound to the
 * lifecycle, and an upload notifier.
 */
package de.mimelix.yubee.view.main.signup.email;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.resources.ContextProvider;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;
import de.mimelix.yubee.view.common.errorpresenter.NetworkErrorHandler;
import de.mimelix.yubee.view.common.errorpresenter.SignUpUploadNotifier;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpEmailFactory {
  public static final Companion companion = new Companion(null);

  public static final class Companion {
    private Companion() {}


    /**
     * The current activity context from ContextProvider is cast to Activity, so a context that is
     * not an Activity throws a ClassCastException here.
     */
    public final SignUpEmailViewModel create(NavController navController, Lifecycle lifecycle) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
      return new SignUpEmailViewModel(
        new SignUpEmailRouter(
          new TabNavigator(navController, R.id.signUpEmailFragment, new Debouncer(new SystemClockWrapper()))),
          ServiceModule.companion.createSignupStore(),
          ServiceModule.companion.createSettingsRepository(),
          new NetworkErrorHandler(lifecycle),
          new SignUpUploadNotifier(ResourceProvider.Companion.getInstance(), (Activity) ContextProvider.Companion.getInstance().getActivityContext()));
    }


    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
