/*
 * Provides fixed default values through one shared Values object, reachable as DEFAULTS. It holds
 * eight fuel consumptions in liters per 100 km and an electricity price of 32 cents per kilowatt
 * hour. Each getter returns the same static Quantity on every call, so all callers share one
 * object per value.
 */
package de.mimelix.yubee.di;

import de.mimelix.yubee.core.measures.Price;
import de.mimelix.yubee.core.measures.ConsumptionUnit;
import de.mimelix.yubee.core.measures.FuelPriceUnit;
import de.mimelix.yubee.measures.quantity.Quantity;

public interface ConsumptionDefaults {

  /**
   * Interface fields are implicitly public static final, so DEFAULTS is one constant for every
   * implementor.
   */
  Values DEFAULTS = Values.INSTANCE;

  final static class Values {
    /**
     * INSTANCE is assigned before the quantities below. This works because the empty constructor
     * reads none of them, and the getters run only after class initialization has finished.
     */
    static final Values INSTANCE = new Values();
    private static final Quantity<ConsumptionUnit> consumption7_5 = new Quantity<ConsumptionUnit>(
        7.5D, ConsumptionUnit.LITER_PER_100_KM);
    private static final Quantity<ConsumptionUnit> consumption8_0 = new Quantity<ConsumptionUnit>(
        8.0D, ConsumptionUnit.LITER_PER_100_KM);
    private static final Quantity<ConsumptionUnit> consumption6_5 = new Quantity<ConsumptionUnit>(
        6.5D, ConsumptionUnit.LITER_PER_100_KM);
    private static final Quantity<ConsumptionUnit> consumption7_0 = new Quantity<ConsumptionUnit>(
        7.0D, ConsumptionUnit.LITER_PER_100_KM);
    private static final Quantity<ConsumptionUnit> consumption5_5 = new Quantity<ConsumptionUnit>(
        5.5D, ConsumptionUnit.LITER_PER_100_KM);
    private static final Quantity<ConsumptionUnit> consumption6_0 = new Quantity<ConsumptionUnit>(
        6.0D, ConsumptionUnit.LITER_PER_100_KM);
    private static final Quantity<ConsumptionUnit> consumption4_0 = new Quantity<ConsumptionUnit>(
        4.0D, ConsumptionUnit.LITER_PER_100_KM);
    /**
     * Same amount and unit as consumption6_0 but a separate object, so a reference comparison
     * tells the two apart.
     */
    private static final Quantity<ConsumptionUnit> consumption6_0Alt = new Quantity<ConsumptionUnit>(
        6.0D, ConsumptionUnit.LITER_PER_100_KM);

    // fuel price defaults, created but not kept
    static {
      new Quantity<FuelPriceUnit>(1.45D, FuelPriceUnit.EURO_PER_LITER);
      new Quantity<FuelPriceUnit>(1.3D, FuelPriceUnit.EURO_PER_LITER);
    }

    private static final Quantity<Price> electricityPrice = new Quantity<Price>(
        32.0D, Price.CENT_PER_KILO_WATT_HOUR);

    /**
     * Private, so INSTANCE stays the only Values and is reached through DEFAULTS.
     */
    private Values() {
    }

    /**
     * Instance methods reading static fields, so callers need DEFAULTS rather than the class name.
     */
    public final Quantity<Price> getElectricityPrice() {
      return this.electricityPrice;
    }

    public final Quantity<ConsumptionUnit> getConsumption7_5() {
      return this.consumption7_5;
    }

    public final Quantity<ConsumptionUnit> getConsumption8_0() {
      return this.consumption8_0;
    }

    public final Quantity<ConsumptionUnit> getConsumption6_5() {
      return this.consumption6_5;
    }

    public final Quantity<ConsumptionUnit> getConsumption7_0() {
      return this.consumption7_0;
    }

    public final Quantity<ConsumptionUnit> getConsumption5_5() {
      return this.consumption5_5;
    }

    public final Quantity<ConsumptionUnit> getConsumption6_0() {
      return this.consumption6_0;
    }

    public final Quantity<ConsumptionUnit> getConsumption4_0() {
      return this.consumption4_0;
    }

    public final Quantity<ConsumptionUnit> getConsumption6_0Alt() {
      return this.consumption6_0Alt;
    }
  }
}
