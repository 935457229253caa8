/*
 * Holds latitude, longitude and altitude as plain doubles so a GeoLocation can travel in a Parcel,
 * alone or nested inside ParcableGpsLocation. fromLocationModel copies the three values out,
 * toLocationModel fills a fresh GeoLocation, and the parcel code keeps latitude, longitude,
 * altitude order.
 */
package de.mimelix.yubee.service.sender

import android.os.Parcel
import android.os.Parcelable
import de.mimelix.yubee.core.location.model.GeoLocation

data class ParcelableLocationModel(val latitude: Double = 0.0,
                                   val longitude: Double = 0.0,
                                   val altitude: Double = 0.0) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableLocationModel> = object : Parcelable.Creator<ParcelableLocationModel> {
            override fun createFromParcel(parcel: Parcel) =
                    with(parcel) {
                        // Argument order matches writeToParcel; the nested read in
                        // ParcableGpsLocation depends on this consuming exactly three doubles.
                        ParcelableLocationModel(readDouble(), readDouble(), readDouble())
                    }

            override fun newArray(size: Int) = arrayOfNulls<ParcelableLocationModel>(size)
        }

        fun fromLocationModel(model: GeoLocation) =
                with(model) {
                    ParcelableLocationModel(latitude, longitude, altitude)
                }
    }

    override fun describeContents() = 0

    fun toLocationModel(): GeoLocation {
        val location = GeoLocation()
        // The qualified this@ParcelableLocationModel is needed because inside run the bare names
        // resolve to the GeoLocation's own properties.
        location.run {
            altitude = this@ParcelableLocationModel.altitude
            latitude = this@ParcelableLocationModel.latitude
            longitude = this@ParcelableLocationModel.longitude
        }
        return location
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(latitude)
            writeDouble(longitude)
            writeDouble(altitude)
        }
    }
}
