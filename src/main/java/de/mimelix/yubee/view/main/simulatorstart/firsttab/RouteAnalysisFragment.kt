/*
 * Hosts the route analysis screen and hands its work to a view model that is kept in a field and
 * reused when the view is rebuilt. onCreateView inflates the binding, creates the view model only
 * if none exists yet, and wires observers for the recording blur, the loading indicator and
 * location permission requests from both the start and end actions. onViewCreated then binds a
 * RouteSelectionController to that same view model. Continue and cancel callbacks from the
 * selection dialog are passed straight on to the view model.
 */
package de.mimelix.yubee.view.main.simulatorstart.firsttab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import de.mimelix.beelectric.R
import de.mimelix.yubee.databinding.RouteAnalysisBinding
import de.mimelix.yubee.view.common.ConsumableValue
import de.mimelix.yubee.view.common.LoadingIndicatorObserver
import de.mimelix.yubee.view.common.PermissionRequest
import de.mimelix.yubee.view.common.blur.BlurStateObserver
import de.mimelix.yubee.view.main.MainActivity
import de.mimelix.yubee.view.main.simulatorstart.firsttab.dialog.RouteSelectionListener
import de.mimelix.yubee.view.main.simulatorstart.firsttab.routeselection.RouteSelectionController
import de.mimelix.yubee.view.main.simulatorstart.firsttab.location.CurrentLocationAction
import io.alterac.blurkit.BlurLayout

class RouteAnalysisFragment : Fragment(), RouteSelectionListener {

    /**
     * Lives on the fragment instance rather than on the view, so a rebuilt view reuses it; until
     * onCreateView runs it is null and every call that uses it does nothing.
     */
    private var viewModel: RouteAnalysisViewModel? = null

    private fun observePermissionRequests(locationAction: CurrentLocationAction) {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // repeated onCreateView calls do not stack duplicate observers.
        locationAction.getPermissionState().observe(viewLifecycleOwner, Observer<ConsumableValue<PermissionRequest>> {
            it.ifAvailable {
                // Propagate the permission request to the activity
                (activity as MainActivity).checkAndRequestPermission(it)
            }
        })
    }

    private fun bindViewModel() {
        viewModel?.run {
            // The blur layout is found through a lambda on the activity's view tree, so
            // BlurStateObserver holds no view reference of its own.
            recordingRunning.observe(viewLifecycleOwner, BlurStateObserver {
                activity?.findViewById<BlurLayout>(R.id.mainBlurLayout)
            })
            loadingVisibilityLiveData.observe(viewLifecycleOwner, LoadingIndicatorObserver(activity))

            // The start and end actions each raise their own permission requests, so both are
            // observed and sent to the activity.
            observePermissionRequests(getStartAction())
            observePermissionRequests(getEndAction())
        }
    }

    override fun onContinue() {
        viewModel?.onContinue()
    }

    override fun onCancel() {
        viewModel?.onCancel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = RouteAnalysisBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            // Throws if the fragment is not attached to an activity, and it needs the activity
            // layout to contain the fragmentHost navigation host.
            val navController = Navigation.findNavController(activity!!, R.id.fragmentHost)
            // Reuses the existing view model when the view is recreated, which keeps its state;
            // the factory runs only the first time.
            viewModel = this@RouteAnalysisFragment.viewModel ?:
                RouteAnalysisViewModelFactory()
                    .create(navController, activity!!, lifecycle, childFragmentManager)
            // Must follow the assignment above, because bindViewModel does nothing while viewModel
            // is null.
            this@RouteAnalysisFragment.bindViewModel()
            simulatorModel = viewModel
        }
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.run {
             // onViewCreated runs after onCreateView, so viewModel has already been set here.
             RouteSelectionController(
                 childFragmentManager,
                 this,
                 viewLifecycleOwner).bindViews()
        }
    }

}
