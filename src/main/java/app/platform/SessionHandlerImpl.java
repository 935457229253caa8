package app.platform;

import app.core.common.platform.network.SessionHandler;

/**
 * Network session handler of the Android platform.
 */
class SessionHandlerImpl implements SessionHandler {
}
