package com.helpshift.util;

import app.core.conversation.util.filter.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * List filtering: a keeps the items the filter accepts, in their order.
 */
public final class j_2 {

    private j_2() {
    }

    public static <T> List<T> a(List<T> list, Filter<T> filter) {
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
