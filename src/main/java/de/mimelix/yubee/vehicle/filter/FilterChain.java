/*
 * Runs a list of item filters in order, feeding each filter's output into the next and copying
 * each result into a new list; with no filters the input list itself is returned.
 */
package de.mimelix.yubee.vehicle.filter;

import de.mimelix.yubee.vehicle.filter2.ItemFilter;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class FilterChain<T> {

	private final List<ItemFilter<T>> filters;

	public FilterChain(List<? extends ItemFilter<T>> filterSteps) {
		this.filters = (List<ItemFilter<T>>) filterSteps;
	}

	public final List<T> applyFilters(List<? extends T> itemsToFilter) {
		List<T> itemsLeftToFilter = (List<T>) itemsToFilter;
		for (ItemFilter<T> filter : filters) {
			itemsLeftToFilter = CollectionsKt.toList(filter.filter(itemsLeftToFilter));
		}

		return itemsLeftToFilter;
	}
}
