/*
 * Tests the rules of Vehicle on vehicles built from JSON through VehicleModel and
 * Vehicle.Companion.fromResponse, with no Android runtime. Gson's fromJson(String) parses
 * leniently, which is why the helpers can use unquoted keys and single-quoted strings, and they
 * give only the fields a rule needs. Each test pins one rule: the range class limits, the sort
 * order, the term matching of VehicleSearch, the range choice of MeasurementSelector, how
 * fromResponse treats bad input, and the index mapping of VehicleClassification.
 */
package de.mimelix.yubee.vehicle;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import de.mimelix.yubee.dto.RangeMeasurement;
import de.mimelix.yubee.dto.VehicleModel;
import de.mimelix.yubee.recommendation.preferences.VehicleRange;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** Vehicle rules: range classes, order, search, the chosen range, response mapping, classification indexes. */
public class VehicleRulesTest {

    private static Vehicle vehicle(String json) {
        return Vehicle.Companion.fromResponse(new Gson().fromJson(json, VehicleModel.class));
    }

    /**
     * The model name also serves as the id. Manufacturer and model are pasted into the JSON
     * unescaped, so they must not contain a single quote.
     */
    private static Vehicle vehicle(int classification, String manufacturer, String model, int rangeKm) {
        return vehicle("{id:'" + model + "',classification:" + classification + ",manufacturer:'" + manufacturer + "',model:'" + model
                + "',maxRangeInKm:" + rangeKm + "}");
    }

    /**
     * The anonymous TypeToken subclass keeps the element type of the List, which erasure would
     * lose with a plain List.class.
     */
    private static List<RangeMeasurement> measurements(String json) {
        return new Gson().fromJson(json, new TypeToken<List<RangeMeasurement>>() {}.getType());
    }

    @Test
    public void rangeClassesSplitAt250And400Kilometers() {
        // 249, 250, 399 and 400 km sit on both sides of each limit. Below 250 is SMALL, 250 to 399
        // is MEDIUM and 400 or more is LARGE, so each lower limit is inclusive.
        Vehicle short249 = vehicle(0, "m", "a", 249), medium250 = vehicle(0, "m", "b", 250), medium399 = vehicle(0, "m", "c", 399),
                long400 = vehicle(0, "m", "d", 400);

        assertTrue(short249.fitsRange(VehicleRange.SMALL) && !short249.fitsRange(VehicleRange.MEDIUM));
        assertTrue(medium250.fitsRange(VehicleRange.MEDIUM) && medium399.fitsRange(VehicleRange.MEDIUM));
        assertFalse(medium399.fitsRange(VehicleRange.LARGE) || medium250.fitsRange(VehicleRange.SMALL));
        assertTrue(long400.fitsRange(VehicleRange.LARGE) && !long400.fitsRange(VehicleRange.MEDIUM));
    }

    @Test
    public void consumptionAndCostsFollowFromBatteryAndRange() {
        // Only battery and range are given, and every other field keeps Gson's default.
        Vehicle vehicle = vehicle("{id:'x',batteryCapacityInKwh:50,maxRangeInKm:250}");

        // 50 kWh over 250 km is 0.2 kWh/km; at 32 ct/kWh that costs 6.4 ct/km.
        assertEquals(0.2, vehicle.getPhysicalProperties().getConsumption().getValue(), 1e-9);
        assertEquals(6.4, vehicle.getPhysicalProperties().getCosts().getValue(), 1e-9);
    }

    @Test
    public void orderIsClassificationThenModelThenManufacturerIgnoringCase() {
        // The names are chosen so that each sort key decides once. Classification puts big last,
        // and model puts Zeta after the two Alphas. Where Alpha and alpha tie on model, the
        // manufacturer, ignoring case, puts A before b.
        Vehicle big = vehicle(2, "a", "a", 1), smallZeta = vehicle(0, "a", "Zeta", 1), smallAlphaB = vehicle(0, "b", "alpha", 1),
                smallAlphaA = vehicle(0, "A", "Alpha", 1);
        List<Vehicle> vehicles = new ArrayList<>(asList(big, smallZeta, smallAlphaB, smallAlphaA));

        // Collections.sort uses the natural order, so Vehicle implements Comparable.
        Collections.sort(vehicles);

        assertEquals(asList(smallAlphaA, smallAlphaB, smallZeta, big), vehicles);
    }

