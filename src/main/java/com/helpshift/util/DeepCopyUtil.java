/*
 * Copies each list element or map value by casting it to DeepCopyable and asking it for its own
 * copy. Map keys are reused as they are, and null elements stay null. copyObservableList builds on
 * copyList, so both follow the same rules.
 */
package com.helpshift.util;

import app.chat.message.Message2;
import app.sdk.common.util.ObservableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Deep-copy helpers for lists and maps of deep-cloneable models: each element is copied through
 * deepCopy(), so the copy and the source can change independently. A null source gives null.
 */
public final class DeepCopyUtil {

    private DeepCopyUtil() {
    }

    public static <T extends Message2> ObservableList<T> copyObservableList(ObservableList<T> list) {
        if (list == null) {
            return null;
        }
        return new ObservableList<>(copyList(list));
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> copyList(List<T> list) {
        if (list == null) {
            return null;
        }
        // Every non-null element must implement DeepCopyable, or the cast throws
        // ClassCastException; the copy keeps the source's order and size.
        List<T> copy = new ArrayList<>(list.size());
        for (T item : list) {
            copy.add(item == null ? null : (T) ((DeepCopyable) item).deepCopy());
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> copyMap(Map<K, V> map) {
        if (map == null) {
            return null;
        }
        // Keys are put in as they are, not copied. A HashMap does not keep the source map's
        // iteration order.
        Map<K, V> copy = new HashMap<>();
        for (Map.Entry<K, V> entry : map.entrySet()) {
            V value = entry.getValue();
            copy.put(entry.getKey(), value == null ? null : (V) ((DeepCopyable) value).deepCopy());
        }
        return copy;
    }
}
