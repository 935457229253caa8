/*
 * Builds ErrorMessage values for a fixed set of error cases. Each public method names one title
 * resource and one info string resource, and delegates to createMessage, which resolves both
 * through the injected ResourceProvider.
 */
package de.mimelix.yubee.view.common.errorhandling.view;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.resources.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error Messages factory
 */
public final class ErrorMessageFactory {

    private final ResourceProvider resourceProvider;

    public ErrorMessageFactory(ResourceProvider resourceProvider) {
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        this.resourceProvider = resourceProvider;
    }

    /**
     * Message shown when there is no internet connection
     */
    public ErrorMessage noInternetMessage() {
        return this.createMessage(R.string.error_title_no_internet, R.string.error_text_no_internet);
    }

    public ErrorMessage unknownMessage() {
        return this.createMessage(R.string.error_title_unknown, R.string.error_text_unknown);
    }

    public ErrorMessage invalidEmailMessage() {
        return this.createMessage(R.string.invalid_email_error_message_title, R.string.invalid_email_error_message_text);
    }

    public ErrorMessage notReachableMessage() {
        return this.createMessage(R.string.error_title_not_reachable, R.string.error_text_not_reachable);
    }

    public ErrorMessage routeNotFoundMessage() {
        return this.createMessage(R.string.error_title_route_not_found, R.string.error_text_route_not_found);
    }

    /**
     * Resolves both strings at call time, so each call yields a new ErrorMessage holding the texts
     * current at that moment. The ErrorMessage constructor throws if the provider returns null for
     * either string.
     */
    private ErrorMessage createMessage(int titleRes, int infoTextRes) {
        String titleText = this.resourceProvider.getString(titleRes);
        String infoText = this.resourceProvider.getString(infoTextRes);
        return new ErrorMessage(titleText, infoText);
    }
}
