/*
 * Lists the kinds of info modal, each holding the asset URL of its page, and makes them Parcelable
 * by writing the constant's name.
 */
package de.mimelix.yubee.view.common.infomodal;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Types of info modal, each with the URL of its document.
 */
public enum InfoType implements Parcelable {

    BATTERY("file:///android_asset/documents/modal_battery.html"),
    ENVIRONMENT("file:///android_asset/documents/modal_environment.html"),
    TIME("file:///android_asset/documents/modal_time.html"),
    COST("file:///android_asset/documents/modal_cost.html");

    public static final Creator CREATOR = new InfoTypeCreator();
    private final String url;

    private InfoType(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");

        // Only the name is written, so a parcel can be read back only while that constant keeps
        // the same name.
        parcel.writeString(name());
    }

    public static final class InfoTypeCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");

            // valueOf throws when the string is null or matches no constant, so the reader relies
            // on the name written in writeToParcel.
            return valueOf(in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new InfoType[size];
        }
    }
}
