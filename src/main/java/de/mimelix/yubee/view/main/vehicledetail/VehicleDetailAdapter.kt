/*
 * Shows a list of vehicle detail tiles, each bound through data binding to one VehicleDetailLabels
 * item. Each time a tile is bound, the base class sets its item first. bindPlugs then builds a
 * horizontal list inside the tile and fills it with that item's plug types.
 */
package de.mimelix.yubee.view.main.vehicledetail

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.mimelix.beelectric.R
import de.mimelix.yubee.databinding.VehicleDetailTileBinding
import de.mimelix.yubee.view.common.ViewModelRecyclerAdapter
import de.mimelix.yubee.view.common.plug.PlugTypeDisplay
import de.mimelix.yubee.view.main.vehicledetail.detailtile.PlugAdapter
import de.mimelix.yubee.view.main.vehicledetail.detailtile.labels.VehicleDetailLabels

class VehicleDetailAdapter(private val context: Context) :
    ViewModelRecyclerAdapter<VehicleDetailLabels>(
        VehicleDetailTileBinding::inflate,
        { it.hashCode().toLong() },
        { vehicleViewData, viewDataBinding ->
            (viewDataBinding as VehicleDetailTileBinding).item = vehicleViewData
        }) {

    override fun onBindViewHolder(dataWrapper: BindingViewHolder, position: Int) {
        // The super call must run first, because it assigns binding.item, which bindPlugs reads.
        super.onBindViewHolder(dataWrapper, position)
        val binding = dataWrapper.binding as VehicleDetailTileBinding
        bindPlugs(binding)
    }

    private fun bindPlugs(binding: VehicleDetailTileBinding) {
        // The !! throws if the tile layout has no view with id plugRecycler.
        val recycler = binding.root.findViewById<RecyclerView>(R.id.plugRecycler)!!
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // A new layout manager and plug adapter replace the old ones on every bind, so a recycled
        // tile never keeps the plugs of its previous item.
        val plugAdapter: ViewModelRecyclerAdapter<PlugTypeDisplay> = PlugAdapter(context)
        recycler.adapter = plugAdapter
        // If item is null or plugs() returns null, the plug list stays empty.
        binding.item?.plugs()?.let { plugs -> plugAdapter.setItems(plugs) }
    }
}
