/*
 * Immutable display model for one plug filter item, holding the icon resource, label, selection
 * state, last-item flag and click action. It also exposes the label's hash as a long. Equality and
 * hashing cover all five constructor values, so lists of these can be compared item by item.
 */
package de.mimelix.yubee.view.main.vehiclefilter.plug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FilterPlugViewData {
  private final Function0<Unit> onClick;
  private final String text;
  private final int imageId;
  /**
   * Derived from the label alone, so equal labels give equal values. Different labels can collide
   * because a 32-bit String hash is only widened to a long.
   */
  private final long textHash;
  private final boolean selected;
  private final boolean isLastItem;

  public final int getImageId() {
    return this.imageId;
  }

  public final long getTextHash() {
    return this.textHash;
  }

  public final boolean isSelected() {
    return this.selected;
  }

  public final String getText() {
    return this.text;
  }

  public final boolean isLastItem() {
    return this.isLastItem;
  }

  public FilterPlugViewData(int imageId, String text, boolean selected, Function0<Unit> onClick, boolean isLastItem) {
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    this.imageId = imageId;
    this.text = text;
    this.selected = selected;
    this.onClick = onClick;
    this.isLastItem = isLastItem;
    // The int hash is sign-extended, so a negative String hash stays negative as a long.
    this.textHash = (long)this.text.hashCode();
  }

  /**
   * Compares imageId, text, selected, onClick and isLastItem, returning false at the first
   * difference. textHash is skipped because it follows from text. Items from separate
   * FilterPlugFactory calls carry distinct handler objects, and FilterPlugClickHandler declares no
   * equals of its own.
   */
  public boolean equals(Object o) {
    if (this != o) {
      if (!(o instanceof FilterPlugViewData)) {
        return false;
      }

      FilterPlugViewData that = (FilterPlugViewData)o;
      if (this.imageId != that.imageId) {
        return false;
      }

      if (!Intrinsics.areEqual(this.text, that.text)) {
        return false;
      }

      if (this.selected != that.selected) {
        return false;
      }

      if (!Intrinsics.areEqual(this.onClick, that.onClick)) {
        return false;
      }

      if (this.isLastItem != that.isLastItem) {
        return false;
      }
    }

    return true;
  }

  /**
   * Runs the stored click action synchronously.
   */
  public final void invokeOnClick() {
    this.onClick.invoke();
  }

  /**
   * Folds the five fields in order with multiplier 31, counting booleans as 1 or 0. Example:
   * imageId 2, text hash 5, selected, callback hash 0 and not last give 1996958.
   */
  public int hashCode() {
    int result = this.imageId;
    result = result * 31;
    String label = this.text;
    int partial = result + (label != null ? label.hashCode() : 0);
    result = partial * 31;
    boolean flag = this.selected;
    int flagValue = flag ? 1 : 0;
    result = (result + flagValue) * 31;
    Function0<Unit> callback = this.onClick;
    partial = result + (callback != null ? callback.hashCode() : 0);
    result = partial * 31;
    flag = this.isLastItem;
    flagValue = flag ? 1 : 0;
    return result + flagValue;
  }

  public String toString() {
    return "FilterPlugViewData(imageId=" + this.imageId + ", text=" + this.text + ", selected=" + this.selected + ", onClick=" + this.onClick + ", isLastItem=" + this.isLastItem + ")";
  }
}
