/*
 * Unchecked exception thrown when ApiConfig is read before its holder's init has run.
 */
package de.mimelix.yubee.core.network;

public final class NotInitializedException
extends RuntimeException {
}
