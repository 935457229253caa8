/*
 * Shows the same kind of recommendation tile carousel, but wrapped in a bottom-navigation
 * container and with a second NavController for that bottom navigation.
 * RecommendationsWithTripsFactory creates the presenter once per fragment instance from the
 * lifecycle, the child fragment manager, the activity-level NavController and the bottom one. In
 * onCreate the resource comes from saved state or navigation arguments. It goes to
 * showRecommendations in onViewCreated and is saved back as received. Swipes reach the presenter
 * through selectIndex, and its zipped rank and data drive the pager.
 */
package de.mimelix.yubee.view.main.recommendations.withtrips.simulation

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
import de.mimelix.yubee.view.common.BottomNavContainer
import de.mimelix.yubee.view.common.livedata.zip.LiveDataZip
import de.mimelix.yubee.view.common.pager.PageChangeListenerWrapper
import de.mimelix.yubee.view.main.MainActivity
import de.mimelix.yubee.view.main.recommendations.carousel.CarouselPagerAdapter
import de.mimelix.yubee.view.main.recommendations.common.RankPagerBinding
import de.mimelix.yubee.view.main.recommendations.withtrips.common.RecommendationsResource

class RecommendationsWithTripsFragment : Fragment() {

    /**
     * Built on the first onCreateView and never reset here, so later views reuse it, and it clears
     * its disposables each time a view is destroyed.
     */
    private var simulationViewModel: RecommendationsWithTripsViewModel? = null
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
        // Throws if the fragment is not attached to an activity.
        val navController = Navigation.findNavController(activity!!, R.id.fragmentHost)
        // The bottom navigation controller is the one of the nav host's container this view goes
        // into; that container may not be attached yet while the bottom navigation is inflated
        // again.
        val bottomNavController = Navigation.findNavController(container!!)
        // create the view model once, it survives view recreation
        if (simulationViewModel == null) {
            // Only the first view's bottomNavController reaches the presenter; later views look
            // one up again, but that lookup is not passed on.
            simulationViewModel = RecommendationsWithTripsFactory().create(
                lifecycle,
                childFragmentManager,
                navController,
                bottomNavController
            )
        }

        // Runs on every view creation, unlike the presenter creation just above.
        simulationViewModel?.retryUpload()
        val binding = RecommendationsFragmentBinding.inflate(inflater)
        binding.viewModel = simulationViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The returned view is the bottom-navigation container wrapping binding.root, so
        // requireView in setupViewPager searches that container for the pager and tab layout.
        return BottomNavContainer.factory.inflateContainer(inflater, binding.root)
    }

    override fun onDestroyView() {
        // cleanup
        simulationViewModel?.clearDisposables()
        super.onDestroyView()
    }

    /**
     * The back action is registered again on each resume; the lambda returns true to MainActivity
     * after calling navigateBack.
     */
    override fun onResume() {
        super.onResume()
        simulationViewModel?.onScreenShown()
        // setup back button action
        (activity as MainActivity).attachBackAction(this) {
            simulationViewModel?.navigateBack()
            true
        }
    }

    /**
     * Stores the resource field exactly as received; when it is null nothing is saved, and the
     * next onCreate falls back to the navigation arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // store resource for later restoration
        resource?.let { resource -> outState.putParcelable(PARCELABLE_RESOURCE, resource) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The resource may be null if neither saved state nor arguments supplied one.
        simulationViewModel?.showRecommendations(resource)
        setupViewPager()
    }

    private fun setupViewPager() {
        val presenter = this@RecommendationsWithTripsFragment.simulationViewModel ?: return
        val pager = requireView().findViewById<ViewPager>(ViewIds.recommendationsTileViewPager)!!
        // Leaves only the listener added below attached, so one page change calls selectIndex
        // once.
        pager.clearOnPageChangeListeners()
        val adapter = this.tilesAdapter ?: CarouselPagerAdapter(presenter).also { this.tilesAdapter = it }
        pager.adapter = adapter
        requireView().findViewById<TabLayout>(ViewIds.recommendationsTabLayout)!!.setupWithViewPager(pager)
        pager.addOnPageChangeListener(PageChangeListenerWrapper(presenter::selectIndex))

        // Rank and data are combined into one stream; observing with viewLifecycleOwner removes
        // the observer when this view is destroyed.
        LiveDataZip.zip(
            presenter.rank,
            presenter.data
        ).observe(viewLifecycleOwner, RankPagerBinding(pager, adapter))
    }

    private companion object {
        const val PARCELABLE_RESOURCE = "recommendationsFragment-resource"
    }
}
