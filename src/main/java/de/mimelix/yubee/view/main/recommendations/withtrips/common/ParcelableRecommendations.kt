/*
 * Bundles a list of ParcelableRecommendation with trip totals so the whole result can pass through
 * a Parcel. fromRecommendations converts distance to kilometers, duration to minutes and energy
 * price to cents per kWh. toRecommendations attaches those same units again. clear empties the
 * list, and shouldRefresh reports true exactly when the list is empty, so clearing marks the data
 * for a refresh. The parcel layout is a count, each recommendation written inline, then the scalar
 * fields. RecommendationsCreator reads them in that order.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.common

import android.os.Parcel
import android.os.Parcelable
import de.mimelix.yubee.core.measures.ConsumptionUnit
import de.mimelix.yubee.core.measures.DistanceUnit
import de.mimelix.yubee.core.measures.TimeUnit2
import de.mimelix.yubee.measures.quantity.Quantity
import de.mimelix.yubee.recommendation.Recommendations

data class ParcelableRecommendations(
    var recommendations: List<ParcelableRecommendation>,
    var numberOfTrips: Int,
    var distance: Double,
    var duration: Double,
    var id: String,
    var pricePerKwh: Double
): Parcelable {

    companion object {

        @JvmField
        val CREATOR = RecommendationsCreator()

        fun fromRecommendations(recommendations: Recommendations): ParcelableRecommendations =
            ParcelableRecommendations(
                recommendations = recommendations.recommendations.map { ParcelableRecommendation.fromRecommendation(it) },
                numberOfTrips = recommendations.numberOfTrips,
                distance = recommendations.distance.convertTo(DistanceUnit.KILOMETERS).value,
                duration = recommendations.duration.convertTo(TimeUnit2.MINUTE).value,
                id = recommendations.id,
                pricePerKwh = recommendations.pricePerEnergy.convertTo(ConsumptionUnit.CENTPERKWH).value)

    }

    /**
     * Assigns a new empty list instead of mutating the old one, because the property has the
     * read-only List type.
     */
    fun clear() {
        this.recommendations = listOf()
    }

    /**
     * Any empty list counts, including a result that simply had no recommendations, not only one
     * emptied by clear.
     */
    fun shouldRefresh() = this.recommendations.isEmpty()

    fun toRecommendations() = Recommendations(
        this.recommendations.map { it.toRecommendation() },
        this.numberOfTrips,
        Quantity(this.distance, DistanceUnit.KILOMETERS),
        Quantity(this.duration, TimeUnit2.MINUTE),
        this.id,
        Quantity(this.pricePerKwh, ConsumptionUnit.CENTPERKWH))

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count prefix tells the reader how many recommendation blocks to read. For two
        // recommendations it writes 2, then the two blocks back to back.
        dest.writeInt(this.recommendations.size)
        this.recommendations.forEach {
            it.writeToParcel(dest, 0)
        }
        dest.writeInt(this.numberOfTrips)
        dest.writeDouble(this.distance)
        dest.writeDouble(this.duration)
        // writeString allows null, but the reader asserts non-null with !!. That holds because id
        // is a non-null String.
        dest.writeString(this.id)
        dest.writeDouble(this.pricePerKwh)
    }

    class RecommendationsCreator: Parcelable.Creator<ParcelableRecommendations> {

        override fun createFromParcel(source: Parcel): ParcelableRecommendations {
            // For a size of 0 the range 1..0 is empty, so no recommendation is read and the scalar
            // fields follow right after the count.
            val size = source.readInt()
            val recommendations = ArrayList<ParcelableRecommendation>(size)
            (1..size).forEach { recommendations.add(ParcelableRecommendation.CREATOR.createFromParcel(source)) }
            // The scalars are read only after the whole list, in the same order writeToParcel
            // wrote them.
            return ParcelableRecommendations(
                recommendations = recommendations,
                numberOfTrips = source.readInt(),
                distance = source.readDouble(),
                duration = source.readDouble(),
                id = source.readString()!!,
                pricePerKwh = source.readDouble()
            )

        }

        override fun newArray(size: Int): Array<ParcelableRecommendations?> = arrayOfNulls(size)

    }

}
