/*
 * Carries the data for a CO2 modal between screens as a Parcelable: source, image URL, two
 * emission quantities and the previous screen's name. A companion factory builds it from one
 * recommendation in a list. writeToParcel and the Parcel constructor must use the same field
 * order, and emissions are stored as kilogram doubles, so they are always restored in kilograms.
 */
package de.mimelix.yubee.view.main.recommendations.co2modal

import android.os.Parcel
import android.os.Parcelable

import de.mimelix.yubee.analytics.event.screen.ScreenName
import de.mimelix.yubee.core.measures.MassUnit
import de.mimelix.yubee.measures.quantity.Quantity
import de.mimelix.yubee.recommendation.Recommendation
import de.mimelix.yubee.recommendation.Recommendations

data class ParcelableCo2ModalViewData(
    val source: String?,
    val imageUrl: String?,
    val emisssion: Quantity<MassUnit>,
    val emisssionCombustionReference: Quantity<MassUnit>,
    val previousScreenTrackingParameter: ScreenName
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them, and a null screen name string is
     * replaced by an empty string before ScreenName.valueOf.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        Quantity(parcel.readDouble(), MassUnit.KILOGRAM),
        Quantity(parcel.readDouble(), MassUnit.KILOGRAM),
        ScreenName.valueOf(parcel.readString() ?: "")
    )

    /**
     * True only when both emissions equal a zero-kilogram Quantity.
     */
    fun electricityMixAndCombustionAreZero(): Boolean =
        emisssion == Quantity(0.0, MassUnit.KILOGRAM) &&
            emisssionCombustionReference == Quantity(0.0, MassUnit.KILOGRAM)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeString(imageUrl)
        // Emissions are stored as plain kilogram values
        parcel.writeDouble(emisssion.convertTo(MassUnit.KILOGRAM).value)
        parcel.writeDouble(emisssionCombustionReference.convertTo(MassUnit.KILOGRAM).value)
        // Written with toString and read back with valueOf, so both must give the same name.
        parcel.writeString(previousScreenTrackingParameter.toString())
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR because Android's parcel framework looks up the creator by that field name.
     */
    companion object CREATOR : Parcelable.Creator<ParcelableCo2ModalViewData> {
        override fun createFromParcel(parcel: Parcel): ParcelableCo2ModalViewData =
            ParcelableCo2ModalViewData(parcel)

        override fun newArray(size: Int): Array<ParcelableCo2ModalViewData?> = arrayOfNulls(size)

        fun fromRecommendations(
            recommendations: Recommendations,
            index: Int,
            previousScreenTrackingParameter: ScreenName
        ): ParcelableCo2ModalViewData {
            // Throws if index is outside the list or the entry at index is not a Recommendation,
            // so index 2 of a two-element list fails.
            return (recommendations.recommendations[index] as Recommendation).let { recommendation ->
                ParcelableCo2ModalViewData(
                    source = recommendation.vehicle.information.imageSource,
                    imageUrl = recommendation.vehicle.information.imageUrl.toString(),
                    emisssion = recommendation.emission,
                    emisssionCombustionReference = recommendation.emissionCombustionReference,
                    previousScreenTrackingParameter = previousScreenTrackingParameter
                )
            }
        }
    }
}
