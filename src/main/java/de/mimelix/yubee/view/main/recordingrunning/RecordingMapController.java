/*
 * Embeds a Google map in a child fragment of the given fragment and keeps it as a fixed backdrop
 * for a running recording. The constructor commits the map fragment and asks for the map
 * asynchronously. onMapReady then stores the map, locks its controls, pads it, applies the default
 * style and centres it on the last saved position. Until that callback has run, googleMap is null,
 * and clearMapOverlays, showLocation and applyMapTheme return without effect.
 */
package de.mimelix.yubee.view.main.recordingrunning;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.MapStyler;
import de.mimelix.yubee.userprefs.UserPreferences;
import de.mimelix.yubee.di.module.ServiceModule;
import de.mimelix.yubee.service.LatLngConverter;

public final class RecordingMapController implements OnMapReadyCallback {
    /**
     * Set only by onMapReady; each public method copies it into a local and returns if it is still
     * null.
     */
    private GoogleMap googleMap;
    private final Fragment fragment;

    public RecordingMapController(final Fragment fragment, final int containerId) {
        this.fragment = fragment;
        // the map fragment is attached on the calling thread, the map itself is requested on the UI thread
        final SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(containerId, mapFragment);
        transaction.commit();
        Activity activity = fragment.getActivity();
        // Without an attached activity this constructor never requests the map, so googleMap stays
        // null and the other methods do nothing.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    mapFragment.getMapAsync(RecordingMapController.this);
                }
            });
        }
    }

    public final void clearMapOverlays() {
        Context context =  fragment.getContext();
        if ( context == null)    {
            return;
        }
        GoogleMap map =  googleMap;
        if (map == null) {
            return;
        }
        (new MapStyler()).applyGreyStyle(context, map);
        try {
            // A missing location permission raises SecurityException, which is caught and logged
            // so the grey style applied above is kept.
            map.setMyLocationEnabled(false);
        } catch (SecurityException e) {
            timber.log.Timber.e(e, "No Permission to update map");
        }
    }

    public final void showLocation( LatLng currentLatLng) {
        GoogleMap map =  googleMap;
        if (map != null) {
            try {
                map.setMyLocationEnabled(true);
            } catch (SecurityException e) {
                timber.log.Timber.e(e, "No Permission to update map");
            }

            // Zooms to level 16 around the given point over 750 ms; the null callback means
            // nothing is notified when the animation ends or is cancelled.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16), 750, null);
        }

    }

    public final void applyMapTheme() {
        Context context =  fragment.getContext();
        if ( context == null)    {
            return;
        }
        GoogleMap map =  googleMap;
        if (map == null)  {
            return;
        }

        (new MapStyler()).applyDefaultStyle(context, map);
    }

    @Override
    public void onMapReady( GoogleMap googleMap) {
        this.googleMap = googleMap;

        // The toolbar, every gesture and the my-location button are switched off, so only camera
        // calls made in code can move the map.
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setMapToolbarEnabled(false);
        uiSettings = googleMap.getUiSettings();
        uiSettings.setAllGesturesEnabled(false);
        uiSettings = googleMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        Context context = fragment.getContext();
        // Without a context the map keeps the locked settings but gets no padding, style or
        // starting camera.
        if ( context == null)   {
            return;
        }

        // Bottom padding comes from a dimension resource and is truncated to whole pixels by the
        // int cast.
        googleMap.setPadding(0, 0, 0, (int) fragment.getContext().getResources().getDimension(R.dimen.simulator_map_padding));
        (new MapStyler()).applyDefaultStyle(context, googleMap);
        UserPreferences userPreferences = ServiceModule.companion.createSettingsRepository();

        // Jumps without animation to the last saved coordinate at zoom 16, so later showLocation
        // calls animate from there.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLngConverter.companion.toLatLng(userPreferences.getLastLatLng()), 16));
    }
}
