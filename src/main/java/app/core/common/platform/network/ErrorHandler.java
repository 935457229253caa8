package app.core.common.platform.network;

/**
 * Handles errors of network calls made for a screen.
 */
public interface ErrorHandler {
}
