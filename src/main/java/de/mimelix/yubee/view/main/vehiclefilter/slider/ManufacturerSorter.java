/*
 * Orders manufacturer names alphabetically regardless of case, for the label that
 * ManufacturerLinkFactory builds.
 */
package de.mimelix.yubee.view.main.vehiclefilter.slider;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Comparator;
import java.util.List;

public final class ManufacturerSorter {
  // Sorts case-insensitively; a null list gives null.
  public static final List<String> sortManufacturers(List<String> manufacturers) {
    List list;
    if (manufacturers != null) {
      Comparator comparator = StringsKt.getCASE_INSENSITIVE_ORDER(StringCompanionObject.INSTANCE);
      // sortedWith returns a new list and leaves the input unchanged. The sort is stable, so names
      // that differ only in case keep their input order. Example: [vw, Audi, BMW] becomes [Audi,
      // BMW, vw].
      list = CollectionsKt.sortedWith(manufacturers, new Comparator() {
        @Override
        public final int compare(Object a, Object b) {
          return comparator.compare((String) a, (String) b);
        }
      });
    } else {
      list = null;
    }
    return list;
  }
}
