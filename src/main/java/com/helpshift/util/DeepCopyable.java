/*
 * Interface for models that return an independent copy of themselves, as DeepCopyUtil expects.
 */
package com.helpshift.util;

/**
 * A model that can hand out a deep copy of itself.
 */
public interface DeepCopyable<T> {
    T deepCopy();
}
