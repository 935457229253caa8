/*
 * Realm's INDEXED attribute is missing here.
 */
package io.realm;

/**
 * Stand-in for Realm's FieldAttribute (in-memory, for running off Android).
 * <p>
 * Only the attributes the migrations use are declared.
 */
public enum FieldAttribute {
    PRIMARY_KEY,
    REQUIRED
}
