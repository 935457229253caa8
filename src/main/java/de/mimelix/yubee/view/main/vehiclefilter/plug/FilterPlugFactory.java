/*
 * Turns every PlugType into a FilterPlugViewData for the filter's plug list, in the enum's
 * declaration order. For each type it looks up the icon and label through PlugTypeDisplay and
 * ResourceProvider. An item is marked selected when the configuration's plug list contains its
 * type. Each item gets a FilterPlugClickHandler that reports the type to the caller's callback.
 */
package de.mimelix.yubee.view.main.vehiclefilter.plug;

import de.mimelix.yubee.core.charging.plug.PlugType;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.vehicle.filter.VehicleFilterConfiguration;
import de.mimelix.yubee.view.common.plug.PlugTypeDisplay;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FilterPlugFactory {
  private final ResourceProvider resourceProvider;

  public FilterPlugFactory(ResourceProvider resourceProvider) {
    Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
    this.resourceProvider = resourceProvider;
  }

  public final List<FilterPlugViewData> createFilterPlugs(VehicleFilterConfiguration currentFilterConfiguration, Function1<? super PlugType, Unit> callback) {
    Intrinsics.checkNotNullParameter(currentFilterConfiguration, "currentFilterConfiguration");
    Intrinsics.checkNotNullParameter(callback, "callback");
    PlugType[] plugTypes = PlugType.values();
    // The last plug type is flagged as the last item.
    PlugType lastItem = plugTypes[ArraysKt.getLastIndex(plugTypes)];
    // The list is sized to the number of plug types because the loop produces exactly one item per
    // type.
    ArrayList<FilterPlugViewData> result = new ArrayList<>(plugTypes.length);
    int i = 0;

    for(int count = plugTypes.length; i < count; ++i) {
      PlugType plugType = plugTypes[i];
      PlugTypeDisplay display = PlugTypeDisplay.Companion.fromPlugType(plugType);
      int imageId = display.getImageResoureceIdFilled();
      String text = this.resourceProvider.getString(display.getTextId());
      boolean selected = false;
      // A null plug list means no type is selected, so every item starts unselected.
      List<PlugType> selectedPlugTypes = currentFilterConfiguration.getPlugTypes();
      if (selectedPlugTypes != null) {
        selected = selectedPlugTypes.contains(plugType);
      }

      // Only the final enum constant gets isLastItem set to true. Each item receives its own new
      // handler object.
      FilterPlugViewData viewData = new FilterPlugViewData(imageId, text, selected, new FilterPlugClickHandler(plugType, this, currentFilterConfiguration, callback, lastItem), plugType == lastItem);
      result.add(viewData);
    }

    return result;
  }
}
