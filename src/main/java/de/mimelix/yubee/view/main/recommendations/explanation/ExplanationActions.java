/*
 * Exposes the explanation screen's back action to data binding and passes it on to the router.
 */
package de.mimelix.yubee.view.main.recommendations.explanation;

import kotlin.jvm.internal.Intrinsics;

public final class ExplanationActions {
    private final ExplanationRouter router;

    public ExplanationActions(ExplanationRouter router) {
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
    }

    public final void goBack() {
        this.router.goBack();
    }
}
