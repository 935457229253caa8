/*
 * Shows a route on a static Google map hosted inside a given fragment. showRoute stores the route,
 * swaps a fresh SupportMapFragment into the container and asks it for its map. onMapReady then
 * receives the map, disables gestures and the toolbar, applies padding and style, and only then
 * calls drawRoute for the stored route. drawRoute turns route points into LatLngs, draws the
 * polyline and two markers, and moves the camera to the box from computeBounds. The route and map
 * fields carry state between these two phases.
 */
package de.mimelix.yubee.view.main.routeanalysismap.map;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.MapStyler;
import de.mimelix.yubee.route.Route;
import de.mimelix.yubee.route.RoutePoint;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A controller for {@link SupportMapFragment}.
 */
public final class RouteMapController implements OnMapReadyCallback {

  /**
   * The fragment that hosts the map.
   */
  private final Fragment fragment;

  /**
   * The ID of the container that holds the fragment.
   */
  private final int containerId;

  /**
   * The Google Map.
   */
  private GoogleMap map;

  /**
   * The route that is supposed to be shown.
   */
  private Route route;

  /**
   * Creates a new controller for a {@link SupportMapFragment}.
   * @param fragment The fragment from which the map is created.
   */
  public RouteMapController(@NotNull Fragment fragment, @IdRes int containerId) {
    this.fragment = fragment;
    this.containerId = containerId;
  }

  /**
   * Builds the camera box from the min and max of latitudes and longitudes, with a wide southern
   * margin and small ones elsewhere. Example: latitudes 50 and 52 with longitudes 8 and 10 give
   * south 50 − 2×0.9 = 48.2 and west 8 − 2×0.05 = 7.9, then north 52 + (52 − 48.2)×0.10 = 52.38
   * and east 10 + (10 − 7.9)×0.05 = 10.105. An empty list makes first throw, and a single point
   * gives zero margins.
   */
  private LatLngBounds computeBounds(List<LatLng> origins){

    // collectionSizeOrDefault only sets the starting capacity: the list size for a collection,
    // otherwise 10.
    List<Double> latitudes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(origins, 10));
    for (LatLng origin : origins) {
      latitudes.add(origin.latitude);
    }
    List<Double> sortedLatitudes = CollectionsKt.sorted(latitudes);
    double minLatitude = ((Number) CollectionsKt.first(sortedLatitudes)).doubleValue();
    double maxLatitude = ((Number) CollectionsKt.last(sortedLatitudes)).doubleValue();

    List<Double> longitudes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(origins, 10));
    for (LatLng origin : origins) {
      longitudes.add(origin.longitude);
    }
    List<Double> sortedLongitudes = CollectionsKt.sorted(longitudes);
    double minLongitude = ((Number) CollectionsKt.first(sortedLongitudes)).doubleValue();
    double maxLongitude = ((Number) CollectionsKt.last(sortedLongitudes)).doubleValue();

    double latitudeMargin = (maxLatitude - minLatitude) * 0.9;
    double longitudeMargin = (maxLongitude - minLongitude) * 0.05;

    double southLatitude = minLatitude - latitudeMargin;
    double westLongitude = minLongitude - longitudeMargin;
    LatLng southwest = new LatLng(southLatitude, westLongitude);

    // The north and east margins are measured from the already widened south and west edges, so
    // they also grow with the southern margin.
    latitudeMargin = (maxLatitude - southLatitude) * 0.10;
    longitudeMargin = (maxLongitude - westLongitude) * 0.05;
    LatLng northeast = new LatLng(maxLatitude + latitudeMargin, maxLongitude + longitudeMargin);

    return new LatLngBounds(southwest, northeast);
  }

  /**
   * Needs at least one route point, otherwise get(0) throws. Each map step is skipped while map is
   * null, but a null fragment context raises a NullPointerException through Intrinsics.throwNpe.
   */
  private void drawRoute(Route route){
    List<RoutePoint> points = route.getRoutePoints();

    List<LatLng> coordinates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
    for (RoutePoint routePoint : points) {
      coordinates.add(new LatLng(routePoint.getLatitude(), routePoint.getLongitude()));
    }

    LatLng start = coordinates.get(0);
    LatLng end = coordinates.get(coordinates.size() - 1);

    if (map != null) {
      map.addPolyline(new PolylineOptions()
          .clickable(false)
          .addAll(coordinates));
    }

    if (map != null) {
      Context context = fragment.getContext();
      if (context == null) {
        Intrinsics.throwNpe();
        throw null;
      }
      map.addMarker(new MarkerOptions().position(start).icon(MarkerIconFactory.Companion.createIcon(context, R.drawable.ic_pin_start)));
    }

    if (map != null) {
      Context context = fragment.getContext();
      if (context == null) {
        Intrinsics.throwNpe();
        throw null;
      }
      map.addMarker(new MarkerOptions().position(end).icon(MarkerIconFactory.Companion.createIcon(context, R.drawable.ic_pin_start)));
    }

    if (map != null) {
      GoogleMap googleMap = map;
      LatLngBounds bounds = computeBounds(coordinates);

      // Padding 0 fits the box exactly, so any spacing around the route comes from the margins in
      // computeBounds.
      googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
    }
  }

  /**
   * Displays the specified route on the map.
   * @param route The route that will be shown.
   */
  public void showRoute(@NotNull Route route) {
    // The route is kept so onMapReady can draw it once the map exists; a later call overwrites it
    // before its new map is ready.
    this.route = route;

    // Each call creates a new map fragment and replaces whatever the container held, so the route
    // is drawn on a fresh map.
    final SupportMapFragment supportMapFragment = SupportMapFragment.newInstance();

    FragmentManager fragmentManager = fragment.getChildFragmentManager();
    Intrinsics.checkNotNullExpressionValue(fragmentManager, "fragment.childFragmentManager");
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.replace(containerId, supportMapFragment);
    fragmentTransaction.commit();

    Activity activity = fragment.getActivity();

    // Without an attached activity getMapAsync is never requested, so onMapReady never runs and
    // the route is not drawn.
    if (activity != null) {
      activity.runOnUiThread(new Runnable() {
        @Override
        public final void run() {
          supportMapFragment.getMapAsync(RouteMapController.this);
        }
      });
    }
  }

  @Override
  public void onMapReady(@NotNull GoogleMap googleMap) {
    Intrinsics.checkNotNullParameter(googleMap, "googleMap");
    this.map = googleMap;

    // Adjust Google Maps buttons.
    googleMap.getUiSettings().setMapToolbarEnabled(false);

    // Disable all the gestures.
    googleMap.getUiSettings().setAllGesturesEnabled(false);

    // Hide the "my location" button.
    googleMap.getUiSettings().setMyLocationButtonEnabled(false);

    // Set white space padding at the bottom of the map.
    Context context = fragment.getContext();
    if (context == null) {
      // Without a context the method returns before padding, styling and drawing, so the stored
      // route stays undrawn.
      return;
    } else {
      Intrinsics.checkNotNullExpressionValue(context, "fragment.context ?: return");
    }
    googleMap.setPadding(0, 0, 0, (int) context.getResources().getDimension(R.dimen.simulator_map_padding));

    // Finally, apply the map style.
    new MapStyler().applyDefaultStyle(context, googleMap);

    // Skips drawing when no route has been stored yet.
    if (route != null) {
      drawRoute((Route) route);
    }
  }
}
