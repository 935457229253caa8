package de.mimelix.yubee.vehicle;

/**
 * Markerinterface which groups the vehicle classifications
 */
public interface VehicleMarker {
}
