/*
 * Thrown by ConsumableValue.take when its value has already been taken.
 */
package de.mimelix.yubee.view.common;

public final class ConsumedValueException extends RuntimeException {
}
