/*
 * Shows the screen from which a recording starts, with a map and a presenter bound through data
 * binding. The presenter is built once per fragment instance and reused when the view is
 * recreated. onResume registers a local broadcast receiver built around the factory's tracking
 * service and starts trip observation; onPause unregisters that receiver and clears the
 * presenter's disposables. Permission requests from the presenter are passed to MainActivity, one
 * time each. While resumed, the back action calls moveTaskToBack(false) instead of going back.
 */
package de.mimelix.yubee.view.main.simulatorstart.recordingstart

import android.content.BroadcastReceiver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation
import de.mimelix.beelectric.R
import de.mimelix.yubee.databinding.RecordingStartFragmentBindingBase
import de.mimelix.yubee.service.TripIntentHandler
import de.mimelix.yubee.view.main.MainActivity
import de.mimelix.yubee.view.main.recordingrunning.RecordingMapController

class RecordingStartFragment : Fragment() {
  /**
   * Null until initViewModel runs; it is not reset afterwards, so a recreated view keeps the same
   * presenter.
   */
  private var viewModel: SimulatorStartPresenter? = null

  /**
   * Holds the receiver registered in onResume so that onPause can unregister that same instance.
   */
  private var receiver: BroadcastReceiver? = null

  /**
   * Kept as a property so that onResume can reach its trackingService.
   */
  private val viewModelFactory = SimulatorStartPresenterFactory()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Must run first, because observePermissionRequests and the binding assignment both read
    // viewModel.
    initViewModel()

    val binding = RecordingStartFragmentBindingBase.inflate(inflater)
    binding.lifecycleOwner = viewLifecycleOwner

    RecordingMapController(this, R.id.map)

    observePermissionRequests()
    binding.viewModel = viewModel
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    viewModel?.clearDisposables()
  }

  override fun onPause() {
    super.onPause()

    // activity!! throws if the fragment is already detached at pause.
    receiver?.let { LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(it) }

    // Trip observation is started again in onResume.
    viewModel?.clearDisposables()
  }

  override fun onResume() {
    super.onResume()
    (activity as MainActivity).attachBackAction(this) { it.moveTaskToBack(false) }

    // A new handler is built on each resume, and the field is replaced so that the next onPause
    // unregisters this one.
    val receiverHandler = TripIntentHandler(viewModelFactory.trackingService)
    receiver = receiverHandler.actionReceiver
    LocalBroadcastManager
      .getInstance(activity!!)
      .registerReceiver(
        /* receiver = */
        receiverHandler.actionReceiver,

        /* filter = */
        receiverHandler.buildIntentFilter()
      )

    // Pairs with clearDisposables in onPause, so observation runs only while the fragment is
    // resumed.
    viewModel?.observeTrip()
  }

  private fun initViewModel() {
    // The elvis with let runs the block only when viewModel is still null.
    viewModel ?: let {
      val activity = activity!!

      val cosyController = Navigation.findNavController(activity, R.id.fragmentHost)
      val bottomController = Navigation.findNavController(activity, R.id.fragmentHostBottomNavigation)
      val lifecycle = lifecycle
      val fragmentManager = childFragmentManager
      viewModel = viewModelFactory.create(
        cosyController,
        bottomController,
        activity,
        lifecycle,
        fragmentManager
      )
    }
  }

  private fun observePermissionRequests() {
    // Observed with the view lifecycle owner, so the observer goes with the view; each request is
    // consumed once through ifAvailable.
    viewModel?.permissionState?.observe(
      viewLifecycleOwner,
      Observer{ permissionRequestConsumable ->
        permissionRequestConsumable.ifAvailable { permissionRequest ->
          (activity as MainActivity).checkAndRequestPermission(permissionRequest)
        }
      })
  }
}
