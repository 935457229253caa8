package io.realm;

/**
 * Stand-in for Realm's Sort (in-memory, for running off Android).
 * <p>
 * Only the orders the code uses are declared.
 */
public enum Sort {
    /**
     * Realm's constants carry a boolean read by getValue(); these carry none.
     */
    ASCENDING,
    DESCENDING
}
