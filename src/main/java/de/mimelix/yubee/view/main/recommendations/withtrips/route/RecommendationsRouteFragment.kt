/*
 * Shows recommendation tiles in a ViewPager paired with a TabLayout, driven by a presenter that
 * RecommendationsRouteFactory builds once per fragment instance. onCreate reads the input resource
 * from saved state first and from navigation arguments second. onViewCreated hands that resource
 * to the presenter, which onCreateView has already created by then. Page swipes reach the
 * presenter through selectIndex, and its zipped rank and data LiveData flow back to the pager. On
 * save, the resource stored is the one the presenter builds, not the one this fragment received.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.route

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import de.mimelix.beelectric.R
import de.mimelix.yubee.ViewIds
import de.mimelix.yubee.databinding.RecommendationsFragmentBinding
import de.mimelix.yubee.view.common.livedata.zip.LiveDataZip
import de.mimelix.yubee.view.common.pager.PageChangeListenerWrapper
import de.mimelix.yubee.view.main.MainActivity
import de.mimelix.yubee.view.main.recommendations.carousel.CarouselPagerAdapter
import de.mimelix.yubee.view.main.recommendations.common.RankPagerBinding
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource
import de.mimelix.yubee.view.main.recommendations.withtrips.simulation.RecommendationsWithTripsFragmentArgs

class RecommendationsRouteFragment : Fragment() {

    /**
     * Nullable so onCreateView can create it lazily; it is never reset here, so every view this
     * fragment instance inflates shares one presenter.
     */
    private var routeViewModel: RecommendationsRoutePresenter2? = null
    private var resource: RecommendationsResource? = null

    /**
     * Kept across views so a recreated ViewPager is given the same adapter instance instead of a
     * new one.
     */
    private var tilesAdapter: CarouselPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // retrieve expected arguments
        resource = savedInstanceState?.getParcelable(PARCELABLE_RESOURCE)
            ?: arguments?.let { RecommendationsWithTripsFragmentArgs.fromBundle(it).data }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if the fragment is not attached to an activity, or if fragmentHost has no
        // NavController.
        val navController = Navigation.findNavController(activity!!, R.id.fragmentHost)
        // create the view model once, it survives view recreation
        if (routeViewModel == null) {
            routeViewModel = RecommendationsRouteFactory().create(
                lifecycle,
                childFragmentManager,
                navController
            )
        }

        // Runs on every view creation, unlike the presenter creation just above.
        routeViewModel?.retryUpload()
        val binding = RecommendationsFragmentBinding.inflate(inflater)
        binding.viewModel = routeViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // cleanup
        routeViewModel?.clearDisposables()
        super.onDestroyView()
    }

    /**
     * The back action is registered again on each resume; the lambda returns true to MainActivity
     * after calling onRouterBack.
     */
    override fun onResume() {
        super.onResume()
        routeViewModel?.onScreenShown()
        // setup back button action
        (activity as MainActivity).attachBackAction(this) {
            routeViewModel?.onRouterBack()
            true
        }
    }

    /**
     * Saves what buildResource returns rather than the resource field; if there is no presenter or
     * it returns null, nothing is stored and the next onCreate falls back to the navigation
     * arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // store resource for later restoration
        routeViewModel?.buildResource()?.let { resource -> outState.putParcelable(PARCELABLE_RESOURCE, resource) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The resource may still be null here if neither saved state nor arguments supplied one.
        routeViewModel?.onResourceLoaded(resource)
        setupViewPager()
    }

    private fun setupViewPager() {
        val presenter = this@RecommendationsRouteFragment.routeViewModel ?: return
        val pager = requireView().findViewById<ViewPager>(ViewIds.recommendationsTileViewPager)!!
        // Leaves only the listener added below attached, so one page change calls selectIndex
        // once.
        pager.clearOnPageChangeListeners()
        val adapter = this.tilesAdapter ?: CarouselPagerAdapter(presenter).also { this.tilesAdapter = it }
        pager.adapter = adapter
        requireView().findViewById<TabLayout>(ViewIds.recommendationsTabLayout)!!.setupWithViewPager(pager)
        pager.addOnPageChangeListener(PageChangeListenerWrapper(presenter::selectIndex))

        // Rank and data are combined into one stream; observing with viewLifecycleOwner removes
        // the observer when this view is destroyed, so the next view adds a fresh one.
        LiveDataZip.zip(
            presenter.rank,
            presenter.data
        ).observe(viewLifecycleOwner, RankPagerBinding(pager, adapter))
    }

    private companion object {
        const val PARCELABLE_RESOURCE = "recommendationsFragment-resource"
    }
}
