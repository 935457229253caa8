/*
 * Carries one recommendation's vehicle and figures as plain numbers so it can pass through an
 * Android Parcel. fromRecommendation copies each raw value with no unit conversion, and
 * toRecommendation puts back fixed units (kilowatt hours, euro, kilograms, percent), so a round
 * trip keeps the numbers unchanged. writeToParcel and RecommendationCreator.createFromParcel share
 * one field order: vehicle first, then the five doubles, then the recharge count.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.common

import android.os.Parcel
import android.os.Parcelable
import de.mimelix.yubee.core.measures.CurrencyUnit
import de.mimelix.yubee.core.measures.EnergyUnit
import de.mimelix.yubee.core.measures.MassUnit
import de.mimelix.yubee.core.measures.PercentUnit
import de.mimelix.yubee.measures.quantity.Quantity
import de.mimelix.yubee.recommendation.Recommendation
import de.mimelix.yubee.view.main.vehicleselection.dto.ParcelableVehicle
import kotlinx.parcelize.parcelableCreator

data class ParcelableRecommendation(
    var vehicle: ParcelableVehicle,
    var consumption: Double,
    var costs: Double,
    var emission: Double,
    var emissionCombustionReference: Double,
    var batteryState: Double,
    val recharges: Int
): Parcelable {

    companion object {

        @JvmField
        val CREATOR = RecommendationCreator()

        fun fromRecommendation(recommendation: Recommendation): ParcelableRecommendation =
            ParcelableRecommendation(
                vehicle = ParcelableVehicle.fromVehicle(recommendation.vehicle),
                consumption = recommendation.consumption.value,
                costs = recommendation.costs.value,
                emission = recommendation.emission.value,
                emissionCombustionReference = recommendation.emissionCombustionReference.value,
                batteryState = recommendation.batteryState.value,
                recharges = recommendation.recharges
            )

    }

    override fun describeContents(): Int = 0

    fun toRecommendation() = Recommendation(
            vehicle.toVehicle(),
            Quantity(consumption, EnergyUnit.KILO_WATT_HOURS),
            Quantity(costs, CurrencyUnit.EURO),
            Quantity(emission, MassUnit.KILOGRAM),
            Quantity(emissionCombustionReference, MassUnit.KILOGRAM),
            Quantity(batteryState, PercentUnit.PERCENT),
            recharges)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The vehicle is written first and read first in createFromParcel, through the creator
        // generated for ParcelableVehicle.
        vehicle.writeToParcel(dest, 0)
        // The doubles follow in declaration order and must be read back in the same order, or
        // values land in the wrong fields.
        dest.writeDouble(consumption)
        dest.writeDouble(costs)
        dest.writeDouble(emission)
        dest.writeDouble(emissionCombustionReference)
        dest.writeDouble(batteryState)
        dest.writeInt(recharges)
    }

    class RecommendationCreator: Parcelable.Creator<ParcelableRecommendation> {

        /**
         * Kotlin evaluates named arguments in the order they are written, so this argument list is
         * also the order of reads from the parcel.
         */
        override fun createFromParcel(source: Parcel) = ParcelableRecommendation(
                vehicle = parcelableCreator<ParcelableVehicle>().createFromParcel(source),
                consumption = source.readDouble(),
                costs = source.readDouble(),
                emission = source.readDouble(),
                emissionCombustionReference = source.readDouble(),
                batteryState = source.readDouble(),
                recharges = source.readInt()
            )

        /**
         * Required by Parcelable.Creator; it only makes an array of nulls of the given size.
         */
        override fun newArray(size: Int): Array<ParcelableRecommendation?> = arrayOfNulls(size)

    }
}
