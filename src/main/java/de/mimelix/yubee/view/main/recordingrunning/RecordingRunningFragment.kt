/*
 * Shows a trip recording in progress. When the view is created, it builds the view model and the
 * map controller. It then wires the view model's live data to the map, a flashing separator, the
 * blur layout and GPS prompts. Subscriptions and local-broadcast receivers for the location,
 * sensor and preference services open in onStart and are released in onStop, so they exist only
 * while the fragment is started. Child dialogs get their listeners from the view model's dialog
 * behaviors through this fragment, and blur state is carried across recreation in the saved
 * instance state.
 */
package de.mimelix.yubee.view.main.recordingrunning

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation
import com.google.android.gms.maps.model.LatLng
import de.mimelix.beelectric.R
import de.mimelix.yubee.databinding.RecordingRunningFragmentBinding
import de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location.PendingIntentGpsIssue
import de.mimelix.yubee.di.module.ServiceModule
import de.mimelix.yubee.service.TripIntentHandler
import de.mimelix.yubee.ViewIds
import de.mimelix.yubee.view.common.blur.BlurStateObserver
import de.mimelix.yubee.view.main.MainActivity
import de.mimelix.yubee.view.main.recordingrunning.deletedialog.DeleteDialogListener
import de.mimelix.yubee.view.main.recordingrunning.emptytrip.EmptyTripListener
import de.mimelix.yubee.view.main.recordingrunning.finishdialog.FinishDialogListener
import de.mimelix.yubee.view.main.recordingrunning.uploadfailed.UploadFailedNavigator
import io.alterac.blurkit.BlurLayout

class RecordingRunningFragment : Fragment(), RecordingRunningDialogProvider {
    /**
     * Assigned in onCreateView; every later callback reads it, so they rely on onCreateView having
     * run with a host activity.
     */
    private lateinit var recordingRunningViewModel: RecordingRunningViewModel2
    private lateinit var mapManager: RecordingMapController
    /**
     * Filled in onStart and emptied in onStop, so each start registers a fresh set of three
     * handlers and none is registered twice.
     */
    private val serviceRegistrations = ArrayList<TripIntentHandler>()
    /**
     * Besides creating the view model, it exposes the location, sensor and preference services
     * that onStart wraps in handlers.
     */
    private val viewModelFactory =
        RecordingRunningFactory()

    private fun observeViewModel() {
        recordingRunningViewModel.location.observe(viewLifecycleOwner, Observer { geoLocation ->
            val lng = LatLng(geoLocation.latitude, geoLocation.longitude)
            mapManager.showLocation(lng)
        })

        // The lambda looks the blur layout up on each call rather than caching it, and it yields
        // null once the view is gone.
        recordingRunningViewModel.blurLiveData.observe(viewLifecycleOwner, BlurStateObserver {
            view?.findViewById<BlurLayout>(ViewIds.blurLayout)
        })
        recordingRunningViewModel.recordingInfoLiveData.observe(viewLifecycleOwner, Observer { state ->
            if (state.isButtonEnabled) {
                requireView().findViewById<TextView>(ViewIds.doublePoint)!!
                    .startAnimation(
                        AnimationUtils.loadAnimation(
                            context,
                            R.anim.flash
                        )
                    )
            } else {
                requireView().findViewById<TextView>(ViewIds.doublePoint)!!.clearAnimation()
            }
            if(state.isTitleCentered){
                mapManager.clearMapOverlays()
            }else{
                mapManager.applyMapTheme()
            }
        })

        // The pending intent hands its sender back here; it is launched with request code 0, so
        // its result returns to this fragment.
        recordingRunningViewModel.gpsIssueLiveData.observe(viewLifecycleOwner, Observer { pendingIntent ->
            pendingIntent.startIntentSender { sender ->
                @Suppress("DEPRECATION")
                startIntentSenderForResult(sender, 0, Intent(), 0, 0, 0, null)
            }
        })

    }

