/*
 * Turns a Recommendations result into vehicle detail view data in three passes: one vehicle row
 * per vehicle, one trip-stats tile per recommendation and one header banner per recommendation.
 * Tiles and banners come from the same recommendation list in the same order, so index i in both
 * lists refers to the same recommendation. Vehicle rows follow the order of the vehicles list
 * instead. The fallback banner from HeaderBarDataFactory.getItem and a rank badge formatter are
 * attached to both the full and the empty view data.
 */
package de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.core.charging.plug.PlugType;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.core.measures.ConsumptionUnit;
import de.mimelix.yubee.core.measures.CostPerKilometer;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.EnergyUnit;
import de.mimelix.yubee.core.units.Quantities;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.recommendation.Recommendation;
import de.mimelix.yubee.recommendation.Recommendations;
import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.view.common.quantity.ListItemData;
import de.mimelix.yubee.view.common.quantity.PlainViewDataKt;
import de.mimelix.yubee.view.common.quantity.QuantityViewDataKt;
import de.mimelix.yubee.view.common.plug.PlugTypeDisplay;
import de.mimelix.yubee.view.main.recommendations.common.ParcelableRank;
import de.mimelix.yubee.view.main.recommendations.common.Rank;
import de.mimelix.yubee.view.main.recommendations.common.RankBadgeFormatter;
import de.mimelix.yubee.view.main.recommendations.vehicledetail.batterytile.TripStatsViewDataMapper;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.ParcelableRecommendations;
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.net.URL;
import java.util.ArrayList;

public final class RecommendationsViewDataFactory {
    private final HeaderBarDataFactory headerBarDataFactory;
    private final TripStatsViewDataMapper batteryTileViewDataFactory;
    /**
     * Read once in the constructor and reused for every RankBadgeFormatter this factory creates.
     */
    private final String rankBadgeText;

    public RecommendationsViewDataFactory(HeaderBarDataFactory headerBarDataFactory,
                                          TripStatsViewDataMapper batteryTileViewDataFactory, ResourceProvider resourceProvider) {
        Intrinsics.checkParameterIsNotNull(headerBarDataFactory, "headerBarDataFactory");
        Intrinsics.checkParameterIsNotNull(batteryTileViewDataFactory, "batteryTileViewDataFactory");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        this.headerBarDataFactory = headerBarDataFactory;
        this.batteryTileViewDataFactory = batteryTileViewDataFactory;
        this.rankBadgeText = resourceProvider.getString(R.string.recommendations_ranking_badge_text);
    }

    // Falls back to a new ResourceProvider when bit 4 of the mask is set.
    public RecommendationsViewDataFactory(HeaderBarDataFactory headerBarDataFactory,
                                          TripStatsViewDataMapper tripStatsViewDataMapper, ResourceProvider resourceProvider, int mask,
                                          DefaultConstructorMarker defaultConstructorMarker) {
        this(headerBarDataFactory, tripStatsViewDataMapper,
                (mask & 4) != 0 ? new ResourceProvider() : resourceProvider);
    }

