/*
 * Holds a vehicle filter selection of six optional criteria, where null means the criterion is
 * unset. toFilterChain turns each set criterion into one step of a FilterChain, in a fixed order.
 * toPersistence and Companion.fromPersistence convert to and from the persisted form, mapping
 * categories to indices and plug types to codes. copyDefault builds changed copies by keeping the
 * existing value of each field whose mask bit is set. hasFilters relies on value equality over all
 * six fields, comparing against the all-null default.
 */
package de.mimelix.yubee.vehicle.filter;

import de.mimelix.yubee.core.charging.plug.PlugType;
import de.mimelix.yubee.core.measures.CurrencyUnit;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.evpersistence.filter.PersistableVehicleFilterConfiguration;
import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.vehicle.VehicleClassification;
import de.mimelix.yubee.vehicle.filter2.CategoryFilter;
import de.mimelix.yubee.vehicle.filter2.ItemFilter;
import de.mimelix.yubee.vehicle.filter2.ManufacturerFilter;
import de.mimelix.yubee.vehicle.filter2.MaximumPriceFilter;
import de.mimelix.yubee.vehicle.filter2.MinimumRangeFilter;
import de.mimelix.yubee.vehicle.filter2.MinimumSpeedFilter;
import de.mimelix.yubee.vehicle.filter2.PlugTypeFilter;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class VehicleFilterConfiguration {

	/**
	 * Shared helper for building the default and reading persisted data; this is the only instance
	 * created here, since the Companion constructor is private.
	 */
	public static final Companion companion = new Companion();

	/**
	 * Each criterion is null when unset; an empty list is not null, so it still adds a filter step
	 * and still counts as a filter in hasFilters.
	 */
	private final List<PlugType> plugTypes;
	private final List<VehicleClassification> categories;
	private final List<String> manufacturers;
	private final Quantity<CurrencyUnit> maximumPrice;
	private final Quantity<DistanceUnit> minimumRange;
	private final Quantity<SpeedUnit> minimumSpeed;

	/**
	 * The lists are stored by reference through an unchecked cast, so later changes to a caller's
	 * list show through this configuration.
	 */
	public VehicleFilterConfiguration(@Nullable List<? extends VehicleClassification> selectedCategories, @Nullable List<? extends PlugType> selectedPlugTypes, @Nullable List<String> selectedManufacturers, @Nullable Quantity<CurrencyUnit> maximumPrice, @Nullable Quantity<DistanceUnit> minimumRange, @Nullable Quantity<SpeedUnit> minimumSpeed) {
		this.categories = (List<VehicleClassification>) selectedCategories;
		this.plugTypes = (List<PlugType>) selectedPlugTypes;
		this.manufacturers = selectedManufacturers;
		this.maximumPrice = maximumPrice;
		this.minimumRange = minimumRange;
		this.minimumSpeed = minimumSpeed;
	}

	// Every bit set in mask replaces the matching argument with the value of the given configuration.
	public static VehicleFilterConfiguration copyDefault(VehicleFilterConfiguration vehicleFilterConfiguration, List list, List list2, List list3, Quantity quantity, Quantity quantity2, Quantity quantity3, int mask, Object obj) {
		// Bits follow the argument order: 1 categories, 2 plug types, 4 manufacturers, 8 maximum
		// price, 16 minimum range, 32 minimum speed; for example mask 55 (1+2+4+16+32) keeps every
		// field but maximum price, which takes the passed argument.
		if ((mask & 1) != 0) {
			list = vehicleFilterConfiguration.categories;
		}
		if ((mask & 2) != 0) {
			list2 = vehicleFilterConfiguration.plugTypes;
		}
		if ((mask & 4) != 0) {
			list3 = vehicleFilterConfiguration.manufacturers;
		}
		if ((mask & 8) != 0) {
			quantity = vehicleFilterConfiguration.maximumPrice;
		}
		if ((mask & 16) != 0) {
			quantity2 = vehicleFilterConfiguration.minimumRange;
		}
		if ((mask & 32) != 0) {
			quantity3 = vehicleFilterConfiguration.minimumSpeed;
		}
		// The result is a new instance and the receiver is left unchanged.
		return vehicleFilterConfiguration.copy(list, list2, list3, quantity, quantity2, quantity3);
	}

	public final VehicleFilterConfiguration copy(@Nullable List<? extends VehicleClassification> categories, @Nullable List<? extends PlugType> plugTypes, @Nullable List<String> manufacturers, @Nullable Quantity<CurrencyUnit> maximumPrice, @Nullable Quantity<DistanceUnit> minimumRange, @Nullable Quantity<SpeedUnit> minimumSpeed) {
		return new VehicleFilterConfiguration(categories, plugTypes, manufacturers, maximumPrice, minimumRange, minimumSpeed);
	}

	/**
	 * Steps are added in the order categories, plug types, manufacturers, price, range, speed, and
	 * only for non-null criteria, so the default configuration yields an empty chain that returns
	 * its input as is.
	 */
	public final FilterChain<Vehicle> toFilterChain() {
		List<ItemFilter<Vehicle>> filters = new ArrayList<>();
		List<VehicleClassification> list = this.categories;
		if (list != null) {
			filters.add(new CategoryFilter(list));
		}
		List<PlugType> list2 = this.plugTypes;
		if (list2 != null) {
			filters.add(new PlugTypeFilter(list2));
		}
		List<String> list3 = this.manufacturers;
		if (list3 != null) {
			filters.add(new ManufacturerFilter(list3));
		}
		Quantity<CurrencyUnit> quantity = this.maximumPrice;
		if (quantity != null) {
			filters.add(new MaximumPriceFilter(quantity));
		}
		Quantity<DistanceUnit> quantity2 = this.minimumRange;
		if (quantity2 != null) {
			filters.add(new MinimumRangeFilter(quantity2));
		}
		Quantity<SpeedUnit> quantity3 = this.minimumSpeed;
		if (quantity3 != null) {
			filters.add(new MinimumSpeedFilter(quantity3));
		}
		return new FilterChain<>(filters);
	}

	public final Quantity<CurrencyUnit> getMaximumPrice() {
		return this.maximumPrice;
	}

	public final Quantity<DistanceUnit> getMinimumRange() {
		return this.minimumRange;
	}

	public final Quantity<SpeedUnit> getMinimumSpeed() {
		return this.minimumSpeed;
	}

	@Nullable
	public final List<VehicleClassification> getCategories() {
		return this.categories;
	}

	@Nullable
	public final List<String> getManufacturers() {
		return this.manufacturers;
	}

	@Nullable
	public final List<PlugType> getPlugTypes() {
		return this.plugTypes;
	}

	/**
	 * An empty list counts as a filter here, because Objects.equals of an empty list and null is
	 * false.
	 */
	public final boolean hasFilters() {
		return !Objects.equals(this, companion.createDefault());
	}

	/**
	 * Categories become integer indices and plug types integer codes, keeping list order; null
	 * lists stay null, while manufacturers and the three quantities pass through unchanged.
	 */
	public final PersistableVehicleFilterConfiguration toPersistence() {
		ArrayList arrayList;
		ArrayList arrayList2;
		List<VehicleClassification> list = this.categories;
		if (list != null) {
			arrayList = new ArrayList(list.size());
			for (VehicleClassification vehicleClassification : list) {
				arrayList.add(Integer.valueOf(VehicleClassification.Companion.toIndex(vehicleClassification)));
			}
		} else {
			arrayList = null;
		}
		List<PlugType> list2 = this.plugTypes;
		if (list2 != null) {
			arrayList2 = new ArrayList(list2.size());
			for (PlugType plugType : list2) {
				arrayList2.add(Integer.valueOf(plugType.toCode()));
			}
		} else {
			arrayList2 = null;
		}

		return new PersistableVehicleFilterConfiguration(arrayList, arrayList2, this.manufacturers, this.maximumPrice, this.minimumRange, this.minimumSpeed);
	}

	@Override
	public String toString() {
		return "VehicleFilterConfiguration(selectedCategories=" + this.categories + ", selectedPlugTypes=" + this.plugTypes + ", selectedManufacturers=" + this.manufacturers + ", maximumPrice=" + this.maximumPrice + ", minimumRange=" + this.minimumRange + ", minimumSpeed=" + this.minimumSpeed + ")";
	}

	@Override
	public boolean equals(Object obj) {
		// Identity gives true at once; otherwise all six fields are compared null-safely with
		// Objects.equals, and any object of another type gives false.
		if (this != obj) {
			if (obj instanceof VehicleFilterConfiguration) {
				VehicleFilterConfiguration vehicleFilterConfiguration = (VehicleFilterConfiguration) obj;
				if (Objects.equals(this.categories, vehicleFilterConfiguration.categories) && Objects.equals(this.plugTypes, vehicleFilterConfiguration.plugTypes) && Objects.equals(this.manufacturers, vehicleFilterConfiguration.manufacturers) && Objects.equals(this.maximumPrice, vehicleFilterConfiguration.maximumPrice) && Objects.equals(this.minimumRange, vehicleFilterConfiguration.minimumRange) && Objects.equals(this.minimumSpeed, vehicleFilterConfiguration.minimumSpeed)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the six field hashes with the multiplier 31 in field order, with null contributing
		// 0, which keeps it consistent with equals; the all-null default therefore hashes to 0.
		List<VehicleClassification> list = this.categories;
		int hashCode = (list != null ? list.hashCode() : 0) * 31;
		List<PlugType> list2 = this.plugTypes;
		int hashCode2 = (hashCode + (list2 != null ? list2.hashCode() : 0)) * 31;
		List<String> list3 = this.manufacturers;
		int hashCode3 = (hashCode2 + (list3 != null ? list3.hashCode() : 0)) * 31;
		Quantity<CurrencyUnit> quantity = this.maximumPrice;
		int hashCode4 = (hashCode3 + (quantity != null ? quantity.hashCode() : 0)) * 31;
		Quantity<DistanceUnit> quantity2 = this.minimumRange;
		int hashCode5 = (hashCode4 + (quantity2 != null ? quantity2.hashCode() : 0)) * 31;
		Quantity<SpeedUnit> quantity3 = this.minimumSpeed;
		return hashCode5 + (quantity3 != null ? quantity3.hashCode() : 0);
	}

	public static final class Companion {
		private Companion() {
		}

		/**
		 * All six criteria null, so no filtering; hasFilters and the store use this as the
		 * baseline and the fallback for an empty slot.
		 */
		public final VehicleFilterConfiguration createDefault() {
			return new VehicleFilterConfiguration(null, null, null, null, null, null);
		}

		/**
		 * Reverses toPersistence: indices go through VehicleClassification.Companion.fromIndex and
		 * codes through PlugType.Companion.fromCode, with null lists staying null and the other
		 * fields copied as read.
		 */
		public final VehicleFilterConfiguration fromPersistence(PersistableVehicleFilterConfiguration persistedConfiguration) {
			ArrayList categories;

			// Starting at null lets the plug-type branch below skip an else when the persisted
			// list is absent.
			ArrayList arrayList = null;
			List<Integer> iterable = persistedConfiguration.getSelectedCategories();
			if (iterable != null) {
				categories = new ArrayList(iterable.size());
				// A null element in the persisted list throws NullPointerException on unboxing.
				for (Integer obj : iterable) {
					categories.add(VehicleClassification.Companion.fromIndex(obj.intValue()));
				}
			} else {
				categories = null;
			}

			List<Integer> iterable2 = persistedConfiguration.getSelectedPlugTypes();
			if (iterable2 != null) {
				arrayList = new ArrayList(iterable2.size());
				for (Integer obj2 : iterable2) {
					arrayList.add(PlugType.Companion.fromCode(obj2.intValue()));
				}
			}
			return new VehicleFilterConfiguration(categories, arrayList, persistedConfiguration.getSelectedManufacturers(), persistedConfiguration.getMaximumPrice(), persistedConfiguration.getMinimumRange(), persistedConfiguration.getMinimumSpeed());
		}
	}
}
