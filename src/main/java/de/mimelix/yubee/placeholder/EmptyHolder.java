/*
 * Declares no fields or methods, so instances carry no data.
 */
package de.mimelix.yubee.placeholder;

public final class EmptyHolder {
}
