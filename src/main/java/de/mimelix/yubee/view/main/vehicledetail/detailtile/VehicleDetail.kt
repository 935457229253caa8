package de.mimelix.yubee.view.main.vehicledetail.detailtile

import de.mimelix.yubee.core.measures.CurrencyUnit
import de.mimelix.yubee.core.measures.DistanceUnit
import de.mimelix.yubee.core.measures.EnergyUnit
import de.mimelix.yubee.core.measures.SpeedUnit
import de.mimelix.yubee.measures.quantity.Quantity
import de.mimelix.yubee.view.common.plug.PlugTypeDisplay

/**
 * The figures one vehicle detail tile shows, already converted to their display units.
 */
data class VehicleDetail(
    val id: String,
    val model: String,
    val vehicleImageSource: String,
    val manufacturer: String,
    val range: Quantity<DistanceUnit>,
    val maxSpeed: Quantity<SpeedUnit>,
    val price: Quantity<CurrencyUnit>,
    val battery: Quantity<EnergyUnit>,
    val plugs: List<PlugTypeDisplay>,
    val imageUrl: String
)
