package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Realm's RealmModule (in-memory, for running off Android).
 * <p>
 * Names the entity classes a configuration may store; read at run time by
 * {@link io.realm.RealmConfiguration.Builder#modules(Object, Object...)}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Inherited
public @interface RealmModule {
    boolean library() default false;

    /**
     * Realm's allClasses, classNamingPolicy and fieldNamingPolicy members are not declared here.
     */
    Class<?>[] classes() default {};
}
