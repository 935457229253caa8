/*
 * Builds a vehicle image address by appending an image name to a prefix read from string
 * resources.
 */
package de.mimelix.yubee.format;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.resources.ResourceProvider;

public final class VehicleImageUrlBuilder {
    public VehicleImageUrlBuilder(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public final String buildImageUrl(String imageName) {
        // Null yields an empty string, not the bare prefix. An empty name still returns the prefix
        // alone.
        if (imageName == null) {
            return "";
        }
        String vehicleImagePrefix = resourceProvider.getString(R.string.vehicle_image_source_prefix);
        return vehicleImagePrefix.concat(imageName);
    }

    private final ResourceProvider resourceProvider;
}
