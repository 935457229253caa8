/*
 * Combines quantities of different kinds. Each operation converts both operands to a fixed base
 * unit, applies the operator to the raw doubles and wraps the result in the matching derived unit.
 * Operands may arrive in any unit of their kind, but the result always comes back in that base
 * unit, not in the caller's units.
 */
package de.mimelix.yubee.measures.quantity;

import de.mimelix.yubee.core.measures.Acceleration;
import de.mimelix.yubee.core.measures.CostPerKilometer;
import de.mimelix.yubee.core.measures.TimeUnit2;
import de.mimelix.yubee.core.measures.EnergyUnit;
import de.mimelix.yubee.core.measures.ConsumptionUnit;
import de.mimelix.yubee.core.measures.Price;
import de.mimelix.yubee.core.measures.DistanceUnit;
import de.mimelix.yubee.core.measures.SpeedUnit;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityOpsKt {
   /**
    * Example: 2 m/s² times 3 s gives 6 m/s.
    */
   public static final Quantity<SpeedUnit> multiplyAccelerationByDuration(Quantity<Acceleration> $this$times, Quantity<TimeUnit2> duration) {
      // A null operand fails here, before any conversion.
      Intrinsics.checkNotNullParameter($this$times, "$this$times");
      Intrinsics.checkNotNullParameter(duration, "duration");
      double acceleration = $this$times.convertTo(Acceleration.METERS_PER_SECOND_SQUARED).getValue();
      double seconds = duration.convertTo(TimeUnit2.SECONDS).getValue();
      return new Quantity<>(acceleration * seconds, SpeedUnit.METERS_PER_SECOND);
   }

   /**
    * Example: 0.2 kWh/km times 30 cent per kWh gives 6 cent per kilometer.
    */
   public static final Quantity<CostPerKilometer> multiplyConsumptionByPrice(Quantity<ConsumptionUnit> $this$times, Quantity<Price> price) {
      Intrinsics.checkNotNullParameter($this$times, "$this$times");
      Intrinsics.checkNotNullParameter(price, "price");
      double consumption = $this$times.convertTo(ConsumptionUnit.KILO_WATT_HOURS_PER_KILOMETER).getValue();
      double centPerKiloWattHour = price.convertTo(Price.CENT_PER_KILO_WATT_HOUR).getValue();
      return new Quantity<>(consumption * centPerKiloWattHour, CostPerKilometer.CENT_PER_KILOMETER);
   }

   /**
    * Example: 15 kWh over 100 km gives 0.15 kWh/km.
    */
   public static final Quantity<ConsumptionUnit> divideEnergyByLength(Quantity<EnergyUnit> $this$div, Quantity<DistanceUnit> length) {
      Intrinsics.checkNotNullParameter($this$div, "$this$div");
      Intrinsics.checkNotNullParameter(length, "length");
      double kiloWattHours = $this$div.convertTo(EnergyUnit.KILO_WATT_HOURS).getValue();
      double kilometers = length.convertTo(DistanceUnit.KILOMETERS).getValue();
      // This is plain double division, so a zero length gives Infinity, or NaN for zero energy,
      // rather than an exception.
      return new Quantity<>(kiloWattHours / kilometers, ConsumptionUnit.KILO_WATT_HOURS_PER_KILOMETER);
   }

   /**
    * Example: 1000 m over 100 s gives 10 m/s. A zero duration gives Infinity or NaN.
    */
   public static final Quantity<SpeedUnit> divideLengthByDuration(Quantity<DistanceUnit> $this$div, Quantity<TimeUnit2> duration) {
      Intrinsics.checkNotNullParameter($this$div, "$this$div");
      Intrinsics.checkNotNullParameter(duration, "duration");
      double meters = $this$div.convertTo(DistanceUnit.METERS).getValue();
      double seconds = duration.convertTo(TimeUnit2.SECONDS).getValue();
      return new Quantity<>(meters / seconds, SpeedUnit.METERS_PER_SECOND);
   }

   /**
    * Example: 10 m/s over 5 s gives 2 m/s². A zero duration follows double rules, with no
    * exception.
    */
   public static final Quantity<Acceleration> divideSpeedByDuration(Quantity<SpeedUnit> $this$div, Quantity<TimeUnit2> duration) {
      Intrinsics.checkNotNullParameter($this$div, "$this$div");
      Intrinsics.checkNotNullParameter(duration, "duration");
      double metersPerSecond = $this$div.convertTo(SpeedUnit.METERS_PER_SECOND).getValue();
      double seconds = duration.convertTo(TimeUnit2.SECONDS).getValue();
      return new Quantity<>(metersPerSecond / seconds, Acceleration.METERS_PER_SECOND_SQUARED);
   }
}
