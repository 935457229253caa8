package io.realm;

import io.realm.annotations.RealmModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Realm's RealmConfiguration (in-memory, for running off Android).
 * <p>
 * The name picks the store, the schema version and migration drive
 * {@link Realm#getInstance(RealmConfiguration)}, the modules limit the classes a Realm accepts. The
 * encryption key is checked for its length only: the in-memory store is not encrypted.
 */
public class RealmConfiguration {
    private static final int KEY_LENGTH = 64;

    private final String realmFileName;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final Set<Class<? extends RealmModel>> realmObjectClasses;

    /**
     * Realm's own RealmConfiguration compares its settings in equals and hashCode; this class
     * overrides neither, so two configurations built alike are still unequal.
     */
    private RealmConfiguration(Builder builder) {
        this.realmFileName = builder.fileName;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.realmObjectClasses = Collections.unmodifiableSet(new HashSet<>(builder.modelClasses));
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    /**
     * Returns the classes named by the modules; empty when no module was given, which allows every class.
     */
    public Set<Class<? extends RealmModel>> getRealmObjectClasses() {
        return realmObjectClasses;
    }

    public static class Builder {
        private String fileName = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;
        private final Set<Class<? extends RealmModel>> modelClasses = new HashSet<>();

        /**
         * Realm's Builder throws IllegalStateException when Realm.init(Context) has not run first;
         * this one needs no such call.
         */
        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null) {
                throw new IllegalArgumentException("A non-null key must be provided");
            }
            if (key.length != KEY_LENGTH) {
                throw new IllegalArgumentException("The provided key must be " + KEY_LENGTH + " bytes. Yours was: "
                        + key.length);
            }
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: "
                        + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        /**
         * Replaces the modules; each must be an instance of a class annotated with {@link RealmModule}.
         */
        @SuppressWarnings("unchecked")
        public Builder modules(Object baseModule, Object... additionalModules) {
            List<Object> modules = new ArrayList<>();
            modules.add(baseModule);
            if (additionalModules != null) {
                modules.addAll(Arrays.asList(additionalModules));
            }
            modelClasses.clear();
            for (Object module : modules) {
                RealmModule annotation = module == null ? null : module.getClass().getAnnotation(RealmModule.class);
                if (annotation == null) {
                    throw new IllegalArgumentException(module + " is not a RealmModule. "
                            + "Add @RealmModule to the class definition.");
                }
                for (Class<?> modelClass : annotation.classes()) {
                    modelClasses.add((Class<? extends RealmModel>) modelClass);
                }
            }
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
