/*
 * Builds the all-trips summary from car statistics, or as a zero-filled placeholder. create takes
 * driving time from the first car statistic only. Average speed, distance and trip count come from
 * the overall statistic and the provider, converted to hours, km/h or kilometres and paired with a
 * title string resource. createEmpty produces the same shape with zeros and a click callback that
 * does nothing.
 */
package de.mimelix.yubee.view.main.simulatorstart.tripdata;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.statistic.CarStatistic;
import de.mimelix.yubee.statistic.CarStatisticsProvider;
import de.mimelix.yubee.statistic.TripDurationStatistic;
import de.mimelix.yubee.view.common.quantity.HourViewDataKt;
import de.mimelix.yubee.view.common.quantity.PlainViewDataKt;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AllTripsViewDataFactory {
    public AllTripsViewDataFactory() {
    }

    public final AllTripsViewData create(final CarStatisticsProvider carStatisticsProvider, final Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(carStatisticsProvider, "statistics");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // firstOrNull yields null for an empty car list, which leads to the zero-hour fallback
        // below.
        final CarStatistic statistic = CollectionsKt.firstOrNull(carStatisticsProvider.getOverallStatistic().getCarStatistics());
        TripDurationStatistic duration;
        Quantity<TimeUnit2> zeroHours;
        // Falls back to zero hours when no driving time is available
        if (statistic == null || (duration = statistic.getDuration()) == null || (zeroHours = duration.getDrivingTime()) == null) {
            // Despite its name, this variable holds the real driving time whenever one exists;
            // only here is it set to zero.
            zeroHours = Quantity.Companion.zero(TimeUnit2.HOUR);
        }
        final Quantity<SpeedUnit> averageSpeed = carStatisticsProvider.getOverallStatistic().getAverageSpeed().convertTo(SpeedUnit.KILOMETERS_PER_HOUR);
        final Quantity<DistanceUnit> totalDistance = carStatisticsProvider.getOverallStatistic().getDistance().convertTo(DistanceUnit.KILOMETERS);
        // Driving time is converted to hours because the statistic's value may be in another unit.
        // The count is the provider's plain decimal number, so 12 becomes "12".
        return new AllTripsViewData(String.valueOf(carStatisticsProvider.getCount()), HourViewDataKt.toHourViewData(zeroHours.convertTo(TimeUnit2.HOUR), R.string.recording_start_title_total_duration), PlainViewDataKt.toPlainViewData(averageSpeed, R.string.recording_start_title_average_speed), PlainViewDataKt.toPlainViewData(totalDistance, R.string.recording_start_title_total_distance), onClick);
    }

    public final AllTripsViewData createEmpty() {
        final Quantity<SpeedUnit> average = Quantity.Companion.zero(SpeedUnit.KILOMETERS_PER_HOUR);
        // Zero distance is given in metres here, unlike the kilometres in create; the trip count
        // is the literal "0".
        return new AllTripsViewData("0", HourViewDataKt.toHourViewData(Quantity.Companion.zero(TimeUnit2.HOUR), R.string.recording_start_title_total_duration), PlainViewDataKt.toPlainViewData(average, R.string.recording_start_title_average_speed), PlainViewDataKt.toPlainViewData(Quantity.Companion.zero(DistanceUnit.METERS), R.string.recording_start_title_total_distance), NoOpOnClick.INSTANCE);
    }
}
