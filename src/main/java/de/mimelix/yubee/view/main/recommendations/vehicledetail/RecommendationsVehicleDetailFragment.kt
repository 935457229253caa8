/*
 * Shows the same vehicle detail for a recommendations resource as the route variant, but navigates
 * within fragmentHostBottomNavigation and wraps its layout in a bottom navigation container.
 * onCreate restores the resource from saved state or VehicleDetailFragmentArgs, onCreateView
 * builds or reuses the view model, and onViewCreated shows the resource before wiring the pager
 * and plug list. Both views observe the zipped rank and data, while page selection feeds
 * selectIndex back into the view model. On view teardown the view model's disposables are cleared,
 * yet the view model itself is kept.
 */
package de.mimelix.yubee.view.main.recommendations.vehicledetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import de.mimelix.beelectric.R
import de.mimelix.yubee.ViewIds
import de.mimelix.yubee.databinding.VehicleDetailFragmentBinding
import de.mimelix.yubee.view.common.BottomNavContainer
import de.mimelix.yubee.view.common.livedata.zip.LiveDataZip
import de.mimelix.yubee.view.common.pager.PageChangeListenerWrapper
import de.mimelix.yubee.view.main.MainActivity
import de.mimelix.yubee.view.main.recommendations.common.Rank
import de.mimelix.yubee.view.main.recommendations.common.RankPagerBinding
import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewpager.RecommendationPagerAdapter
import de.mimelix.yubee.view.main.recommendations.vehicledetail.viewdata.VehicleDetailViewData
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource
import de.mimelix.yubee.view.main.vehicledetail.detailtile.PlugAdapter

class RecommendationsVehicleDetailFragment : Fragment() {

    /**
     * Kept across view recreation; created only when still null in onCreateView.
     */
    private var viewModel: VehicleDetailViewModel? = null
    /**
     * Survives view recreation together with the view model it was built from.
     */
    private var pagerAdapter: RecommendationPagerAdapter? = null
    /**
     * The resource restored in onCreate and shared by showResource, the back action and saved
     * state.
     */
    private var resource: RecommendationsResource? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over navigation arguments; both missing leaves the resource null.
        resource = savedInstanceState?.getParcelable(BUNDLE_SAVED_RESOURCE)
            ?: arguments?.let(VehicleDetailFragmentArgs::fromBundle)?.data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the bottom navigation host of the activity as the navigation container.
        val navController = Navigation.findNavController(
            activity!!,
            R.id.fragmentHostBottomNavigation
        )

        // No view is returned when the fragment has no activity.
        val fragmentManager = activity?.supportFragmentManager ?: return null

        // Built with createVehicleDetail here, unlike the route fragment.
        val viewModel = viewModel
            ?: VehicleDetailFactory().createVehicleDetail(navController, fragmentManager)

        this.viewModel = viewModel
        viewModel.trackDetailView()

        // The binding's root becomes the content of the container inflated by
        // BottomNavContainer.factory.
        return BottomNavContainer.factory.inflateContainer(
            inflater,
            VehicleDetailFragmentBinding
                .inflate(inflater)
                .apply {
                    setViewModel(viewModel)
                    // Binding expressions update with the fragment's lifecycle rather than the
                    // view's.
                    setLifecycleOwner(this@RecommendationsVehicleDetailFragment)
                }
                .root
        )
    }

    override fun onDestroyView() {
        // Called before super so the view model stops its work while the view still exists.
        viewModel?.clearDisposables()

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Back press reopens the current resource in the view model
        (activity as MainActivity).attachBackAction(this) {
            viewModel?.openResource(resource)

            return@attachBackAction true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // A null resource writes nothing, and onCreate then reads the arguments again.
        resource?.let { outState.putParcelable(BUNDLE_SAVED_RESOURCE, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The resource reaches the view model before the pager and plug list start observing.
        viewModel?.showResource(resource)

        setupRecommendationsPager()
        setupPlugRecycler()
    }

    private fun setupRecommendationsPager() {
        val viewModel = viewModel ?: return

        // Removes any listener from an earlier setup before one is added below.
        requireView().findViewById<ViewPager>(ViewIds.recommendationsWithoutTripsTileViewPager)!!
            .clearOnPageChangeListeners()

        // Reuses the adapter when the view is rebuilt and creates it only on the first setup.
        val pagerAdapter = pagerAdapter ?: RecommendationPagerAdapter(viewModel)
            .also { pagerAdapter = it }

        requireView().findViewById<ViewPager>(ViewIds.recommendationsWithoutTripsTileViewPager)!!.apply {
            adapter = pagerAdapter
        }

        // The tabs follow the pager only after its adapter is assigned.
        requireView().findViewById<TabLayout>(ViewIds.recommendationsTabLayout)!!.setupWithViewPager(
            requireView().findViewById(ViewIds.recommendationsWithoutTripsTileViewPager)
        )
        requireView().findViewById<ViewPager>(ViewIds.recommendationsWithoutTripsTileViewPager)!!
            .addOnPageChangeListener(PageChangeListenerWrapper(PageSelectionListener(viewModel)))

        // Rank and data reach RankPagerBinding as one Pair while the view lifecycle is active.
        LiveDataZip.zip(viewModel.rank, viewModel.data)
            .observe(
                viewLifecycleOwner,
                RankPagerBinding(
                    requireView().findViewById<ViewPager>(ViewIds.recommendationsWithoutTripsTileViewPager),
                    pagerAdapter
                )
            )
    }

    private fun setupPlugRecycler() {
        // Setup stops quietly when the fragment is detached or has no view model.
        val context = context ?: return
        val viewModel = viewModel ?: return

        requireView().findViewById<RecyclerView>(ViewIds.plugRecyclerRecommendations)!!.apply {
            // Plug items scroll horizontally in normal order.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        val adapter = PlugAdapter(context)

        requireView().findViewById<RecyclerView>(ViewIds.plugRecyclerRecommendations)!!.apply {
            this.adapter = adapter
        }

        // Each new rank or data value refreshes the plug items through DetailTileObserver.
        LiveDataZip.zip(viewModel.rank, viewModel.data)
            .observe(viewLifecycleOwner, DetailTileObserver(adapter))
    }

    private class DetailTileObserver(
        private val adapter: PlugAdapter
    ) : Observer<Pair<Rank, VehicleDetailViewData>> {
        override fun onChanged(t: Pair<Rank, VehicleDetailViewData>) {
            // The first element selects which recommendation of the view data supplies the plug
            // types.
            adapter.setItems(t.second.getRecommendation(t.first).plugTypes)
        }
    }

    private class PageSelectionListener(
        private val viewModel: VehicleDetailViewModel
    ) : (Int) -> Unit {
        /**
         * The pager position goes straight to selectIndex with no offset.
         */
        override fun invoke(position: Int) {
            viewModel.selectIndex(position)
        }
    }

    companion object {
        /**
         * The same key string as in the route fragment; it stores and restores the resource.
         */
        private const val BUNDLE_SAVED_RESOURCE =
            "recommendationsVehicleDetailFragment-resource"
    }
}
