package app.core.common.platform.network;

/**
 * Handles the network session of a screen.
 */
public interface SessionHandler {
}
