package com.helpshift.util;

/**
 * A model that can hand out a deep copy of itself; d() returns the copy.
 */
public interface m_2<T> {
    T d();
}
