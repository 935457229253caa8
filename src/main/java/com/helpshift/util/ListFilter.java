/*
 * Returns a new list in every case. A null list gives an empty list and a null filter keeps every
 * item, so callers never get null back.
 */
package com.helpshift.util;

import app.core.conversation.util.filter.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * List filtering: keeps the items the filter accepts, in their order.
 */
public final class ListFilter {

    private ListFilter() {
    }

    public static <T> List<T> filter(List<T> list, Filter<T> filter) {
        List<T> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (T item : list) {
            if (filter == null || filter.accept(item)) {
                result.add(item);
            }
        }
        return result;
    }
}
