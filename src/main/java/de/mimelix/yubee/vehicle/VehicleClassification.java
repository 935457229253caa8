/*
 * Sorts vehicles into small, medium, big or unknown classes, and each class supplies its own
 * default diesel and gasoline consumption from the shared ConsumptionDefaults.DEFAULTS presets.
 * The companion converts a class to and from a numeric index, and to and from the persistence
 * layer's own classification enum. The two conversions treat an unknown class differently, so a
 * class value can change when it passes through storage.
 */
package de.mimelix.yubee.vehicle;

import de.mimelix.yubee.measures.quantity.Quantity;
import de.mimelix.yubee.di.ConsumptionDefaults;
import de.mimelix.yubee.core.measures.ConsumptionUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * VehicleClassification represents the class of the vehicle and provides the default consumption
 * estimates for each class.
 */
public enum VehicleClassification implements VehicleMarker {

  /**
   * Each constant overrides both abstract getters, so a new class must add both overrides or the
   * enum will not compile.
   */
  SMALL {

    @Override
    public Quantity <ConsumptionUnit>  getDieselConsumption() {

      return ConsumptionDefaults.DEFAULTS.getConsumption5_5();
    }

    @Override
    public Quantity<ConsumptionUnit> getGasolineConsumption() {

      return ConsumptionDefaults.DEFAULTS.getConsumption6_0();
    }
  },MEDIUM {

    @Override
    public Quantity<ConsumptionUnit> getDieselConsumption() {

      return ConsumptionDefaults.DEFAULTS.getConsumption6_5();
    }

    @Override
    public Quantity<ConsumptionUnit> getGasolineConsumption() {

      return ConsumptionDefaults.DEFAULTS.getConsumption7_0();
    }
  },BIG {

    @Override
    public Quantity<ConsumptionUnit> getDieselConsumption() {

      return ConsumptionDefaults.DEFAULTS.getConsumption7_5();
    }

    @Override
    public Quantity<ConsumptionUnit> getGasolineConsumption() {

      return ConsumptionDefaults.DEFAULTS.getConsumption8_0();
    }
  },UNKNOWN {

    @Override
    public Quantity<ConsumptionUnit> getDieselConsumption() {

      return ConsumptionDefaults.DEFAULTS.getConsumption4_0();
    }

    @Override
    public Quantity<ConsumptionUnit> getGasolineConsumption() {

      return ConsumptionDefaults.DEFAULTS.getConsumption6_0Alt();
    }
  };

  public abstract Quantity<ConsumptionUnit> getDieselConsumption();

  public abstract Quantity <ConsumptionUnit> getGasolineConsumption();

  public static final Companion Companion = new Companion(null);

  public static final class Companion {

    private Companion() {
    }

    /**
     * Indexes 0 to 2 follow size order, and UNKNOWN gives -1. The default branch matters only if a
     * constant is added without its own case.
     */
    public final int toIndex(VehicleClassification classification) {
      Intrinsics.checkParameterIsNotNull(classification, "classification");
      byte index;
      switch(classification) {
        case SMALL:
          index = 0;
          break;
        case MEDIUM:
          index = 1;
          break;
        case BIG:
          index = 2;
          break;
        case UNKNOWN:
        default:
          index = -1;
          break;
      }

      return index;
    }

    /**
     * Any index outside 0 to 2 maps to UNKNOWN, so -1 from toIndex comes back as UNKNOWN, and so
     * do 3 or -7. No int input throws.
     */
    public final VehicleClassification fromIndex(int classificationId) {
      VehicleClassification result;
      switch(classificationId) {
        case 0:
          result = VehicleClassification.SMALL;
          break;
        case 1:
          result = VehicleClassification.MEDIUM;
          break;
        case 2:
          result = VehicleClassification.BIG;
          break;
        default:
          result = VehicleClassification.UNKNOWN;
      }

      return result;
    }

    /**
     * SMALL, MEDIUM and BIG map to the class of the same name, and every other persisted value
     * becomes UNKNOWN.
     */
    public final VehicleClassification fromPersistable(de.mimelix.yubee.evpersistence.preferences.VehicleClassification persistableVehicleClassification) {
      Intrinsics.checkParameterIsNotNull(persistableVehicleClassification, "persistableVehicleClassification");
      VehicleClassification result;
      switch(persistableVehicleClassification) {
        case SMALL:
          result = VehicleClassification.SMALL;
          break;
        case MEDIUM:
          result = VehicleClassification.MEDIUM;
          break;
        case BIG:
          result = VehicleClassification.BIG;
          break;
        default:
          result = VehicleClassification.UNKNOWN;
      }
      return result;
    }

    /**
     * UNKNOWN is stored as MEDIUM, so saving UNKNOWN and reading it back through fromPersistable
     * yields MEDIUM, unlike the index round trip, which keeps UNKNOWN.
     */
    public final de.mimelix.yubee.evpersistence.preferences.VehicleClassification toPersistable(VehicleClassification classification) {
      Intrinsics.checkParameterIsNotNull(classification, "classification");
      de.mimelix.yubee.evpersistence.preferences.VehicleClassification result;
      switch(classification) {
        case SMALL:
          result = de.mimelix.yubee.evpersistence.preferences.VehicleClassification.SMALL;
          break;
        case BIG:
          result = de.mimelix.yubee.evpersistence.preferences.VehicleClassification.BIG;
          break;
        case MEDIUM:
        case UNKNOWN:
        default:
          result = de.mimelix.yubee.evpersistence.preferences.VehicleClassification.MEDIUM;
          break;
      }
      return result;
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
