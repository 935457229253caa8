package de.mimelix.yubee.evpersistence.statistics;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

/**
 * Vehicle information of a statistic entity.
 */
public class CarInformationStatisticEntity extends RealmObject {
    private String uuid;

    private String make;
    private String model;
    private String fuelType;
    private String engineType;
    private String thumbnailURL;
    private String vehicleImageUrl;
    private String imageSource;

    /**
     * Creates new instance.
     */
    public CarInformationStatisticEntity() {
        // Proxy context is injected before the defaults below are written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // UUID and make start as empty strings rather than null; model, fuel type and engine type
        // stay null until set.
        O0("");
        R("");
    }

    public String J0() {
        return uuid;
    }

    public void O0(String uuid) {
        this.uuid = uuid;
    }

    public String y() {
        return make;
    }

    public void R(String make) {
        this.make = make;
    }

    public String W1() {
        return model;
    }

    public void Z0(String model) {
        this.model = model;
    }

    public String A2() {
        return fuelType;
    }

    public void Y1(String fuelType) {
        this.fuelType = fuelType;
    }

    public String O() {
        return engineType;
    }

    public void z(String engineType) {
        this.engineType = engineType;
    }

    /**
     * {@link #J0()}.
     *
     * @return See {@link #J0()}.
     */
    public final String getUuid() {
        return J0();
    }

    /**
     * {@link #O0(String)}.
     *
     * @param value See {@link #O0(String)}.
     */
    public final void setUuid(String value) {
        // Only the UUID and make setters reject null, matching their non-null defaults.
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        O0(value);
    }

    /**
     * {@link #y()}.
     *
     * @return See {@link #y()}.
     */
    public final String getMake() {
        return y();
    }

    /**
     * {@link #R(String)}.
     *
     * @param value See {@link #R(String)}.
     */
    public final void setMake(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        R(value);
    }

    /**
     * {@link #W1()}.
     *
     * @return See {@link #W1()}.
     */
    public final String getModel() {
        return W1();
    }

    /**
     * {@link #Z0(String)}.
     *
     * @param value See {@link #Z0(String)}.
     */
    public final void setModel(String value) {
        Z0(value);
    }

    /**
     * {@link #A2()}
     *
     * @return See {@link #A2()}.
     */
    public final String getFuelType() {
        return A2();
    }

    /**
     * {@link #Y1(String)}.
     *
     * @param value See {@link #Y1(String)}.
     */
    public final void setFuelType(String value) {
        Y1(value);
    }

    /**
     * {@link #O()}.
     *
     * @return See {@link #O()}.
     */
    public final String getEngineType() {
        return O();
    }

    /**
     * {@link #z(String)}.
     *
     * @param value See {@link #z(String)}.
     */
    public final void setEngineType(String value) {
        z(value);
    }

    // The car name is the model, the manufacturer the make.
    public final String getCarName() {
        return getModel();
    }

    public final void setCarName(String value) {
        setModel(value);
    }

    public final String getManufacturer() {
        return getMake();
    }

    public final void setManufacturer(String value) {
        setMake(value);
    }

    public final String getThumbnailUrl() {
        return thumbnailURL;
    }

    public final void setThumbnailUrl(String value) {
        this.thumbnailURL = value;
    }

    public final String getVehicleImageUrl() {
        return vehicleImageUrl;
    }

    public final void setVehicleImageUrl(String value) {
        this.vehicleImageUrl = value;
    }

    public final String getImageSource() {
        return imageSource;
    }

    public final void setImageSource(String value) {
        this.imageSource = value;
    }
}