    @Test
    public void searchMatchesAnyTermInManufacturerOrModel() {
        Vehicle volta = vehicle(0, "Volta", "City S", 1), kestrel = vehicle(2, "Kestrel", "Grand L", 1), pico = vehicle(0, "Pico", "XS", 1);
        VehicleSearch search = new VehicleSearch(asList(volta, kestrel, pico));

        // Terms are split on spaces and matched ignoring case, and a vehicle is kept in input
        // order if any term matches its manufacturer or model. Here city hits the model of volta
        // and KESTREL hits the manufacturer of kestrel.
        assertEquals(asList(volta, kestrel), search.search("city KESTREL"));
        // A double space makes an empty term, which matches every vehicle.
        assertEquals(3, search.search("xs  nothing").size());
        // When no term matches, the result is an empty list, not null.
        assertTrue(search.search("nothing").isEmpty());
    }

    @Test
    public void rangeIsWltpThenNefzThenTheGivenValue() {
        MeasurementSelector selector = new MeasurementSelector();

        // The second argument is the fallback. WLTP 260 wins over NEFZ 300 even though NEFZ comes
        // first in the list.
        assertEquals(260.0, selector.selectValue(measurements("[{measuringMethod:'NEFZ',rangeInKm:300},{measuringMethod:'WLTP',rangeInKm:260}]"), 1), 0.0);
        // A WLTP value of 0 is passed over, so NEFZ 300 is taken.
        assertEquals(300.0, selector.selectValue(measurements("[{measuringMethod:'WLTP',rangeInKm:0},{measuringMethod:'NEFZ',rangeInKm:300}]"), 1), 0.0);
        // Method names are matched with case, so 'wltp' is not recognised and the fallback 1 comes
        // back.
        assertEquals(1.0, selector.selectValue(measurements("[{measuringMethod:'wltp',rangeInKm:200}]"), 1), 0.0);
    }

    @Test
    public void responseMappingToleratesBadUrlsAndUnknownClassesButNotUnknownPlugs() {
        // Classification 7 has no class, the image URL cannot be parsed, and the thumbnail URL is
        // valid.
        Vehicle vehicle = vehicle("{id:'x',classification:7,imageUrl:'not a url',thumbnailUrl:'http://127.0.0.1/t.png',chargePlugTypeList:['CCS']}");

        assertEquals(VehicleClassification.UNKNOWN, vehicle.getInformation().getClassification());
        assertNull(vehicle.getInformation().getImageUrl());
        assertEquals("http://127.0.0.1/t.png", vehicle.getInformation().getThumbnailUrl().toString());
        // fromResponse throws IllegalArgumentException for an unknown plug name. The
        // AssertionError is thrown only if it does not, and the catch clause below does not
        // swallow it.
        try {
            vehicle("{id:'x',chargePlugTypeList:['SCHUKO']}");
            throw new AssertionError("unknown plug type accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void classificationIndexesRoundTripWithMinusOneForUnknown() {
        // Every constant, UNKNOWN included, comes back unchanged after toIndex and then fromIndex.
        for (VehicleClassification classification : VehicleClassification.values()) {
            assertEquals(classification, VehicleClassification.Companion.fromIndex(VehicleClassification.Companion.toIndex(classification)));
        }
        assertEquals(-1, VehicleClassification.Companion.toIndex(VehicleClassification.UNKNOWN));
        // Any index without a class, such as 3, maps to UNKNOWN instead of throwing.
        assertEquals(VehicleClassification.UNKNOWN, VehicleClassification.Companion.fromIndex(3));
    }
}
