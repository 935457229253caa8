/*
 * Holds the navigation arguments of the electricity tariff screen, read from a Bundle into a map
 * keyed by argument name; the only argument is the boolean bottomNavMode.
 */
package de.mimelix.yubee.view.main.electricitytariff;

import android.os.Bundle;

import java.util.HashMap;

public class ElectricityTariffFragmentArgs {
    private final HashMap values;

    private ElectricityTariffFragmentArgs() {
        this.values = new HashMap();
    }

    public static ElectricityTariffFragmentArgs fromBundle(Bundle bundle) {
        ElectricityTariffFragmentArgs args = new ElectricityTariffFragmentArgs();
        bundle.setClassLoader(ElectricityTariffFragmentArgs.class.getClassLoader());
        // The map gets the entry only when the bundle carries the key, so equals can tell an
        // absent value apart from a present one.
        if (bundle.containsKey("bottomNavMode")) {
            boolean bottomNavMode = bundle.getBoolean("bottomNavMode");
            args.values.put("bottomNavMode", bottomNavMode);
        }

        return args;
    }

    public boolean getBottomNavMode() {
        return (Boolean) this.values.get("bottomNavMode");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ElectricityTariffFragmentArgs.class == other.getClass()) {
            ElectricityTariffFragmentArgs otherArgs = (ElectricityTariffFragmentArgs) other;
            // Two instances match when both have the key or both lack it, and their values agree.
            return this.values.containsKey("bottomNavMode") == otherArgs.values.containsKey("bottomNavMode") && this.getBottomNavMode() == otherArgs.getBottomNavMode();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 31;
        // 31 plus 1 for true or 0 for false, so true gives 32 and false gives 31.
        int hash = result + (this.getBottomNavMode() ? 1 : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "ElectricityTariffFragmentArgs{bottomNavMode=" + this.getBottomNavMode() + "}";
    }
}
