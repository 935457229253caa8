/*
 * Carries the single required initialTab argument of the bottom-navigation destination between a
 * Bundle and a typed object. Builder and fromBundle both fill a private map under the key
 * initialTab, and getInitialTab reads it back. toBundle writes the tab as a Parcelable or
 * Serializable, depending on what the tab type implements. equals and hashCode depend only on that
 * one entry.
 */
package de.mimelix.yubee.view.main.bottomnavigation;

import android.os.Bundle;
import android.os.Parcelable;

import de.mimelix.yubee.view.navigation.BottomNavigationInitialTab;

import java.io.Serializable;
import java.util.HashMap;

public class BottomNavigationFragmentArgs {
    /**
     * The key initialTab maps to the tab; the key can be present with a null value.
     */
    private final HashMap arguments;

    public static class Builder {
        private final HashMap arguments;

        /**
         * The tab is stored as given, null included; there are no other arguments to set.
         */
        public Builder(BottomNavigationInitialTab bottomNavigationInitialTab) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("initialTab", bottomNavigationInitialTab);
        }

        public BottomNavigationFragmentArgs build() {
            // The constructor copies the map, so the built arguments do not share it with the
            // builder.
            return new BottomNavigationFragmentArgs(this.arguments);
        }
    }

    private BottomNavigationFragmentArgs() {
        this.arguments = new HashMap();
    }

    private BottomNavigationFragmentArgs(HashMap hashMap) {
        HashMap copy = new HashMap();
        this.arguments = copy;
        copy.putAll(hashMap);
    }

    public static BottomNavigationFragmentArgs fromBundle(Bundle bundle) {
        BottomNavigationFragmentArgs bottomNavigationFragmentArgs = new BottomNavigationFragmentArgs();
        // Setting the class loader lets the bundle unparcel the app's own tab class, which the
        // bundle's default loader may not resolve.
        bundle.setClassLoader(BottomNavigationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("initialTab")) {
            // A tab type that is neither Parcelable nor Serializable cannot be read from a bundle,
            // so it throws here.
            if (!Parcelable.class.isAssignableFrom(BottomNavigationInitialTab.class) && !Serializable.class.isAssignableFrom(BottomNavigationInitialTab.class)) {
                throw new UnsupportedOperationException(BottomNavigationInitialTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // bundle.get returns whichever form was stored, so both the Parcelable and the
            // Serializable branch of toBundle read back here.
            BottomNavigationInitialTab bottomNavigationInitialTab = (BottomNavigationInitialTab) bundle.get("initialTab");
            bottomNavigationFragmentArgs.arguments.put("initialTab", bottomNavigationInitialTab);
        } else {
            // The argument has no default, so a bundle without the key is rejected; a key present
            // with a null value is accepted.
            throw new IllegalArgumentException("Required argument \"initialTab\" is missing and does not have an android:defaultValue");
        }
        return bottomNavigationFragmentArgs;
    }

    public BottomNavigationInitialTab getInitialTab() {
        return (BottomNavigationInitialTab) this.arguments.get("initialTab");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("initialTab")) {
            BottomNavigationInitialTab bottomNavigationInitialTab = (BottomNavigationInitialTab) this.arguments.get("initialTab");
            // A null tab takes the Parcelable branch and is written as a null Parcelable. The key
            // therefore survives a round trip through fromBundle.
            if (Parcelable.class.isAssignableFrom(BottomNavigationInitialTab.class) || bottomNavigationInitialTab == null) {
                bundle.putParcelable("initialTab", (Parcelable) Parcelable.class.cast(bottomNavigationInitialTab));
            } else if (Serializable.class.isAssignableFrom(BottomNavigationInitialTab.class)) {
                bundle.putSerializable("initialTab", (Serializable) Serializable.class.cast(bottomNavigationInitialTab));
            } else {
                throw new UnsupportedOperationException(BottomNavigationInitialTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BottomNavigationFragmentArgs.class != obj.getClass()) {
            return false;
        }
        BottomNavigationFragmentArgs bottomNavigationFragmentArgs = (BottomNavigationFragmentArgs) obj;
        // Compares key presence first, then the tab values, treating two null tabs as equal.
        if (this.arguments.containsKey("initialTab") != bottomNavigationFragmentArgs.arguments.containsKey("initialTab")) {
            return false;
        }
        return getInitialTab() == null ? bottomNavigationFragmentArgs.getInitialTab() == null : getInitialTab().equals(bottomNavigationFragmentArgs.getInitialTab());
    }

    @Override
    public int hashCode() {
        // Equals 31 * 1 plus the tab's hash; for example, a null tab gives 31. Equal arguments
        // have equal tabs, so this agrees with equals.
        return 31 + (getInitialTab() != null ? getInitialTab().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BottomNavigationFragmentArgs{initialTab=" + getInitialTab() + "}";
    }
}
