/*
 * Builds the selectable price categories for the vehicle filter. createCategories first resolves
 * which PriceFilter matches the configuration's maximum price. It then emits one
 * PriceCategoryViewData per enum constant, in declaration order. Each item is labeled with its
 * formatted euro price, or with the localized "all" string when it has no price. Each item is
 * wired to a PriceCategoryClickHandler for the caller's callback.
 */
package de.mimelix.yubee.view.main.vehiclefilter.price;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.core.measures.CurrencyUnit;
import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.resources.ResourceProvider;
import de.mimelix.yubee.vehicle.filter.VehicleFilterConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PriceCategoryFactory {
  private final ResourceProvider resourceProvider;

  private final PriceCategoryViewData createCategory(PriceFilter category, PriceFilter selectedCategory, Function1<? super PriceFilter, Unit> onItemClick) {
      String price;

      Quantity<CurrencyUnit> categoryPrice = category.getPrice();
      // ALL carries a null price and so takes the "all" label. A null result from formatWithSymbol
      // also falls back to that label.
      if (categoryPrice == null || (price = categoryPrice.formatWithSymbol(CurrencyUnit.EURO, 0)) == null) {
          price = this.resourceProvider.getString(R.string.vehicle_filter_price_all);
      }

      // Enum constants are singletons, so the identity check picks out exactly the resolved
      // category.
      boolean isSelected = category == selectedCategory;
      return new PriceCategoryViewData(price, isSelected, new PriceCategoryClickHandler(onItemClick, category));
  }

  // Finds the category whose price equals the configured maximum price, ALL if none does.
  private final PriceFilter findCategory(VehicleFilterConfiguration currentFilterConfiguration) {
      Quantity<CurrencyUnit> maximumPrice = currentFilterConfiguration.getMaximumPrice();
      // A missing maximum price skips the search and resolves to ALL.
      if (maximumPrice != null) {
          PriceFilter[] categories = PriceFilter.values();
          int i = 0;

          int count;
          PriceFilter element = null;
          for(count = categories.length; i < count; ++i) {
              PriceFilter candidate = categories[i];
              Quantity<CurrencyUnit> candidatePrice = candidate.getPrice();
              // ALL is never matched here because its price is null. The first priced constant in
              // declaration order with the same amount wins. Example: a maximum of 20000 EUR
              // resolves to TWENTY_THOUSAND, while 35000 EUR matches nothing and falls to ALL.
              if (candidatePrice != null ? candidatePrice.isSameAmount(maximumPrice) : false) {
                  element = candidate;
                  break;
              }
          }

          if (element != null) {
              return element;
          }
      }

      return PriceFilter.ALL;
  }

  public final List<PriceCategoryViewData> createCategories(Function1<? super PriceFilter, Unit> onItemClick, VehicleFilterConfiguration currentFilterConfiguration) {
      Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
      Intrinsics.checkNotNullParameter(currentFilterConfiguration, "currentFilterConfiguration");
      // findCategory always returns one constant, so exactly one item in the result is selected.
      PriceFilter selected = this.findCategory(currentFilterConfiguration);
      PriceFilter[] categories = PriceFilter.values();
      ArrayList<PriceCategoryViewData> result = new ArrayList<>(categories.length);

      for (PriceFilter category : categories) {
          result.add(this.createCategory(category, selected, onItemClick));
      }

      return result;
  }

  public PriceCategoryFactory(ResourceProvider resourceProvider) {
      Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
      this.resourceProvider = resourceProvider;
  }
}
