/*
 * Immutable holder for the manufacturer link's label and the callback that runs on click, with
 * equals, hashCode and toString built from both fields.
 */
package de.mimelix.yubee.view.main.vehiclefilter.manufacturer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ManufacturerLinkViewData {
  private final Function0<Unit> onClick;
  private final String text;

  public final String getText() {
    return this.text;
  }

  public ManufacturerLinkViewData(Function0<Unit> onClick, String text) {
    Intrinsics.checkNotNullParameter(onClick, "onClick");
    Intrinsics.checkNotNullParameter(text, "text");
    this.onClick = onClick;
    this.text = text;
  }

  /**
   * Runs the stored callback synchronously, and any exception it throws reaches the caller.
   */
  public final void performClick() {
    this.onClick.invoke();
  }

  /**
   * Two instances are equal only when the label and the callback both compare equal. The same text
   * with a different callback object is unequal unless that callback's own equals says otherwise.
   */
  public boolean equals(Object o) {
    if (this != o) {
      if (!(o instanceof ManufacturerLinkViewData)) {
        return false;
      }
      ManufacturerLinkViewData that = (ManufacturerLinkViewData)o;
      if (!Intrinsics.areEqual(this.onClick, that.onClick)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.text, that.text)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Combines the fields as callbackHash * 31 + textHash, the same two fields that equals checks.
   */
  public int hashCode() {
    Function0<Unit> callback = this.onClick;
    int result = (callback != null ? callback.hashCode() : 0) * 31;
    String label = this.text;
    return result + (label != null ? label.hashCode() : 0);
  }

  public String toString() {
    return "ManufacturerLinkViewData(onClick=" + this.onClick + ", text=" + this.text + ")";
  }
}
