package de.mimelix.yubee.view.main.licenses;

import j.y.d.i_2;

import kotlin.Unit;

/**
 * Function reference to {@link LicensesRouter#routeBack()}, used as the toolbar's primary action.
 */
final class RouteBackAction extends i_2 implements j.y.c.a<Unit> {
    /**
     * The zero passed to the superclass is the arity of routeBack, which takes no arguments.
     */
    RouteBackAction(LicensesRouter licensesRouter) {
        super(0, licensesRouter);
    }

    @Override
    public Unit a() {
        this.invokeRouteBack();
        return Unit.INSTANCE;
    }

    @Override
    public final String h() {
        // The name and signature returned here must stay in step with LicensesRouter.routeBack.
        return "routeBack";
    }

    @Override
    public final j.b0.c_2 i() {
        return j.y.d.r.b(LicensesRouter.class);
    }

    @Override
    public final String k() {
        return "routeBack()V";
    }

    public final void invokeRouteBack() {
        ((LicensesRouter) this.c).routeBack();
    }
}
