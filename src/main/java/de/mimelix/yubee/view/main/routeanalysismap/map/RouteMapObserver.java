package de.mimelix.yubee.view.main.routeanalysismap.map;

import androidx.lifecycle.Observer;

import de.mimelix.yubee.route.Route;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;

/**
 * An observer that shows each new route on the map.
 */
public final class RouteMapObserver implements Observer<Route> {

  /**
   * Weak reference to the controller that draws the route on the map.
   */
  private final WeakReference<RouteMapController> mapRef;

  /**
   * Creates a new route map observer.
   * @param mapController The reference to the controller that draws the route on the map
   *        where the route will be shown.
   */
  public RouteMapObserver(@NotNull RouteMapController mapController) {
    // A weak reference, so this observer does not keep the controller alive. Once it is collected,
    // new routes are dropped.
    this.mapRef = new WeakReference<>(mapController);
  }

  @Override
  public void onChanged(Route route) {
    // Null updates are ignored and leave whatever is already shown.
    if (route != null) {
      RouteMapController map = mapRef.get();

      if (map != null) {
        map.showRoute(route);
      }
    }
  }
}
