/*
 * Holds the start and end of a route, each as a place id, an address and an optional Android
 * location, in a Parcelable form. It converts to and from RouteEndpoints and can be updated in
 * place. Either endpoint can be set from a raw location, which blanks its id and address, or from
 * a place. getStartData and getEndData turn an endpoint into a request value: coordinates when a
 * location is present, otherwise a place_id reference. Both fields are mutable vars, so equals and
 * hashCode change after any update.
 */
package de.mimelix.yubee.view.main.simulatorstart.routeanalysis.form

import android.location.Location
import android.os.Parcelable
import de.mimelix.yubee.route.RouteEndpoints
import de.mimelix.yubee.view.main.simulatorstart.routeanalysis.googleplaces.PlaceIdAddressAndAndroidLocation
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RouteDefinitionForGoogle(private var startPlaceIdAddressAndAndroidLocation: PlaceIdAddressAndAndroidLocation,
                                    private var endPlaceIdAddressAndAndroidLocation: PlaceIdAddressAndAndroidLocation) : Parcelable {

    companion object {

        fun empty(): RouteDefinitionForGoogle {
            return RouteDefinitionForGoogle(PlaceIdAddressAndAndroidLocation.empty(), PlaceIdAddressAndAndroidLocation.empty())
        }

        /**
         * A null argument gives a definition whose start and end are both empty.
         */
        fun fromRouteStartAndEnd(routeStartAndEnd: RouteEndpoints?) : RouteDefinitionForGoogle {
            if(routeStartAndEnd != null) {
                return RouteDefinitionForGoogle(
                    PlaceIdAddressAndAndroidLocation.fromPlaceIdAddressAndLocation(routeStartAndEnd.start),
                    PlaceIdAddressAndAndroidLocation.fromPlaceIdAddressAndLocation(routeStartAndEnd.end))
            }
            return empty()
        }
    }

    fun clearEnd() {
        this.endPlaceIdAddressAndAndroidLocation = PlaceIdAddressAndAndroidLocation.empty()
    }

    fun clearStart() {
        this.startPlaceIdAddressAndAndroidLocation = PlaceIdAddressAndAndroidLocation.empty()
    }

    fun getEndData() : String? {
        // A location wins over any place id. For example, latitude 52.5 and longitude 13.4 produce
        // "52.5,13.4".
        endPlaceIdAddressAndAndroidLocation.location?.let { location ->
            return "${location.latitude},${location.longitude}"
        }
        // Only reached when no location is set, so the endpoint is identified by its place id
        // alone.
        return "place_id:${endPlaceIdAddressAndAndroidLocation.placeId}"
    }

    fun getStartData() : String? {
        startPlaceIdAddressAndAndroidLocation.location?.let { location ->
            return "${location.latitude},${location.longitude}"
        }
        return "place_id:${startPlaceIdAddressAndAndroidLocation.placeId}"
    }

    fun toRouteStartAndEnd() : RouteEndpoints {
        return RouteEndpoints(startPlaceIdAddressAndAndroidLocation.toPlaceIdAddressAndLocation(),
                endPlaceIdAddressAndAndroidLocation.toPlaceIdAddressAndLocation())
    }

    fun updateEndByLocation(location: Location) {
        // The place id and address are blanked, so getEndData returns coordinates for this
        // endpoint from now on.
        endPlaceIdAddressAndAndroidLocation = PlaceIdAddressAndAndroidLocation("", "", location)
    }

    fun updateEndByPlaceIdAndAddress(endPlaceIdAddressAndAndroidLocation: PlaceIdAddressAndAndroidLocation) {
        clearEnd()
        this.endPlaceIdAddressAndAndroidLocation = endPlaceIdAddressAndAndroidLocation
    }

    fun updateStartByLocation(location: Location) {
        // As with the end, a location-only start is later formatted by getStartData as "lat,lng".
        startPlaceIdAddressAndAndroidLocation = PlaceIdAddressAndAndroidLocation("", "", location)
    }

    fun updateStartByPlaceIdAndAddress(startPlaceIdAddressAndAndroidLocation: PlaceIdAddressAndAndroidLocation) {
        clearStart()
        this.startPlaceIdAddressAndAndroidLocation = startPlaceIdAddressAndAndroidLocation
    }

}
