/*
 * Builds a MenuViewModel with its full set of collaborators on every createViewModel call, through
 * the single static companion. The router gets a weak reference to the activity, a TabNavigator
 * bound to the menu destination and a HelpshiftLauncher. Preferences come from ServiceModule,
 * tracking from the shared TrackingDispatcher.INSTANCE, and package info from loadPackageInfo,
 * which may yield null.
 */
package de.mimelix.yubee.view.main.menu;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.format.DateFormatter;
import de.mimelix.yubee.resources.ContextProvider;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.userprefs.UserPreferences;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.helpshift.HelpshiftLauncher;
import de.mimelix.yubee.helpshift.HelpshiftNotificationCount;
import de.mimelix.yubee.helpshift.NotificationBadgePoller;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;
import de.mimelix.yubee.view.navigation.TabNavigator;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.DefaultConstructorMarker;

import timber.log.Timber;

public final class MenuViewModelFactory {
    public static final MenuViewModelFactory.Companion companion = new MenuViewModelFactory.Companion(null);

    public static final class Companion {
        public final MenuViewModel createViewModel(FragmentActivity activity, NavController navController) {
            WeakReference<FragmentActivity> activityRef = new WeakReference<>(activity);
            // The navigator is tied to the menuFragment destination id, with a Debouncer built on
            // SystemClockWrapper.
            TabNavigator navigator = new TabNavigator(navController, R.id.menuFragment, new Debouncer(new SystemClockWrapper()));
            HelpshiftLauncher helpshiftLauncher = new HelpshiftLauncher();
            MenuRouterImpl router = new MenuRouterImpl(activityRef, navigator, helpshiftLauncher);
            UserPreferences settings = ServiceModule.companion.createSettingsRepository();
            // DateFormatter receives its own ResourceProvider, separate from the one passed to the
            // view model on the next line.
            DateFormatter dateFormatter = new DateFormatter(new ResourceProvider());
            ResourceProvider resourceProvider = new ResourceProvider();
            PackageInfo packageInfo = this.loadPackageInfo();
            // The poller wraps a fresh HelpshiftNotificationCount; the view model sets its badge
            // listener afterwards.
            NotificationBadgePoller badgePoller = new NotificationBadgePoller(new HelpshiftNotificationCount());
            TrackingDispatcher tracker = TrackingDispatcher.INSTANCE;
            return new MenuViewModel(router, settings, dateFormatter, resourceProvider, packageInfo, badgePoller, tracker);
        }

        /**
         * Returns null when the provider has no activity context, the context has no
         * PackageManager, or the lookup throws NameNotFoundException, which is logged;
         * MenuViewModel then shows empty version text. Flags 0 ask for no extra package details.
         */
        private final PackageInfo loadPackageInfo() {
            PackageInfo packageInfo = null;
            try {
                Context context = ContextProvider.Companion.getInstance().getActivityContext();
                if (context != null) {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                    }
                }

                return packageInfo;
            } catch (PackageManager.NameNotFoundException e) {
                Timber.e("could not retrieve Version", new Object[0]);
                return null;
            }
        }

        private Companion() {
        }

        /**
         * Only delegates to the private constructor; the static field passes null as the marker.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
