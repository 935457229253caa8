/*
 * Click action for one plug item: it captures a plug type and, when invoked, passes that type to a
 * one-argument callback and returns Unit.
 */
package de.mimelix.yubee.view.main.vehiclefilter.plug;

import de.mimelix.yubee.core.charging.plug.PlugType;
import de.mimelix.yubee.vehicle.filter.VehicleFilterConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FilterPlugClickHandler extends Lambda<Unit> implements Function0<Unit> {
  final PlugType $plugType;
  final Function1 $callback;

  FilterPlugClickHandler(PlugType plugType, FilterPlugFactory factory, VehicleFilterConfiguration currentFilterConfiguration, Function1 callback, PlugType lastItem) {
    super(0);
    this.$plugType = plugType;
    this.$callback = callback;
  }

  /**
   * Every invocation forwards the same captured plug type, so repeated clicks deliver it again
   * each time.
   */
  public final void invokeCallback() {
    this.$callback.invoke(this.$plugType);
  }

  @Override
  public Unit invoke() {
    this.invokeCallback();
    return Unit.INSTANCE;
  }
}
