/*
 * Keeps two persisted filter configurations in a storage object: a pending slot that every setter
 * and reset edit, and a saved slot that hasActiveFilters checks. Each setter reads the pending
 * configuration, replaces one criterion through copyDefault, writes the result back to the pending
 * slot and returns it, so the other criteria are kept. saveDefault copies the pending
 * configuration into the saved slot, and saveCurrent copies the saved one back over the pending
 * slot. An empty slot reads as the all-null default.
 */
package de.mimelix.yubee.vehicle.filter;

import de.mimelix.yubee.core.charging.plug.PlugType;
import de.mimelix.yubee.core.measures.CurrencyUnit;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.evpersistence.filter.PersistableVehicleFilterConfiguration;
import de.mimelix.yubee.evpersistence.filter.VehicleFilterConfigurationStorage;
import de.mimelix.yubee.vehicle.VehicleClassification;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class VehicleFilterConfigurationStore {

	/**
	 * Holds both slots; this class keeps no other state, so each call rereads storage.
	 */
	private final VehicleFilterConfigurationStorage persistence;

	public VehicleFilterConfigurationStore(VehicleFilterConfigurationStorage vehicleFilterConfigurationPersistence) {
		this.persistence = vehicleFilterConfigurationPersistence;
	}

	/**
	 * Writes what loadDefault returns, the pending slot, into the saved slot; an empty pending
	 * slot stores the all-null default.
	 */
	public final void saveDefault() {
		VehicleFilterConfiguration configuration = loadDefault();
		this.persistence.saveFilterConfiguration(configuration.toPersistence());
	}

	/**
	 * Overwrites the pending slot with the saved configuration, dropping any pending changes.
	 */
	public final void saveCurrent() {
		VehicleFilterConfiguration configuration = loadCurrent();
		this.persistence.savePendingFilterConfiguration(configuration.toPersistence());
	}

	/**
	 * Reads the saved slot, the one written by saveFilterConfiguration.
	 */
	public final VehicleFilterConfiguration loadCurrent() {
		PersistableVehicleFilterConfiguration persistedConfiguration = this.persistence.getFilterConfiguration();
		return persistedConfiguration != null ? VehicleFilterConfiguration.companion.fromPersistence(persistedConfiguration) : VehicleFilterConfiguration.companion.createDefault();
	}

	/**
	 * Reads the pending slot, which the setters and reset also write.
	 */
	public final VehicleFilterConfiguration loadDefault() {
		PersistableVehicleFilterConfiguration persistedConfiguration = this.persistence.getPendingFilterConfiguration();
		return persistedConfiguration != null ? VehicleFilterConfiguration.companion.fromPersistence(persistedConfiguration) : VehicleFilterConfiguration.companion.createDefault();
	}

	/**
	 * Checks only the saved slot, so pending edits do not count until saveDefault runs.
	 */
	public final boolean hasActiveFilters() {
		return loadCurrent().hasFilters();
	}

	/**
	 * Only the pending slot is cleared; the saved configuration stays until saveDefault copies
	 * this over it.
	 */
	public final VehicleFilterConfiguration reset() {
		VehicleFilterConfiguration createDefault = VehicleFilterConfiguration.companion.createDefault();
		this.persistence.savePendingFilterConfiguration(createDefault.toPersistence());
		return createDefault;
	}

	/**
	 * Mask 55 keeps all fields but maximum price (bit 8), so that field takes the argument, and
	 * null clears it.
	 */
	public final VehicleFilterConfiguration setMaximumPrice(Quantity<CurrencyUnit> maximumPrice) {
		VehicleFilterConfiguration configuration = loadDefault();
		VehicleFilterConfiguration updated = VehicleFilterConfiguration.copyDefault(configuration, null, null, null, maximumPrice, null, null, 55, null);
		this.persistence.savePendingFilterConfiguration(updated.toPersistence());
		return updated;
	}

	/**
	 * Mask 47 (1+2+4+8+32) keeps all fields but minimum range (bit 16).
	 */
	public final VehicleFilterConfiguration setMinimumRange(Quantity<DistanceUnit> minimumRange) {
		VehicleFilterConfiguration configuration = loadDefault();
		VehicleFilterConfiguration updated = VehicleFilterConfiguration.copyDefault(configuration, null, null, null, null, minimumRange, null, 47, null);
		this.persistence.savePendingFilterConfiguration(updated.toPersistence());
		return updated;
	}

	/**
	 * Mask 31 (1+2+4+8+16) keeps all fields but minimum speed (bit 32).
	 */
	public final VehicleFilterConfiguration setMinimumSpeed(Quantity<SpeedUnit> minimumSpeed) {
		VehicleFilterConfiguration configuration = loadDefault();
		VehicleFilterConfiguration updated = VehicleFilterConfiguration.copyDefault(configuration, null, null, null, null, null, minimumSpeed, 31, null);
		this.persistence.savePendingFilterConfiguration(updated.toPersistence());
		return updated;
	}

	/**
	 * Mask 62 (2+4+8+16+32) keeps all fields but categories (bit 1).
	 */
	public final VehicleFilterConfiguration setCategories(@Nullable List<? extends VehicleClassification> categories) {
		VehicleFilterConfiguration configuration = loadDefault();
		VehicleFilterConfiguration updated = VehicleFilterConfiguration.copyDefault(configuration, categories, null, null, null, null, null, 62, null);
		this.persistence.savePendingFilterConfiguration(updated.toPersistence());
		return updated;
	}

	/**
	 * Mask 59 (1+2+8+16+32) keeps all fields but manufacturers (bit 4).
	 */
	public final VehicleFilterConfiguration setManufacturers(@Nullable List<String> manufacturers) {
		VehicleFilterConfiguration configuration = loadDefault();
		VehicleFilterConfiguration updated = VehicleFilterConfiguration.copyDefault(configuration, null, null, manufacturers, null, null, null, 59, null);
		this.persistence.savePendingFilterConfiguration(updated.toPersistence());
		return updated;
	}

	/**
	 * Mask 61 (1+4+8+16+32) keeps all fields but plug types (bit 2).
	 */
	public final VehicleFilterConfiguration setPlugTypes(@Nullable List<? extends PlugType> plugTypes) {
		VehicleFilterConfiguration configuration = loadDefault();
		VehicleFilterConfiguration updated = VehicleFilterConfiguration.copyDefault(configuration, null, plugTypes, null, null, null, null, 61, null);
		this.persistence.savePendingFilterConfiguration(updated.toPersistence());
		return updated;
	}
}