    private fun isLocationPermissionMissing(): Boolean {
        // Without an attached context, the permission is treated as missing.
        val context = context ?: return true
        val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION
        return ContextCompat.checkSelfPermission(
            context, locationPermission
        ) != PackageManager.PERMISSION_GRANTED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no host activity, no view is built and null is returned.
        when(val activity = activity){
            null -> return null
            else ->{
                // Without the location permission the app is restarted from the start screen.
                if(isLocationPermissionMissing()){
                    AppRestarter.restartApp(activity)
                }
                val navController = Navigation.findNavController(activity, R.id.fragmentHost)
                // savedInstanceState is null on first creation, so readShouldBlur gets nothing to
                // restore then.
                recordingRunningViewModel = viewModelFactory.createViewModel(
                    activity,
                    navController,
                    childFragmentManager,
                    lifecycle,
                    ServiceModule.companion.createSettingsRepository(),
                    BlurStateObserver.state.readShouldBlur(savedInstanceState)
                )
                val binding = RecordingRunningFragmentBinding.inflate(inflater)
                binding.viewModel = recordingRunningViewModel
                binding.lifecycleOwner = viewLifecycleOwner
                // The map controller must exist before observeViewModel, because the location and
                // recording-info observers call it.
                mapManager = RecordingMapController(this, R.id.map)
                observeViewModel()
                return binding.root
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposables end with the view; subscriptions are handled separately in onStart and
        // onStop.
        recordingRunningViewModel.clearDisposables()
    }

    override fun onResume() {
        super.onResume()
        recordingRunningViewModel.openSimulation()
        (activity as MainActivity).attachBackAction(this) {
            recordingRunningViewModel.onContinueClicked()
            true
        }
    }

    override fun getDialogProvider(): FinishDialogListener {
        // Each provider below asks the view model's dialog behaviors for a listener, so dialogs
        // reach the view model only through this fragment.
        return recordingRunningViewModel.dialogBehaviors.finishDialogListener()
    }

    override fun getDeleteDialogProvider(): DeleteDialogListener {
        return recordingRunningViewModel.dialogBehaviors.deleteDialogListener()
    }

    override fun getEmptyTripDialogProvider(): EmptyTripListener {
        return recordingRunningViewModel.dialogBehaviors.emptyTripListener()
    }

    override fun getUploadFailedDialogProvider(): UploadFailedNavigator {
        return recordingRunningViewModel.dialogBehaviors.uploadFailedNavigator()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Blur state is saved only when the live data holds a value; otherwise nothing is written
        // for the next creation to read.
        recordingRunningViewModel.blurLiveData.value?.let { state ->
            BlurStateObserver.state.saveState(outState, state)
        }
    }

    override fun onStart() {
        super.onStart()
        // Without a context, nothing is subscribed or registered.
        val context = context ?: return
        recordingRunningViewModel.subscribeAll()
        recordingRunningViewModel.subscribeRecordingInfo()
        serviceRegistrations.addAll(
            listOf(
                TripIntentHandler(viewModelFactory.locationService),
                TripIntentHandler(viewModelFactory.sensorService),
                TripIntentHandler( viewModelFactory.preferenceService)
            )
        )
        // Each handler's receiver is registered with its own filter on the local broadcast
        // manager, which delivers only broadcasts sent inside this app.
        for (registration in serviceRegistrations) {
            LocalBroadcastManager.getInstance(context).registerReceiver(
                registration.actionReceiver,
                registration.buildIntentFilter()
            )
        }
    }


    override fun onStop() {
        super.onStop()
        recordingRunningViewModel.unsubscribeAll()
        // The same handler instances registered in onStart are unregistered here, and the list is
        // then cleared for the next start.
        for (registration in serviceRegistrations) {
            LocalBroadcastManager.getInstance(context!!).unregisterReceiver(
                registration.actionReceiver
            )
        }
        serviceRegistrations.clear()
    }

}
