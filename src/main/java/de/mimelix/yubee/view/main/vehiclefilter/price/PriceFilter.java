/*
 * Price caps offered by the vehicle filter, holding whole euro amounts in ascending order from
 * 10000 to 100000, plus ALL, which holds no price. PriceCategoryFactory labels ALL with the "all"
 * string and resolves to it whenever no amount matches.
 */
package de.mimelix.yubee.view.main.vehiclefilter.price;

import de.mimelix.yubee.core.measures.CurrencyUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

public enum PriceFilter {
  TEN_THOUSAND(new Quantity<>(10000, CurrencyUnit.EURO)),
  TWENTY_THOUSAND(new Quantity<>(20000, CurrencyUnit.EURO)),
  THIRTY_THOUSAND(new Quantity<>(30000, CurrencyUnit.EURO)),
  FORTY_THOUSAND(new Quantity<>(40000, CurrencyUnit.EURO)),
  FIFTY_THOUSAND(new Quantity<>(50000, CurrencyUnit.EURO)),
  SEVENTY_FIVE_THOUSAND(new Quantity<>(75000, CurrencyUnit.EURO)),
  HUNDRED_THOUSAND(new Quantity<>(100000, CurrencyUnit.EURO)),
  ALL(null);

  private final Quantity<CurrencyUnit> price;

  private PriceFilter(Quantity<CurrencyUnit> price) {
    this.price = price;
  }

  public final Quantity<CurrencyUnit> getPrice() {
    return this.price;
  }
}
