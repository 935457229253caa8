/*
 * Wraps another FeedbackRouter and forwards show only while the network is available and the
 * update check reports an update; otherwise the call does nothing.
 */
package de.mimelix.yubee.view.main.errornotification;

import de.mimelix.yubee.version.UpdateCheck;
import de.mimelix.yubee.network.NetworkChecker;

public final class ConditionalFeedbackRouter implements FeedbackRouter {
    private final FeedbackRouter router;
    private final UpdateCheck displayLogic;
    private final NetworkChecker internetUtil;

    @Override
    public void show() {
        // The && short-circuits, so isUpdateAvailable is not called while offline.
        if (this.internetUtil.isNetworkAvailable() && this.displayLogic.isUpdateAvailable()) {
            this.router.show();
        }

    }

    public ConditionalFeedbackRouter(FeedbackRouter router, UpdateCheck displayLogic, NetworkChecker internetUtil) {
        this.router = router;
        this.displayLogic = displayLogic;
        this.internetUtil = internetUtil;
    }
}
