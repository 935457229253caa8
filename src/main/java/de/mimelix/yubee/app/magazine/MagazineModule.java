/*
 * Wires up the magazine service by hand. Remote posts come from a MagazineClient over a Retrofit
 * API made by ApiFactory. Local posts come from a Realm-backed store whose configuration is keyed
 * by the user's uuid. Nothing is cached, so each call builds a fresh chain of objects. Creating
 * the store reads user preferences through ContextProvider, so an activity context must be
 * available at that time.
 */
package de.mimelix.yubee.app.magazine;

import de.mimelix.yubee.app.data.MagazineRepository;
import de.mimelix.yubee.app.data.MagazineService;
import de.mimelix.yubee.magazine.data.MagazinePostRepository;
import de.mimelix.yubee.app.data.remote.MagazineRemoteSource;
import de.mimelix.yubee.app.service.MagazineServiceImpl;
import de.mimelix.yubee.common.persistence.RealmCloser;
import de.mimelix.yubee.common.persistence.RealmConfigFactory;
import de.mimelix.yubee.common.persistence.RealmRepository;
import de.mimelix.yubee.common.persistence.preferences.SharedPreferencesStore;
import de.mimelix.yubee.contentapi.magazine.MagazineApi;
import de.mimelix.yubee.contentapi.magazine.MagazineClient;
import de.mimelix.yubee.contentpersistence.ContentRealmModule;
import de.mimelix.yubee.contentpersistence.MagazinePostMigration;
import de.mimelix.yubee.contentpersistence.model.MagazinePostEntity;
import de.mimelix.yubee.contentpersistence.repository.MagazinePostStore;
import de.mimelix.yubee.resources.ContextProvider;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.userprefs.UserPreferences;
import de.mimelix.yubee.feature.api.ApiFactory;

import io.realm.RealmConfiguration;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MagazineModule {
   /**
    * The shared instance through which callers reach the factory methods.
    */
   public static final Companion companion = new Companion(null);

   public static final class Companion {
      private final MagazineRemoteSource createRemoteSource() {
         return new MagazineRemoteSource(this.createMagazineClient());
      }

      private final MagazinePostRepository createLocalSource() {
         return new MagazinePostRepository(this.createPostStore());
      }

      private final MagazineApi createMagazineApi() {
         return ApiFactory.instance.createApi(MagazineApi.class);
      }

      private final MagazinePostStore createPostStore() {
         // Each new store builds its own Realm configuration, which reads the uuid from
         // preferences again.
         return new MagazinePostStore(new RealmRepository<>(MagazinePostEntity.class, new RealmCloser(), createRealmConfig()));
      }

      private final MagazineClient createMagazineClient() {
         // Mask 2 leaves the second constructor argument at its default.
         return new MagazineClient(this.createMagazineApi(), null, 2, null);
      }

      public final MagazineService createMagazineRepository() {
         // Joins a fresh remote source and a fresh local source under one repository. Repeated
         // calls share no client or store.
         return new MagazineServiceImpl(new MagazineRepository(createRemoteSource(), createLocalSource()));
      }

      public final RealmConfiguration createRealmConfig() {
         // getUuid creates and stores a uuid on first use, so later configurations name the same
         // user while the preference is kept.
         String uuid = this.createUserPreferences().getUuid();
         return RealmConfigFactory.companion.createConfiguration(uuid, "content.realm", 1L, new MagazinePostMigration(), new ContentRealmModule());
      }

      public final UserPreferences createUserPreferences() {
         // Fails if ContextProvider has no usable activity context at this point. Each call wraps
         // a new SharedPreferencesStore.
         return new UserPreferences(new SharedPreferencesStore(ContextProvider.Companion.getInstance().getActivityContext()));
      }

      private Companion() {
      }

      /**
       * The marker is ignored. It only lets the outer class reach the private constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
