package de.mimelix.yubee.vehicle.filter2;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic class to filter items being of type [T].
 *
 */
public abstract class ItemFilter<T> {
    /**
     * Returns a new list holding the items that match, in input order; the input list is left
     * unchanged. An empty input gives an empty result.
     */
    public final List<T> filter(List<? extends T> toFilter){
        List<T> result = new ArrayList<T>();
        for(T item : toFilter){
            if(matches(item))
                result.add(item);
        }
        return result;
    }

    /**
     * Determines whether the passed item does match the filter criteria of this item filter.
     *
     * @param item Item to check whether it does match the filter criteria.
     * @return True if the item does match the filter criteria. False otherwise.
     */
    protected abstract boolean matches(T item);
}
