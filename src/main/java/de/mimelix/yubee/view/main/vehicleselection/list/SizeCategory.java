/*
 * Holds the finished title text of a section row; VehicleItemSource resolves it from a size class
 * and hands it to the section binding as its view model.
 */
package de.mimelix.yubee.view.main.vehicleselection.list;

import kotlin.jvm.internal.Intrinsics;

/**
 * Section header of the vehicle list, naming the size class of the vehicles below it.
 */
public final class SizeCategory {
    private final String title;

    public SizeCategory(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
