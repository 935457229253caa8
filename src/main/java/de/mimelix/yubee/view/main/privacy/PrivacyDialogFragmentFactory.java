/*
 * Assembles a PrivacyDialogViewModel for a dialog fragment from service-module objects and a
 * router that holds the dialog and a tab navigator. The single Creator instance sits in a static
 * field, and PrivacyDialogFragment calls it when its view is created.
 */
package de.mimelix.yubee.view.main.privacy;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrivacyDialogFragmentFactory {
   public static final PrivacyDialogFragmentFactory.Creator creator = new PrivacyDialogFragmentFactory.Creator((DefaultConstructorMarker)null);

   public static final class Creator {
      public final PrivacyDialogViewModel create(DialogFragment dialogFragment, NavController navController) {
         // The tab navigator gets the simulator start destination id and a debouncer driven by the
         // system clock; every call builds a new object graph.
         return new PrivacyDialogViewModel(ServiceModule.companion.createSettingsRepository(), ServiceModule.companion.createCarbonCalculator(),
                 new PrivacyDialogRouterImpl(dialogFragment,
                 new TabNavigator(navController, R.id.simulatorStartFragment,
                 new Debouncer(new SystemClockWrapper()))));
      }

      private Creator() {
      }

      /**
       * Ignores its marker argument and delegates to the private constructor; the static field
       * creates the instance through it.
       */
      public Creator(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
