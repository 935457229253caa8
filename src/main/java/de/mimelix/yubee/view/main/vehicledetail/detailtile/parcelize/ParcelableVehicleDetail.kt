/*
 * Carries a VehicleDetail through an Android Parcel by flattening each Quantity to a bare Double.
 * fromVehicleDetail keeps only the values and drops the units. toVehicleDetail reattaches fixed
 * units: kilometres, km/h, euro and kWh. writeToParcel and VehicleDetailCreator.createFromParcel
 * must handle the fields in the same order, with plugs stored as a count followed by enum names.
 */
package de.mimelix.yubee.view.main.vehicledetail.detailtile.parcelize

import android.os.Parcel
import android.os.Parcelable
import de.mimelix.yubee.core.measures.CurrencyUnit
import de.mimelix.yubee.core.measures.DistanceUnit
import de.mimelix.yubee.core.measures.EnergyUnit
import de.mimelix.yubee.core.measures.SpeedUnit
import de.mimelix.yubee.measures.quantity.Quantity
import de.mimelix.yubee.view.common.plug.PlugTypeDisplay
import de.mimelix.yubee.view.main.vehicledetail.detailtile.VehicleDetail

data class ParcelableVehicleDetail(
    var id: String,
    var model: String,
    var vehicleImageSource: String,
    var manufacturer: String,
    var range: Double,
    var maxSpeed: Double,
    var price: Double,
    var battery: Double,
    var plugs: List<PlugTypeDisplay>,
    var imageUrl: String
) : Parcelable {

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel has no field names, so changing the order of any write shifts every later read in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(model)
        parcel.writeString(vehicleImageSource)
        parcel.writeString(manufacturer)
        parcel.writeDouble(range)
        parcel.writeDouble(maxSpeed)
        parcel.writeDouble(price)
        parcel.writeDouble(battery)
        with(parcel) {
            // The plugs are written as a length prefix, then one name per plug. Two plugs, for
            // example, give the int 2 followed by two strings.
            writeInt(plugs.size)
            plugs.forEach { writeString(it.name) }
        }
        parcel.writeString(imageUrl)
    }

    object VehicleDetailCreator : Parcelable.Creator<ParcelableVehicleDetail> {
        override fun createFromParcel(parcel: Parcel): ParcelableVehicleDetail {
            // All string fields are non-null types, so writeToParcel never stores null. The !!
            // fails only on a parcel written some other way.
            val id: String = parcel.readString()!!
            val model: String = parcel.readString()!!
            val vehicleImageSource: String = parcel.readString()!!
            val manufacturer: String = parcel.readString()!!
            val range: Double = parcel.readDouble()
            val maxSpeed: Double = parcel.readDouble()
            val price: Double = parcel.readDouble()
            val battery: Double = parcel.readDouble()
            val listSize: Int = parcel.readInt()
            val plugList = ArrayList<PlugTypeDisplay>(listSize)
            (0 until listSize).forEach {
                // valueOf throws IllegalArgumentException if a stored name no longer matches a
                // PlugTypeDisplay constant.
                plugList.add(PlugTypeDisplay.valueOf(parcel.readString()!!))
            }
            // imageUrl is read last because writeToParcel writes it after the plug list.
            val imageUrl: String = parcel.readString()!!
            return ParcelableVehicleDetail(
                id,
                model,
                vehicleImageSource,
                manufacturer,
                range,
                maxSpeed,
                price,
                battery,
                plugs = plugList,
                imageUrl
            )
        }

        override fun newArray(size: Int): Array<ParcelableVehicleDetail?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The units are fixed here, not taken from the source object. For example, range 350.0 becomes
     * Quantity(350.0, KILOMETERS), and the value is never converted.
     */
    fun toVehicleDetail(): VehicleDetail =
        VehicleDetail(
            id,
            model,
            vehicleImageSource,
            manufacturer,
            range = Quantity(value = range, unit = DistanceUnit.KILOMETERS),
            maxSpeed = Quantity(value = maxSpeed, unit = SpeedUnit.KILOMETERS_PER_HOUR),
            price = Quantity(value = price, unit = CurrencyUnit.EURO),
            battery = Quantity(value = battery, unit = EnergyUnit.KILO_WATT_HOURS),
            plugs = plugs,
            imageUrl
        )

    companion object {
        // @JvmField makes CREATOR a static field, which is where Android looks up a Parcelable's
        // creator.
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableVehicleDetail> = VehicleDetailCreator

        fun fromVehicleDetail(vehicleDetail: VehicleDetail): ParcelableVehicleDetail =
            vehicleDetail.run {
                // Only each Quantity's value is kept. The plugs list is passed by reference, not
                // copied.
                ParcelableVehicleDetail(
                    id,
                    model,
                    vehicleImageSource,
                    manufacturer,
                    range.value,
                    maxSpeed.value,
                    price.value,
                    battery.value,
                    plugs,
                    imageUrl
                )
            }
    }
}
