/*
 * Maps a Recommendations result into RecommendationsWithTripsViewData. mapRecommendations walks
 * the recommendations once and fills four parallel lists. Index i in vehicles, costs, consumptions
 * and emissions always belongs to the same recommendation, and the view data's rank lookups rely
 * on this. The badge text is read once in the constructor and shared by every view data built
 * here, including the empty one.
 */
package de.mimelix.yubee.view.main.recommendations.viewdata;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.core.measures.CurrencyUnit;
import de.mimelix.yubee.core.measures.EnergyUnit;
import de.mimelix.yubee.core.measures.MassUnit;
import de.mimelix.yubee.recommendation.Recommendation;
import de.mimelix.yubee.recommendation.Recommendations;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.vehicle.Vehicle;
import de.mimelix.yubee.view.common.quantity.PrecisionDisplay;
import de.mimelix.yubee.view.common.quantity.PrecisionViewData;
import de.mimelix.yubee.view.main.recommendations.common.DeviceRecommendation;
import de.mimelix.yubee.view.main.recommendations.common.RankBadgeFormatter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a Recommendations result into the view data of the recommendation tiles: one entry per
 * recommendation, in ranking order, with costs in euro, consumption in kWh and emission in kg.
 */
public final class RecommendationsViewDataFactory {
    private final String rankBadgeText;

    public RecommendationsViewDataFactory(ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        // Read once per factory instance; later resource changes do not reach already created
        // factories.
        this.rankBadgeText = resourceProvider.getString(R.string.recommendations_ranking_badge_text);
    }

    // Bit 1 of the mask leaves the resource provider at its default.
    public RecommendationsViewDataFactory(ResourceProvider resourceProvider, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ResourceProvider() : resourceProvider);
    }

    public final RecommendationsWithTripsViewData mapRecommendations(Recommendations recommendations, Function1<Integer, Unit> onCo2Click) {
        Intrinsics.checkNotNullParameter(recommendations, "recommendations");
        Intrinsics.checkNotNullParameter(onCo2Click, "onCo2Click");
        // Only presizes the four lists: it uses the real size when the recommendations are a
        // Collection, otherwise 10. The loop below decides the actual length.
        int size = CollectionsKt.collectionSizeOrDefault(recommendations.getRecommendations(), 10);
        List<DeviceRecommendation> vehicles = new ArrayList<>(size);
        List<PrecisionDisplay> costs = new ArrayList<>(size);
        List<PrecisionDisplay> consumptions = new ArrayList<>(size);
        List<PrecisionDisplay> emissions = new ArrayList<>(size);
        for (Recommendation recommendation : recommendations.getRecommendations()) {
            Vehicle vehicle = recommendation.getVehicle();
            // As in the vehicle detail view data, the vehicle id is the tracked item id.
            vehicles.add(new DeviceRecommendation(vehicle.getInformation().getModel(), vehicle.getInformation().getManufacturer(),
                    vehicle.getInformation().getImageUrl(), vehicle.getInformation().getImageSource(), Integer.parseInt(vehicle.getId())));
            // Each figure is converted to its display unit before the raw value is read, and the
            // same unit is stored with it, so value and unit always match.
            costs.add(new PrecisionViewData(recommendation.getCosts().convertTo(CurrencyUnit.EURO).getValue(), CurrencyUnit.EURO));
            // For example, a consumption given as 1500 Wh is stored as 1.5 together with kWh.
            consumptions.add(new PrecisionViewData(recommendation.getConsumption().convertTo(EnergyUnit.KILO_WATT_HOURS).getValue(), EnergyUnit.KILO_WATT_HOURS));
            emissions.add(new PrecisionViewData(recommendation.getEmission().convertTo(MassUnit.KILOGRAM).getValue(), MassUnit.KILOGRAM));
        }
        // onCo2Click is passed through unchanged; the view data calls it only with the index of a
        // rank its range check accepts.
        return new RecommendationsWithTripsViewData(vehicles, costs, consumptions, emissions, new RankBadgeFormatter(this.rankBadgeText), onCo2Click);
    }

    /**
     * Shown before any recommendation is known: no entries, so every rank lookup falls back.
     */
    public final RecommendationsWithTripsViewData createEmptyViewData() {
        // All four lists are empty, so they stay the same length as each other, and the click
        // callback does nothing.
        return new RecommendationsWithTripsViewData(CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                CollectionsKt.emptyList(), new RankBadgeFormatter(this.rankBadgeText), new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer index) {
                        return Unit.INSTANCE;
                    }
                });
    }
}
