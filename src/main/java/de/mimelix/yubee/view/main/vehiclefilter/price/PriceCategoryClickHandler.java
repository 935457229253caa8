/*
 * Click action for one price category: it captures a PriceFilter and, when invoked, passes it to a
 * one-argument callback and returns Unit.
 */
package de.mimelix.yubee.view.main.vehiclefilter.price;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PriceCategoryClickHandler extends Lambda<Unit> implements Function0<Unit> {
  final Function1 $callback;
  final PriceFilter $category;

  PriceCategoryClickHandler(Function1 callback, PriceFilter category) {
    super(0);
    this.$callback = callback;
    this.$category = category;
  }

  /**
   * Every invocation delivers the same captured category, ALL included.
   */
  public final void invokeCallback() {
    this.$callback.invoke(this.$category);
  }

  @Override
  public Unit invoke() {
    this.invokeCallback();
    return Unit.INSTANCE;
  }
}
