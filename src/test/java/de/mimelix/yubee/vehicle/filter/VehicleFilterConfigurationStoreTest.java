/*
 * Tests VehicleFilterConfigurationStore over a Gson-backed store in the preferences of the
 * Robolectric application. Setters change a pending configuration, which loadDefault reads, and
 * saveDefault makes it the applied one. loadCurrent returns the applied configuration, and
 * hasActiveFilters judges it. loadCurrent().toFilterChain().applyFilters then keeps only the
 * vehicles that meet every saved criterion. reset and saveCurrent change only the pending
 * configuration.
 */
package de.mimelix.yubee.vehicle.filter;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import de.mimelix.yubee.common.persistence.preferences.GsonStore;
import de.mimelix.yubee.core.charging.plug.PlugType;
import de.mimelix.yubee.core.measures.CurrencyUnit;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.dto.VehicleModel;
import de.mimelix.yubee.evpersistence.filter.VehicleFilterConfigurationStorage;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.vehicle.VehicleClassification;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The showroom filter: edited in the pending slot, applied on save, stored as JSON. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VehicleFilterConfigurationStoreTest {
    /**
     * This is a field initializer, and JUnit builds a new test instance for each test, so every
     * test gets its own store object over freshly reset preferences.
     */
    private final VehicleFilterConfigurationStore store = new VehicleFilterConfigurationStore(
            new VehicleFilterConfigurationStorage(new GsonStore<>(RuntimeEnvironment.getApplication())));

    /**
     * plugs goes into the JSON array as given, so callers quote each plug name themselves.
     */
    private static Vehicle vehicle(String id, int classification, int rangeKm, int speedKmh, int price, String plugs) {
        VehicleModel model = new Gson().fromJson("{id:'" + id + "',manufacturer:'M',model:'" + id + "',classification:" + classification
                + ",maxRangeInKm:" + rangeKm + ",maxSpeedInKmh:" + speedKmh + ",priceInEur:" + price + ",chargePlugTypeList:[" + plugs + "]}",
                VehicleModel.class);
        return Vehicle.Companion.fromResponse(model);
    }

    private static List<String> ids(List<Vehicle> vehicles) {
        List<String> ids = new ArrayList<>();
        for (Vehicle vehicle : vehicles) ids.add(vehicle.getId());
        return ids;
    }

    @Test
    public void savedCriteriaFilterTheVehiclesWithInclusiveBounds() {
        // Each vehicle but one misses exactly one criterion. short has 299 km against 300, big has
        // classification 2, noCcs has no CCS, slow does 139 km/h against 140, and dear costs 40001
        // against 40000. fits meets every bound exactly, which shows the bounds are inclusive.
        List<Vehicle> vehicles = asList(vehicle("short", 0, 299, 150, 30000, "'CCS'"), vehicle("fits", 1, 300, 140, 40000, "'TYPE_2','CCS'"),
                vehicle("big", 2, 480, 200, 40000, "'CCS'"), vehicle("noCcs", 1, 420, 160, 35000, "'CHADEMO'"),
                vehicle("slow", 0, 350, 139, 25000, "'CCS'"), vehicle("dear", 1, 350, 180, 40001, "'CCS'"));

        store.setCategories(asList(VehicleClassification.SMALL, VehicleClassification.MEDIUM));
        store.setPlugTypes(asList(PlugType.CCS));
        store.setMaximumPrice(new Quantity<>(40000, CurrencyUnit.EURO));
        // 300000 metres equals the 300 km that fits has, so units are converted before the
        // comparison.
        store.setMinimumRange(new Quantity<>(300000, DistanceUnit.METERS));
        store.setMinimumSpeed(new Quantity<>(140, SpeedUnit.KILOMETERS_PER_HOUR));
        // Setters alone change only the pending configuration, so nothing is active yet.
        assertFalse(store.hasActiveFilters());
        store.saveDefault();

        assertTrue(store.hasActiveFilters());
        assertEquals(asList("fits"), ids(store.loadCurrent().toFilterChain().applyFilters(vehicles)));
    }

    @Test
    public void emptyListIsAnActiveFilterThatKeepsNothing() {
        // An empty list does not mean no filter. It counts as active and excludes every vehicle.
        store.setManufacturers(Collections.<String>emptyList());
        store.saveDefault();

        assertTrue(store.hasActiveFilters());
        assertTrue(store.loadCurrent().toFilterChain().applyFilters(asList(vehicle("a", 0, 200, 120, 1, "'CCS'"))).isEmpty());
    }

    @Test
    public void resetAndSaveCurrentOnlyTouchThePendingSlot() {
        // The setter returns the pending configuration after the change, and this is what
        // saveDefault then applies.
        VehicleFilterConfiguration applied = store.setMinimumRange(new Quantity<>(250, DistanceUnit.KILOMETERS));
        store.saveDefault();

        // reset puts the pending configuration back to the default and leaves the applied one
        // alone.
        store.reset();
        assertEquals(VehicleFilterConfiguration.companion.createDefault(), store.loadDefault());
        assertEquals(applied, store.loadCurrent());

        store.setPlugTypes(asList(PlugType.TYPE_2));
        // saveCurrent writes the applied configuration over the pending one, so the TYPE_2 edit is
        // dropped.
        store.saveCurrent();
        assertEquals(applied, store.loadDefault());
    }
}
