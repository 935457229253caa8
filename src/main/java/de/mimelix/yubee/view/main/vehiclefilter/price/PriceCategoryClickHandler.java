package de.mimelix.yubee.view.main.vehiclefilter.price;

import j.Unit;
import j.y.c.Function0;
import j.y.c.Function1;
import j.y.d.Lambda;

/**
 * Click action for one price entry: passes its category to the callback.
 */
final class PriceCategoryClickHandler extends Lambda implements Function0<Unit> {
  final Function1 $callback;
  final PriceFilter $category;

  PriceCategoryClickHandler(Function1 callback, PriceFilter category) {
    super(0);
    this.$callback = callback;
    this.$category = category;
  }

  public final void invokeCallback() {
    this.$callback.invoke(this.$category);
  }

  @Override
  public Unit invoke() {
    this.invokeCallback();
    return Unit.INSTANCE;
  }
}