    public final VehicleDetailViewData createViewData(Recommendations recommendations) {
        Intrinsics.checkParameterIsNotNull(recommendations, "recommendations");
        Iterable<Vehicle> vehicles = recommendations.getVehicles();
        // collectionSizeOrDefault presizes the list to the iterable's size when it is a
        // Collection, otherwise to 10.
        ArrayList vehicleRecommendations = new ArrayList(CollectionsKt.collectionSizeOrDefault(vehicles, 10));
        for (Vehicle vehicle : vehicles) {
            String model = vehicle.getInformation().getModel();
            String manufacturer = vehicle.getInformation().getManufacturer();
            URL url = vehicle.getInformation().getImageUrl();
            String description = vehicle.getInformation().getImageSource();
            // Vehicle ids must be decimal integer strings; a non-numeric id throws
            // NumberFormatException and aborts the whole build. The parsed number is passed as the
            // rank argument of VehicleRecommendation.
            int parseInt = Integer.parseInt(vehicle.getId());
            // Price keeps its own currency and is labelled through PriceLabelFormatter, while
            // every value below is converted to a fixed display unit before it is wrapped.
            ListItemData price = QuantityViewDataKt.toFormattedViewData(vehicle.getInformation().getPrice(),
                    R.string.recommendation_price_label,
                    PriceLabelFormatter.INSTANCE);
            ListItemData speed = PlainViewDataKt.toPlainViewData(
                    vehicle.getPhysicalProperties().getMaxSpeed().convertTo(SpeedUnit.KILOMETERS_PER_HOUR),
                    R.string.recommendation_speed_label);
            ListItemData range = PlainViewDataKt.toPlainViewData(
                    vehicle.getPhysicalProperties().getMaxRange().convertTo(DistanceUnit.KILOMETERS),
                    R.string.recommendation_range_label);
            ListItemData battery = PlainViewDataKt.toPlainViewData(vehicle.getPhysicalProperties()
                    .getBatteryCapacity()
                    .convertTo(EnergyUnit.KILO_WATT_HOURS),
                    R.string.recommendation_batterycapacity_label);
            ListItemData consumption = PlainViewDataKt.toPlainViewData(vehicle.getPhysicalProperties()
                    .getConsumption()
                    .convertTo(ConsumptionUnit.KILO_WATT_HOURS_PER_100_KILOMETER),
                    R.string.recommendation_consumption_label);
            // Costs are first wrapped with Quantities.of and then converted to euros per 100
            // kilometers.
            ListItemData costs = PlainViewDataKt.toPlainViewData(
                    Quantities.of(vehicle.getPhysicalProperties().getCosts())
                            .convertTo(CostPerKilometer.EURO_PER_100_KILOMETER),
                    R.string.recommendation_price_per_length_label);
            Iterable<PlugType> plugTypes = vehicle.getInformation().getPlugTypeList();
            // Plug types are mapped one to one in their original order, so an empty plug list
            // gives an empty display list.
            ArrayList plugTypeDisplays = new ArrayList(CollectionsKt.collectionSizeOrDefault(plugTypes, 10));
            for (PlugType plugType : plugTypes) {
                plugTypeDisplays.add(PlugTypeDisplay.Companion.fromPlugType(plugType));
            }
            vehicleRecommendations.add(new VehicleRecommendation(model, manufacturer, url, description, parseInt,
                    price,
                    speed,
                    range,
                    battery,
                    consumption,
                    costs,
                    plugTypeDisplays));
        }
        Iterable<Recommendation> tileRecommendations = recommendations.getRecommendations();
        ArrayList batteryTiles = new ArrayList(CollectionsKt.collectionSizeOrDefault(tileRecommendations, 10));
        for (Recommendation recommendation : tileRecommendations) {
            TripStatsViewDataMapper tripStatsViewDataMapper = this.batteryTileViewDataFactory;
            // Trip count and distance belong to the whole recommendation set, so every tile shares
            // them; only battery state and recharge count vary per tile.
            int numberOfTrips = recommendations.getNumberOfTrips();
            int recharges = recommendation.getRecharges();
            batteryTiles.add(tripStatsViewDataMapper.createTripStats(numberOfTrips,
                    recommendation.getBatteryState(),
                    recharges,
                    recommendations.getDistance()));
        }
        Iterable<Recommendation> headerRecommendations = recommendations.getRecommendations();
        // The recommendations are iterated a second time; because the order is the same,
        // headerBars[i] matches batteryTiles[i].
        ArrayList headerBars = new ArrayList(CollectionsKt.collectionSizeOrDefault(headerRecommendations, 10));
        for (Recommendation recommendation : headerRecommendations) {
            headerBars.add(this.headerBarDataFactory.createSubtitledHeader(recommendation.getBatteryState(),
                    recommendation.getRecharges(),
                    new RecommendationsResource(ParcelableRecommendations.Companion.fromRecommendations(recommendations),
                            ParcelableRank.Companion.fromRank(new Rank(0, 0, 3, null).shifted(
                                    recommendations.getRecommendations().indexOf(recommendation),
                                    recommendations.getRecommendations().size())))));
        }
        return new VehicleDetailViewData(vehicleRecommendations, batteryTiles, headerBars,
                this.headerBarDataFactory.getItem(), new RankBadgeFormatter(this.rankBadgeText));
    }

    /**
     * All three lists are empty, so only the fallback banner and the badge formatter carry
     * content.
     */
    public final VehicleDetailViewData createEmptyViewData() {
        return new VehicleDetailViewData(CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                this.headerBarDataFactory.getItem(),
                new RankBadgeFormatter(this.rankBadgeText));
    }
}
