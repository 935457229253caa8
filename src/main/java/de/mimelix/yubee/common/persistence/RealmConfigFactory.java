/*
 * Builds an encrypted Realm configuration from a UUID string, database name, schema version,
 * migration and module set. The nested Companion is reached only through the static companion
 * field, since its constructor is private.
 */
package de.mimelix.yubee.common.persistence;

import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class RealmConfigFactory {
    public static final RealmConfigFactory.Companion companion = new RealmConfigFactory.Companion();
    
    
    public static final class Companion {
        public final RealmConfiguration createConfiguration(String uuid, String databaseName,
                                           long schemaVersion, RealmMigration migration, RealmModules modules) {
            // The encryption key is the UTF-8 bytes of the UUID, zero-padded or cut to 64 bytes.
            Charset charset = Charset.forName("UTF-8");
            byte[] encryptionKey = uuid.getBytes(charset);
            RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
            // Realm needs a 64-byte key; a 36-character UUID string gives 36 bytes here, so 28
            // zero bytes are appended. The same UUID must be supplied on every launch, or the
            // encrypted file cannot be opened.
            builder.encryptionKey(Arrays.copyOf(encryptionKey, 64));
            builder.name(databaseName);
            builder.schemaVersion(schemaVersion);
            builder.modules(modules);
            builder.migration(migration);
            RealmConfiguration configuration = builder.build();
            return configuration;
        }
        
        private Companion() {
        }
    }
}
