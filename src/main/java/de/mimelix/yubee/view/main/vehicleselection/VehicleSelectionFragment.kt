/*
 * Shows the vehicle selection screen: a searchable, swipe-refreshable list of vehicles inside the
 * bottom navigation container. The view model is kept in a field and made only on the first
 * onCreateView, so a recreated view reuses it and its loaded data. It feeds the data-bound layout,
 * the SearchField and, through LiveData, the RecyclerView adapter. Lifecycle callbacks drive
 * refreshing, tracking, keyboard hiding and disposal of the view model's subscriptions.
 */
package de.mimelix.yubee.view.main.vehicleselection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.mimelix.beelectric.R
import de.mimelix.yubee.ViewIds
import de.mimelix.yubee.databinding.VehicleSelectionFragmentBinding
import de.mimelix.yubee.format.DensityConverter
import de.mimelix.yubee.view.common.BottomNavContainer
import de.mimelix.yubee.view.main.vehicleselection.list.VehicleBindingFactory
import de.mimelix.yubee.view.main.vehicleselection.list.VehicleItemSource
import de.mimelix.yubee.view.main.vehicleselection.list.VehicleListAdapter
import de.mimelix.yubee.view.main.vehicleselection.search.KeyboardHelper
import de.mimelix.yubee.view.main.vehicleselection.search.SearchField

class VehicleSelectionFragment : Fragment() {

    private lateinit var searchField: SearchField
    /**
     * Outlives the view: it is nulled nowhere, so it survives onDestroyView and is reused when the
     * view is rebuilt.
     */
    private var viewModel: VehicleSelectionViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reusing the stored instance means loadVehicles in createViewModel runs once per fragment
        // instance, not once per view.
        val viewModel = this.viewModel ?: this.createViewModel()
        this.viewModel = viewModel

        val viewRoot = VehicleSelectionFragmentBinding.inflate(inflater).apply {
            this.viewModel = viewModel
            // The keyboard helper is passed as a factory because the window token exists only
            // after the view is attached, which has not happened yet here.
            searchField = SearchField(
                editSearchText = vehicleSelectionBinding.searchField,
                deleteSearchIcon = vehicleSelectionBinding.icon,
                presentedSearchViewModel = viewModel,
                createKeyboard = { createKeyboardUtil() }
            )
            vehicleSelectionBinding.setViewModel(searchField)
            lifecycleOwner = viewLifecycleOwner
        }.root

        // The returned view is the bottom-navigation container wrapping the binding root, so
        // requireView() later yields the container.
        return BottomNavContainer.factory.inflateContainer(inflater, viewRoot)
    }

    /**
     * Returns null when the fragment has no activity, has no view yet, or its view is not attached
     * to a window (null windowToken). Callers use safe calls, so a null just skips the keyboard
     * action.
     */
    private fun createKeyboardUtil(): KeyboardHelper? {
        val activity = activity ?: return null
        val saveView = view ?: return null
        return if (saveView.windowToken != null) {
            val keyboardManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val windowToken = saveView.windowToken
            KeyboardHelper(keyboardManager, windowToken)
        } else {
            null
        }
    }

    private fun createViewModel(): VehicleSelectionViewModel {
        // activity!! throws if the fragment is detached. The controller is found through the host
        // view R.id.fragmentHost.
        val navController = Navigation.findNavController(activity!!, R.id.fragmentHost)
        val viewModel = VehicleSelectionViewModelFactory.create(navController, lifecycle)
        viewModel.loadVehicles()
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has returned the view, so requireView() and viewLifecycleOwner
        // are available here.
        setupVehicleList()
        setupRefreshListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only subscriptions are cleared; the view model itself is kept for the next view.
        viewModel?.clearDisposables()
    }

    override fun onPause() {
        super.onPause()
        // Closes the soft keyboard when leaving the screen. This is a no-op if the view is already
        // detached from its window.
        createKeyboardUtil()?.hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.trackScreenView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen reloads the list and header bar.
        viewModel?.refreshVehicleList()
        viewModel?.refreshHeaderBar()
    }

    private fun setupVehicleList() {
        val context = requireContext()

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        requireView().findViewById<RecyclerView>(ViewIds.carSelection)!!.run {
            this.layoutManager = layoutManager
        }

        val itemSource = VehicleItemSource()
        val vehicleBindingFactory = VehicleBindingFactory()
        val adapter = VehicleListAdapter(context, itemSource, vehicleBindingFactory)

        requireView().findViewById<RecyclerView>(ViewIds.carSelection)!!.adapter = adapter
        // The observer is bound to the view's lifecycle, so it is removed when the view is
        // destroyed.
        viewModel?.vehicleItems?.observe(viewLifecycleOwner, VehicleListObserver(adapter))
    }

    private fun setupRefreshListener() {
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.vehicleRecyclerRefresh)!!.run {
            setOnRefreshListener {
                viewModel?.reloadVehicles()
            }
        }
    }

    companion object {
        /**
         * Converts 26 dp to pixels once, when the companion is first initialised.
         */
        private val DRIVING_RANGE_ICON_SIZE = (DensityConverter.Companion as DensityConverter.Companion).dpToPxFloat(26f)
    }

    /**
     * Forwards every emitted list to the adapter as a whole; diffing, if any, is left to the
     * adapter.
     */
    internal class VehicleListObserver(private val adapter: VehicleListAdapter) : Observer<List<VehicleItemViewData>> {

        override fun onChanged(vehicles: List<VehicleItemViewData>) {
            adapter.updateVehicles(vehicles)
        }
    }
}
