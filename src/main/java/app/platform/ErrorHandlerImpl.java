package app.platform;

import app.core.common.platform.network.ErrorHandler;

/**
 * Network error handler of the Android platform.
 */
class ErrorHandlerImpl implements ErrorHandler {
}
