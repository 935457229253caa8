package io.realm;

/**
 * Stand-in for Realm's RealmObject (in-memory, for running off Android).
 * <p>
 * Base class of the stored entities. It declares no members: the entities call none, and one of them
 * declares its own {@code isValid()}.
 */
public abstract class RealmObject implements RealmModel {
}
