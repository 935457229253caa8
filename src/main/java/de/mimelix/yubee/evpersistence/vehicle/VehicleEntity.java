/*
 * Holds one vehicle as a Realm object: identifiers and timestamps, descriptive texts and image
 * links, charging, consumption and performance figures, plug types, and a set of physical
 * coefficients. The fields up to consumptionSummer are reached through short-named, overridable
 * accessors that the final named getters and setters only forward to; from price onward the final
 * methods read and write the fields directly. The constructor fills the id, creation date, empty
 * texts and an empty plug list. VehicleRepository.saveVehicles calls refreshLastUpdated on each
 * vehicle before storing it, so lastUpdated records the last save. The vin and plug-type-list
 * methods are aliases for backendId and plugTypes.
 */
package de.mimelix.yubee.evpersistence.vehicle;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class VehicleEntity extends RealmObject {
    /**
     * A random UUID per constructed object; the backend identity lives in backendId, so two
     * objects built for the same backend vehicle get different keys.
     */
    @PrimaryKey
    private String id;
    /**
     * Set once in the constructor to the construction time and read only through c().
     */
    private Date createdAt;
    /**
     * The constructor leaves this null; it is set by refreshLastUpdated through i() and read
     * through k().
     */
    private Date lastUpdated;
    /**
     * Starts as "" from the constructor.
     */
    private String backendId;
    private String model;
    private String manufacturer;
    private double maxChargingPowerAc;
    private String name;
    private String imageUrl;
    private String variant;
    private double batteryCapacity;
    /**
     * range, yearTo, yearFrom and classification are ints while the other figures are doubles, so
     * a fractional value has to be rounded or cast by the caller before it is stored here.
     */
    private int range;
    private int yearTo;
    private int yearFrom;
    private double maxChargingPowerDc;
    private double consumptionCity;
    private double consumptionHighway;
    private double consumptionCombined;
    /**
     * Starts as an empty RealmList rather than null, so a new vehicle's plug types can be iterated
     * without a null check; setPlugTypes or setPlugTypeList can still replace it with any list,
     * including null.
     */
    private RealmList<String> plugTypes;
    private double consumptionWinter;
    private double consumptionSummer;
    private double topSpeed;
    private double acceleration;
    private double weight;
    private String licensePlate;
    private double length;
    /**
     * From here to the last field there are no short-named accessors; the final getters and
     * setters access each field directly.
     */
    private double price;
    private int classification;
    private String thumbnailUrl;
    private String imageSource;
    private double power;
    private double powerAuxiliaries;
    private double frontArea;
    private double airDensity;
    private double usage;
    private double gearEfficiency;
    private double batteryEfficiency;
    private double dragCoefficient;
    private double rollingFrictionCoefficient;

    public VehicleEntity() {
        // Realm-managed instances are subclasses that implement RealmObjectProxy; their object
        // context is injected first because the setter calls below go through the overridable
        // accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // New vehicles get a random id, the current creation date and empty texts.
        String uuid = UUID.randomUUID().toString();
        b(uuid);
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance uses the default time zone, but getTime returns an absolute
        // instant, so createdAt does not depend on that zone.
        d(calendar.getTime());
        // backendId, manufacturer and model start as "" and plugTypes as an empty list, while
        // name, variant, imageUrl, licensePlate, thumbnailUrl and imageSource stay null until set.
        h("");
        R("");
        F0("");
        M0(new RealmList<>());
    }

    public double B1() {
        return this.consumptionSummer;
    }

    public String O() {
        return this.name;
    }

    public void O1(int yearTo) {
        this.yearTo = yearTo;
    }

    public double O2() {
        return this.consumptionWinter;
    }

    /**
     * Returns the raw RealmList; getPlugTypes hands it out as RealmList<String> through an
     * unchecked conversion and M0 accepts any raw RealmList, so the String element type is checked
     * at compile time only in the named methods.
     */
    public RealmList P2() {
        return this.plugTypes;
    }

    public void R(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void U0(double batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    public final double getTopSpeed() {
        return D2();
    }

    public final String getBackendId() {
        return o();
    }

    public final double getMaxChargingPowerDc() {
        return y0();
    }

    public final double getLength() {
        return x0();
    }

    public final int getYearFrom() {
        return b2();
    }

    public final double getConsumptionHighway() {
        return G2();
    }

    public final double getConsumptionCity() {
        return C1();
    }

    public int b2() {
        return this.yearFrom;
    }

    public final double getWeight() {
        return k1();
    }

    public final String getName() {
        return O();
    }

    public final String getImageUrl() {
        return n1();
    }

    public final String getManufacturer() {
        return y();
    }

    public final double getMaxChargingPowerAc() {
        return E2();
    }

    public final int getRange() {
        return n();
    }

    public final String getModel() {
        return w0();
    }

    public final RealmList<String> getPlugTypes() {
        return P2();
    }

    public final double getConsumptionSummer() {
        return B1();
    }

    public final int getYearTo() {
        return t0();
    }

    public final double getBatteryCapacity() {
        return l0();
    }

    public final double getConsumptionWinter() {
        return O2();
    }

    public final String getLicensePlate() {
        return w1();
    }

    public final double getAcceleration() {
        return c0();
    }

    public final double getConsumptionCombined() {
        return x2();
    }

    public String y() {
        return this.manufacturer;
    }

    public String a() {
        return this.id;
    }

    public void b(String id) {
        this.id = id;
    }

    public Date c() {
        return this.createdAt;
    }

    public void d(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void e1(double consumptionCity) {
        this.consumptionCity = consumptionCity;
    }

    public void f0(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public void g0(double topSpeed) {
        this.topSpeed = topSpeed;
    }

    public void h(String backendId) {
        this.backendId = backendId;
    }

    public Date k() {
        return this.lastUpdated;
    }

    public double k1() {
        return this.weight;
    }

    public double l0() {
        return this.batteryCapacity;
    }

    public void l1(double maxChargingPowerDc) {
        this.maxChargingPowerDc = maxChargingPowerDc;
    }

    public void m2(double length) {
        this.length = length;
    }

    public int n() {
        return this.range;
    }

    public String n1() {
        return this.imageUrl;
    }

    public String o() {
        return this.backendId;
    }

    public String o1() {
        return this.variant;
    }

    public void o2(int yearFrom) {
        this.yearFrom = yearFrom;
    }

    public void p0(double consumptionHighway) {
        this.consumptionHighway = consumptionHighway;
    }

    public void p2(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void s1(String variant) {
        this.variant = variant;
    }

    public int t0() {
        return this.yearTo;
    }

    /**
     * The variant is written here and read through o1().
     */
    public final void setVariant(String variant) {
        s1(variant);
    }

    public String w0() {
        return this.model;
    }

    public String w1() {
        return this.licensePlate;
    }

    public final void setConsumptionHighway(double consumptionHighway) {
        p0(consumptionHighway);
    }

    public final void setConsumptionCity(double consumptionCity) {
        e1(consumptionCity);
    }

    public final void setWeight(double weight) {
        M2(weight);
    }

    public double x0() {
        return this.length;
    }

    public double y0() {
        return this.maxChargingPowerDc;
    }

    public double x2() {
        return this.consumptionCombined;
    }

    public void z(String name) {
        this.name = name;
    }

    public void L2(double consumptionCombined) {
        this.consumptionCombined = consumptionCombined;
    }

    public void M0(RealmList plugTypes) {
        this.plugTypes = plugTypes;
    }

    public void M2(double weight) {
        this.weight = weight;
    }

    public void F0(String model) {
        this.model = model;
    }

    public void I2(double acceleration) {
        this.acceleration = acceleration;
    }

    public double c0() {
        return this.acceleration;
    }

    public void G1(double consumptionSummer) {
        this.consumptionSummer = consumptionSummer;
    }

    public void B0(double consumptionWinter) {
        this.consumptionWinter = consumptionWinter;
    }

    public double D2() {
        return this.topSpeed;
    }

    public void B2(double maxChargingPowerAc) {
        this.maxChargingPowerAc = maxChargingPowerAc;
    }

    public double G2() {
        return this.consumptionHighway;
    }

    public double E2() {
        return this.maxChargingPowerAc;
    }

    public double C1() {
        return this.consumptionCity;
    }

    public final void setTopSpeed(double topSpeed) {
        g0(topSpeed);
    }

    public final void setModel(String model) {
        F0(model);
    }

    public final void setBatteryCapacity(double batteryCapacity) {
        U0(batteryCapacity);
    }

    public final void setLength(double length) {
        m2(length);
    }

    public final void setConsumptionWinter(double consumptionWinter) {
        B0(consumptionWinter);
    }

    public final void setYearFrom(int yearFrom) {
        o2(yearFrom);
    }

    public final void setRange(int range) {
        K1(range);
    }

    public final void setConsumptionSummer(double consumptionSummer) {
        G1(consumptionSummer);
    }

    public final void setBackendId(String backendId) {
        h(backendId);
    }

    public final void setManufacturer(String manufacturer) {
        R(manufacturer);
    }

    public final void setAcceleration(double acceleration) {
        I2(acceleration);
    }

    /**
     * Takes the current instant from the default Calendar; saveVehicles calls this for each
     * vehicle in iteration order just before saveAll, so vehicles in one batch can differ by a few
     * milliseconds.
     */
    public final void refreshLastUpdated() {
        Calendar calendar = Calendar.getInstance();
        i(calendar.getTime());
    }

    public final void setConsumptionCombined(double consumptionCombined) {
        L2(consumptionCombined);
    }

    public void K1(int range) {
        this.range = range;
    }

    /**
     * refreshLastUpdated is the only caller here, always passing the current time.
     */
    public void i(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public final void setYearTo(int yearTo) {
        O1(yearTo);
    }

    public final void setPlugTypes(RealmList<String> plugTypes) {
        M0(plugTypes);
    }

    public final void setMaxChargingPowerDc(double maxChargingPowerDc) {
        l1(maxChargingPowerDc);
    }

    public final void setImageUrl(String imageUrl) {
        p2(imageUrl);
    }

    public final void setMaxChargingPowerAc(double maxChargingPowerAc) {
        B2(maxChargingPowerAc);
    }

    public final void setLicensePlate(String licensePlate) {
        f0(licensePlate);
    }

    public final void setName(String name) {
        z(name);
    }

    // The vehicle id of the domain model is its backend id.
    public final String getVin() {
        return getBackendId();
    }

    public final void setVin(String vin) {
        // Writes backendId, so it replaces whatever setBackendId or the constructor's "" stored,
        // and a later setBackendId replaces it in turn.
        setBackendId(vin);
    }

    /**
     * Alias of getPlugTypes; both return what P2() returns, so changes to the list through one are
     * seen through the other.
     */
    public final RealmList<String> getPlugTypeList() {
        return getPlugTypes();
    }

    public final void setPlugTypeList(RealmList<String> plugTypeList) {
        setPlugTypes(plugTypeList);
    }

    public final double getPrice() {
        return price;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final int getClassification() {
        return classification;
    }

    public final void setClassification(int classification) {
        this.classification = classification;
    }

    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public final String getImageSource() {
        return imageSource;
    }

    public final void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public final void setImageSource(String imageSource) {
        this.imageSource = imageSource;
    }

    public final double getPower() {
        return power;
    }

    public final void setPower(double power) {
        this.power = power;
    }

    public final double getPowerAuxiliaries() {
        return powerAuxiliaries;
    }

    public final void setPowerAuxiliaries(double powerAuxiliaries) {
        this.powerAuxiliaries = powerAuxiliaries;
    }

    public final double getFrontArea() {
        return frontArea;
    }

    public final void setFrontArea(double frontArea) {
        this.frontArea = frontArea;
    }

    public final double getAirDensity() {
        return airDensity;
    }

    public final void setAirDensity(double airDensity) {
        this.airDensity = airDensity;
    }

    public final double getUsage() {
        return usage;
    }

    public final void setUsage(double usage) {
        this.usage = usage;
    }

    public final double getGearEfficiency() {
        return gearEfficiency;
    }

    public final void setGearEfficiency(double gearEfficiency) {
        this.gearEfficiency = gearEfficiency;
    }

    public final double getBatteryEfficiency() {
        return batteryEfficiency;
    }

    public final void setBatteryEfficiency(double batteryEfficiency) {
        this.batteryEfficiency = batteryEfficiency;
    }

    public final double getDragCoefficient() {
        return dragCoefficient;
    }

    public final void setDragCoefficient(double dragCoefficient) {
        this.dragCoefficient = dragCoefficient;
    }

    public final double getRollingFrictionCoefficient() {
        return rollingFrictionCoefficient;
    }

    /**
     * Like price and the other fields after it, this coefficient is not set by the constructor, so
     * reading it before a set gives 0.0 rather than an error.
     */
    public final void setRollingFrictionCoefficient(double rollingFrictionCoefficient) {
        this.rollingFrictionCoefficient = rollingFrictionCoefficient;
    }
}
