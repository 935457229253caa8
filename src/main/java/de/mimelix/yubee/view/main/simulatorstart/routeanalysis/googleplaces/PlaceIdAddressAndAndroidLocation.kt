/*
 * Holds a place's id, address and optional position in a form that can travel through a Parcel,
 * and converts to and from RoutePlace. fromPlaceIdAddressAndLocation turns a GeoLocation into an
 * Android Location that carries only latitude and longitude, and toPlaceIdAddressAndLocation
 * builds a GeoLocation from those two values again. A null location stays null in both directions.
 * writeToParcel and CREATOR must handle the fields in the same order: placeId, address, location.
 */
package de.mimelix.yubee.view.main.simulatorstart.routeanalysis.googleplaces

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import de.mimelix.yubee.core.location.model.GeoLocation
import de.mimelix.yubee.route.RoutePlace

data class PlaceIdAddressAndAndroidLocation(
    val placeId: String,
    val address: String,
    val location: Location? = null
) : Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<PlaceIdAddressAndAndroidLocation> =
            object : Parcelable.Creator<PlaceIdAddressAndAndroidLocation> {
                // Reads the fields in the order writeToParcel writes them. The !! calls hold
                // because placeId and address are non-null types, so a null string is never
                // written for them.
                override fun createFromParcel(`in`: Parcel): PlaceIdAddressAndAndroidLocation = `in`.run {
                    PlaceIdAddressAndAndroidLocation(
                        placeId = readString()!!,
                        address = readString()!!,
                        location = readParcelable(PlaceIdAddressAndAndroidLocation::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<PlaceIdAddressAndAndroidLocation?> = arrayOfNulls(size)
            }

        fun empty(): PlaceIdAddressAndAndroidLocation = PlaceIdAddressAndAndroidLocation("", "", null)

        fun fromPlaceIdAddressAndLocation(placeIdAddressAndLocation: RoutePlace): PlaceIdAddressAndAndroidLocation =
            when (val geoLocationData = placeIdAddressAndLocation.location) {
                null -> PlaceIdAddressAndAndroidLocation(
                    placeId = placeIdAddressAndLocation.placeId,
                    address = placeIdAddressAndLocation.address,
                    location = null
                )
                else -> PlaceIdAddressAndAndroidLocation(
                    placeId = placeIdAddressAndLocation.placeId,
                    address = placeIdAddressAndLocation.address,
                    location = Location("").apply {
                        // Only latitude and longitude are copied, so every other Location field
                        // keeps its default.
                        latitude = geoLocationData.latitude
                        longitude = geoLocationData.longitude
                    }
                )
            }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(placeId)
            writeString(address)
            // A null location is written as a null marker, which readParcelable in CREATOR turns
            // back into null.
            writeParcelable(location, flags)
        }
    }

    fun toPlaceIdAddressAndLocation(): RoutePlace = when (val location = this.location) {
        null -> RoutePlace(placeId, address, null)
        else -> RoutePlace(
            placeId,
            address,
            GeoLocation(location.latitude, location.longitude)
        )
    }

}
