/*
 * Extends TripUploadBase for a recommendations flow, given a TripManager and an ErrorHandler. Each
 * uploaded trip goes to a callback that does nothing. Once the base reports that no trips are
 * cached, the view model navigates through the given TripNavigation.
 */
package de.mimelix.yubee.view.main.recommendations.common;

import de.mimelix.yubee.trip.model.TripListItem;
import de.mimelix.yubee.trip.model.TripManager;
import de.mimelix.yubee.view.common.errorpresenter.ErrorHandler;
import de.mimelix.yubee.view.common.tripupload.TripNavigation;
import de.mimelix.yubee.view.common.tripupload.TripUploadBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TripUploadRecommendationsViewModel extends TripUploadBase {
  private final TripNavigation onTripUploadSuccessRouter;
  /**
   * Returned by getOnTripUploaded and never reassigned here, so individual uploads trigger no
   * action.
   */
  private Function1<TripListItem, Unit> tripCallback;

  public TripUploadRecommendationsViewModel(TripManager tripService,
      TripNavigation onTripUploadSuccessRouter, ErrorHandler errorHandler) {
    super(tripService, errorHandler);
    this.onTripUploadSuccessRouter = onTripUploadSuccessRouter;
    // no-op callback
    this.tripCallback = new Function1<TripListItem, Unit>() {
      @Override
      public Unit invoke(TripListItem it) {
        return Unit.INSTANCE;
      }
    };
  }

  @Override
  public Function1<TripListItem, Unit> getOnTripUploaded() {
    return this.tripCallback;
  }

  @Override
  public void onNoTripsCached() {
    // Base handling runs before navigation, and navigation follows every such call.
    super.onNoTripsCached();
    this.onTripUploadSuccessRouter.navigate();
  }
}
