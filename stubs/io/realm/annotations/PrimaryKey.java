package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Realm's PrimaryKey (in-memory, for running off Android).
 * <p>
 * Marks the field by which {@link io.realm.Realm#copyToRealmOrUpdate(io.realm.RealmModel)} finds the
 * stored object to replace. Real Realm reads it at compile time; the stand-in reads it at run time,
 * hence the RUNTIME retention.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
