/*
 * A single-method predicate, implemented by the filter that ComparatorFactory builds.
 */
package app.core.conversation.util.filter;

/**
 * Decides whether an item is kept.
 */
public interface Filter<T> {
    boolean accept(T item);
}
