/*
 * Lists the tabs the bottom navigation can open on, each tied to its destination id. The tabs are
 * Parcelable so that one can travel in a Bundle. A tab is written as its constant name and read
 * back with valueOf, so the destination id comes from the constant and is never parceled.
 */
package de.mimelix.yubee.view.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import de.mimelix.beelectric.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The tab the bottom navigation opens on, handed over as the "initialTab" argument.
 */
public enum BottomNavigationInitialTab implements Parcelable {

    SIMULATOR_START(R.id.simulatorStartFragment),
    RECOMMENDATION(R.id.recommendationsSwitchFragment);

    /**
     * Parcel uses this to read the value back; writeToParcel and createFromParcel must agree on
     * the name-only format.
     */
    public static final Parcelable.Creator CREATOR = new InitialTabCreator();

    private final int intialDestinationId;

    private BottomNavigationInitialTab(int intialDestinationId) {
        this.intialDestinationId = intialDestinationId;
    }

    // Destination id of the tab in the bottom navigation graph.
    public final int getIntialDestinationId() {
        return this.intialDestinationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Only the name is written; renaming a constant makes values parceled under the old name
        // unreadable.
        parcel.writeString(name());
    }

    public static final class InitialTabCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // valueOf throws IllegalArgumentException for a name that no constant has.
            return valueOf(in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Typed as the enum's own array, so arrays that Parcel builds hold tabs.
            return new BottomNavigationInitialTab[size];
        }
    }
}
