/*
 * Shows the trip history list inside the bottom navigation container. onCreateView creates the
 * view model once per fragment instance, starts an upload and a fetch, and inflates the data-bound
 * layout. onViewCreated then wires swipe-to-refresh and the RecyclerView, whose adapter is fed by
 * two observers tied to the view lifecycle. onDestroyView clears the view model's disposables. If
 * no view model could be built, no upload or fetch runs and the list is left without an adapter.
 */
package de.mimelix.yubee.view.main.triphistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.mimelix.beelectric.R
import de.mimelix.yubee.ViewIds
import de.mimelix.yubee.databinding.FragmentTripHistoryBinding
import de.mimelix.yubee.view.common.BottomNavContainer
import de.mimelix.yubee.view.main.MainActivity
import de.mimelix.yubee.view.main.triphistory.adapter.TripBindingFactory
import de.mimelix.yubee.view.main.triphistory.adapter.TripHistoryAdapter
import de.mimelix.yubee.view.main.triphistory.adapter.TripHistoryItemSource
import de.mimelix.yubee.view.main.triphistory.adapter.TripSwipeCallback

class TripHistoryFragment : Fragment() {

    private var viewModel: TripHistoryViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The field survives onDestroyView, so a recreated view reuses the same view model;
        // creation is retried only if the earlier attempt returned null.
        if (viewModel == null) viewModel = createViewModel()

        // Both calls run on every view creation, not only the first, and are skipped while
        // viewModel is null.
        viewModel?.uploadTrips()
        viewModel?.fetchTrips()

        val binding = FragmentTripHistoryBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            tripHistoryModel = this@TripHistoryFragment.viewModel
        }
        // The returned root is the container, not binding.root, so the requireView() lookups below
        // search the container and find views inside the inflated layout.
        return BottomNavContainer.factory.inflateContainer(inflater, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRefresh()
        setupHistoryList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel?.clearDisposables()
    }

    override fun onResume() {
        super.onResume()

        viewModel?.trackHistoryScreen()
        (activity as MainActivity).attachBackAction(this) {
            // When there is no view model the lambda yields false.
            viewModel?.handleBackPress() ?: false
        }
    }

    private fun createViewModel(): TripHistoryViewModel? {
        // fragmentManager is null while the fragment is not attached; the method then returns null
        // and the fragment runs without a view model.
        val fragmentManager = this.fragmentManager ?: return null
        // activity!! throws if the fragment has no activity at this point.
        val navController = Navigation.findNavController(activity!!, R.id.fragmentHost)
        val bottomNavController = Navigation.findNavController(activity!!, R.id.fragmentHostBottomNavigation)

        return TripHistoryModule.create(
            navController,
            bottomNavController,
            fragmentManager,
            lifecycle
        )
    }

    private fun setupRefresh() {
        // The !! throws if the layout lacks this view id.
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.historySwipeLayout)!!.apply {
            setOnRefreshListener { viewModel?.refreshTrips() }
        }
    }

    private fun setupHistoryList() {
        // Without a view model the RecyclerView gets no adapter, swipe handling or observers.
        val model = this.viewModel ?: return
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.historyRecyclerView)!!

        recyclerView.layoutManager = LinearLayoutManager(context)

        val adapterContext = context!!
        val itemSource = TripHistoryItemSource(model)
        val bindingFactory = TripBindingFactory()
        val adapter = TripHistoryAdapter(adapterContext, itemSource, bindingFactory, model)

        // The swipe callback gets the same adapter the RecyclerView shows, so swipes act on its
        // items.
        val swipeCallback = TripSwipeCallback(adapter)
        val itemTouchHelper = ItemTouchHelper(swipeCallback)

        itemTouchHelper.attachToRecyclerView(recyclerView)

        recyclerView.adapter = adapter

        // Observers are bound to viewLifecycleOwner, so they are removed together with the view.
        model.trips.observe(viewLifecycleOwner, HistoryListObserver(adapter))
        model.uploadStatus.observe(viewLifecycleOwner, HistoryStateObserver(adapter))
    }

}
