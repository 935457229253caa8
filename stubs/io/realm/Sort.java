package io.realm;

/**
 * Stand-in for Realm's Sort (in-memory, for running off Android).
 * <p>
 * Only the order the code uses is declared.
 */
public enum Sort {
    ASCENDING
}
