/*
 * Wires a ContentViewModel by hand from four parts: local post storage over a Realm repository,
 * and a router whose navigator is bound to the NavController and R.id.contentFragment. The other
 * two are the magazine service and the shared tracking dispatcher.
 */
package de.mimelix.yubee.view.main.content;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavController;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.analytics.TrackingDispatcher;
import de.mimelix.yubee.app.magazine.MagazineModule;
import de.mimelix.yubee.common.persistence.RealmCloser;
import de.mimelix.yubee.common.persistence.RealmRepository;
import de.mimelix.yubee.contentpersistence.model.MagazinePostEntity;
import de.mimelix.yubee.contentpersistence.repository.MagazinePostStore;
import de.mimelix.yubee.magazine.data.MagazinePostRepository;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.view.common.clock.Debouncer;
import de.mimelix.yubee.view.common.clock.SystemClockWrapper;
import de.mimelix.yubee.view.navigation.TabNavigator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the magazine view model; articles open from the content tab of the bottom navigation.
 */
public final class ContentViewModelFactory {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * This overload only delegates to the private constructor; the marker argument is ignored
         * and may be null, as in the field above.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ContentViewModel create(Lifecycle lifecycle, NavController navController) {
            Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
            Intrinsics.checkNotNullParameter(navController, "navController");
            // The module supplies both the Realm configuration for the post store and the magazine
            // service.
            MagazineModule.Companion magazine = MagazineModule.companion;
            // The offline posts are read from the same store the magazine service fills.
            MagazinePostRepository offlinePosts = new MagazinePostRepository(new MagazinePostStore(
                    new RealmRepository<>(MagazinePostEntity.class, new RealmCloser(), magazine.createRealmConfig())));
            // The navigator gets the NavController, the content destination id and a Debouncer
            // over the system clock.
            ContentArticleRouter router = new ContentArticleRouter(new TabNavigator(navController, R.id.contentFragment,
                    new Debouncer(new SystemClockWrapper())));
            // Apart from what MagazineModule returns and TrackingDispatcher.INSTANCE, every part
            // is created anew on each call.
            return new ContentViewModel(magazine.createMagazineRepository(), offlinePosts, router, new ResourceProvider(),
                    TrackingDispatcher.INSTANCE);
        }
    }
}
