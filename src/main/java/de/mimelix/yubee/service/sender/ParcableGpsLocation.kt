/*
 * Carries a LocationSample across a Parcel by reducing it to speed in km/h, a Date, a
 * ParcelableLocationModel and accuracy in metres. fromGpsLocation converts the units on the way
 * in, toGpsLocation rebuilds the sample in those same units, and writeToParcel and CREATOR read
 * and write the fields in one fixed order.
 */
package de.mimelix.yubee.service.sender

import android.os.Parcel
import android.os.Parcelable
import de.mimelix.yubee.core.measures.DistanceUnit
import de.mimelix.yubee.core.measures.SpeedUnit
import de.mimelix.yubee.measures.quantity.Quantity
import de.mimelix.yubee.trip.tracking.LocationSample
import java.util.Date

data class ParcableGpsLocation(
     val speedInKmh: Double,
     val time: Date,
     val location: ParcelableLocationModel,
     val accuracyInM: Double) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcableGpsLocation> = object : Parcelable.Creator<ParcableGpsLocation> {
            override fun createFromParcel(parcel: Parcel) =
                    with(parcel) {
                        // Reads in the order writeToParcel writes: speed, time, the nested
                        // location's three doubles from this same parcel, then accuracy; changing
                        // either side shifts every later value.
                        ParcableGpsLocation(readDouble(), readSerializable() as Date, ParcelableLocationModel.CREATOR.createFromParcel(parcel), readDouble())
                    }

            override fun newArray(size: Int) = arrayOfNulls<ParcableGpsLocation>(size)
        }

        fun fromGpsLocation(gpsLocation: LocationSample) = gpsLocation.run {
            // A missing speed is stored as 0.0, so after toGpsLocation the sample has a zero km/h
            // quantity instead of no speed.
            val speedInKmh = speed?.convertTo(SpeedUnit.KILOMETERS_PER_HOUR)?.value ?: 0.0
            val time = time
            val location = ParcelableLocationModel.fromLocationModel(location)
            val accuracyInM = accuracy.convertTo(DistanceUnit.METERS).value
            ParcableGpsLocation(speedInKmh, time, location, accuracyInM)
        }
    }

    override fun describeContents() = 0

    fun toGpsLocation(): LocationSample {
        return LocationSample(
                Quantity(speedInKmh, SpeedUnit.KILOMETERS_PER_HOUR),
                time,
                location.toLocationModel(),
                Quantity(accuracyInM, DistanceUnit.METERS)
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(speedInKmh)
            // Date goes through Java serialization, and CREATOR casts it back with
            // readSerializable.
            writeSerializable(time)
            location.writeToParcel(this, 0)
            writeDouble(accuracyInM)
        }
    }
}
