/*
 * An unchecked exception type with no members beyond those it inherits.
 */
package de.mimelix.yubee.view.common.adapter;

public final class BindingException extends RuntimeException {
}
