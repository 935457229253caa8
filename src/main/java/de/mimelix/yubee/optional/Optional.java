/*
 * Wraps a value that may be null in a non-null holder. Equality and hashing follow the wrapped
 * value.
 */
package de.mimelix.yubee.optional;

import kotlin.jvm.internal.Intrinsics;

public final class Optional<T> {
    private final T value;

    public Optional(T value) {
        this.value = value;
    }

    public final T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Optional) {
                Optional<?> optional = (Optional<?>) o;
                // areEqual treats two nulls as equal, so two empty wrappers compare equal.
                if (Intrinsics.areEqual(value, optional.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        T value = this.value;
        // An empty wrapper hashes to 0, which keeps hashCode consistent with equals.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Optional(value=" + value + ")";
    }
}
