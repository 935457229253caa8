/*
 * Immutable display model for one price category, holding its label, a long copy of the label's
 * hash, the selected flag and the click action. equals and hashCode cover the label, flag and
 * action, so lists of these can be compared item by item.
 */
package de.mimelix.yubee.view.main.vehiclefilter.price;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PriceCategoryViewData {
  private final String price;
  private final long priceHash;
  private final boolean selected;
  private final Function0<Unit> onClick;

  public final String getPrice() {
    return this.price;
  }

  public final long getPriceHash() {
    return this.priceHash;
  }

  public final boolean isSelected() {
    return this.selected;
  }

  public PriceCategoryViewData(String price, boolean selected, Function0<Unit> onClick) {
    Intrinsics.checkNotNullParameter(price, "price");
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    this.price = price;
    this.selected = selected;
    this.onClick = onClick;
    // The label's 32-bit hash is widened to a long. Equal labels give equal values, and different
    // labels may collide.
    this.priceHash = (long)this.price.hashCode();
  }

  public final void invokeOnClick() {
    this.onClick.invoke();
  }

  /**
   * Checks price, then selected, then onClick, returning false at the first difference. priceHash
   * is skipped because it derives from price. Handlers from separate factory calls are distinct
   * objects, and PriceCategoryClickHandler declares no equals of its own.
   */
  public boolean equals(Object o) {
    if (this != o) {
      if (!(o instanceof PriceCategoryViewData)) {
        return false;
      }

      PriceCategoryViewData that = (PriceCategoryViewData)o;
      if (!Intrinsics.areEqual(this.price, that.price)) {
        return false;
      }

      if (this.selected != that.selected) {
        return false;
      }

      if (!Intrinsics.areEqual(this.onClick, that.onClick)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Computes (priceHash * 31 + selected) * 31 + callbackHash, with selected as 1 or 0. Example:
   * hashes 3 and 0 with selected true give (93 + 1) * 31 = 2914.
   */
  public int hashCode() {
    String label = this.price;
    int result = (label != null ? label.hashCode() : 0) * 31;
    boolean flag = this.selected;
    int flagValue = flag ? 1 : 0;
    result = (result + flagValue) * 31;
    Function0<Unit> callback = this.onClick;
    return result + (callback != null ? callback.hashCode() : 0);
  }

  public String toString() {
    return "PriceCategoryViewData(price=" + this.price + ", selected=" + this.selected + ", onClick=" + this.onClick + ")";
  }
}
