/*
 * Kinds of issue event; RESOLVED marks a source returning to normal.
 */
package de.mimelix.yubee.domain.backgroundservicetouicommunication.intenttoui.location;

public enum GpsIssueType {
    ACCURACY,
    RESOLVED,
    TIMEOUT,
    PENDINGINTENTISSUE
}
