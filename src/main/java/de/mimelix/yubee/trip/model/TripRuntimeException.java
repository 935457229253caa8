/*
 * Unchecked exception offering only the implicit no-argument constructor, so it carries no
 * message.
 */
package de.mimelix.yubee.trip.model;

public final class TripRuntimeException extends RuntimeException {
}
