/*
 * Holds a car's name, manufacturer, two image URLs and an image source, and converts them to and
 * from CarInformationStatisticEntity. toEntity writes the URLs as strings and Companion.fromEntity
 * parses them back with new URL, so a round trip restores equal values as long as the strings
 * parse. The masked constructor supplies the defaults, empty strings for the two names and null
 * for the rest, which the no-argument constructor and CarStatistic use for a missing record.
 */
package de.mimelix.yubee.statistic;

import de.mimelix.yubee.evpersistence.statistics.CarInformationStatisticEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.net.URL;

public final class CarInformation {

    /**
     * Shared instance through which callers reach fromEntity.
     */
    public static final Companion Companion = new Companion(null);
    private final String carName;
    private final String manufacturer;
    private final URL thumbnailUrl;
    private final URL vehicleImageUrl;
    private final String imageSource;

    public CarInformation() {
        // Mask 31 sets all five default bits, giving "" for both names and null for the rest.
        this(null, null, null, null, null, 31, null);
    }

    /**
     * This class is responsible for holding all car-specific information along with its thumbnail url and the vehicle image url.
     */
    public CarInformation(
            String carName,
            String manufacturer,
            URL thumbnailUrl,
            URL vehicleImageUrl,
            String imageSource) {

        // Only the two names must be non-null; the URLs and imageSource may be null.
        Intrinsics.checkParameterIsNotNull(carName, "carName");
        Intrinsics.checkParameterIsNotNull(manufacturer, "manufacturer");
        this.carName = carName;
        this.manufacturer = manufacturer;
        this.thumbnailUrl = thumbnailUrl;
        this.vehicleImageUrl = vehicleImageUrl;
        this.imageSource = imageSource;
    }

    public CarInformation(String carName, String manufacturer, URL thumbnailUrl, URL vehicleImageUrl, String imageSource, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 replaces carName with "", bit 2 manufacturer with "", bits 4, 8 and 16 the two
        // URLs and imageSource with null; e.g. mask 5 defaults carName and thumbnailUrl and keeps
        // the other three arguments.
        this((mask & 1) != 0 ? "" : carName, (mask & 2) == 0 ? manufacturer : "", (mask & 4) != 0 ? null : thumbnailUrl, (mask & 8) != 0 ? null : vehicleImageUrl, (mask & 16) != 0 ? null : imageSource);
    }

    public final CarInformationStatisticEntity toEntity() {
        CarInformationStatisticEntity entity = new CarInformationStatisticEntity();
        entity.setCarName(carName);
        entity.setManufacturer(manufacturer);
        // A null URL is stored as null rather than as the text "null".
        entity.setThumbnailUrl(thumbnailUrl != null ? thumbnailUrl.toString() : null);
        entity.setVehicleImageUrl(vehicleImageUrl != null ? vehicleImageUrl.toString() : null);
        entity.setImageSource(imageSource);
        return entity;
    }

    /**
     * Value equality over all five fields, with Intrinsics.areEqual treating two nulls as equal;
     * hashCode uses the same fields, so equal objects hash alike.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CarInformation) {
                CarInformation carInformationStatistic = (CarInformation) other;
                if (Intrinsics.areEqual(this.carName, carInformationStatistic.carName) && Intrinsics.areEqual(this.manufacturer, carInformationStatistic.manufacturer) && Intrinsics.areEqual(this.thumbnailUrl, carInformationStatistic.thumbnailUrl) && Intrinsics.areEqual(this.vehicleImageUrl, carInformationStatistic.vehicleImageUrl) && Intrinsics.areEqual(this.imageSource, carInformationStatistic.imageSource)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String carName = this.carName;
        // Each field is folded in with multiplier 31, a null field adding 0.
        int result = ((carName != null ? carName.hashCode() : 0) * 31);
        String manufacturer = this.manufacturer;
        int result2 = (result + (manufacturer != null ? manufacturer.hashCode() : 0)) * 31;
        URL thumbnailUrl = this.thumbnailUrl;
        int result3 = (result2 + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0)) * 31;
        URL vehicleImageUrl = this.vehicleImageUrl;
        int result4 = (result3 + (vehicleImageUrl != null ? vehicleImageUrl.hashCode() : 0)) * 31;
        String imageSource = this.imageSource;
        return result4 + (imageSource != null ? imageSource.hashCode() : 0);
    }

    public final String toString() {
        return "CarInformationStatistic(carName=" + this.carName + ", manufacturer=" + this.manufacturer + ", thumbnailURL=" + this.thumbnailUrl + ", vehicleImageUrl=" + this.vehicleImageUrl + ", imageSource=" + this.imageSource + ")";
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * A malformed URL in the entity fails the whole conversion; a missing URL, as written by
         * toEntity for a null URL, is read back as null.
         */
        public final CarInformation fromEntity(CarInformationStatisticEntity entity) {
            try {
                // The null check sits inside the try, so its exception is rethrown through
                // sneakyThrow like any other.
                Intrinsics.checkParameterIsNotNull(entity, "entity");
                String carName = entity.getCarName();
                String manufacturer = entity.getManufacturer();
                URL url = entity.getThumbnailUrl() != null ? new URL(entity.getThumbnailUrl()) : null;
                URL url2 = entity.getVehicleImageUrl() != null ? new URL(entity.getVehicleImageUrl()) : null;
                String imageSource = entity.getImageSource();
                // The entity's carName and manufacturer must be non-null, or the constructor's
                // check fails.
                return new CarInformation(carName, manufacturer, url, url2, imageSource);
            } catch (Throwable throwable) {
                // sneakyThrow never returns; writing throw only lets this branch end without a
                // return value.
                throw sneakyThrow(throwable);
            }
        }

        // rethrows checked exceptions such as MalformedURLException without declaring them
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original throwable propagates unchanged.
            throw (T) thrown;
        }
    }
}
