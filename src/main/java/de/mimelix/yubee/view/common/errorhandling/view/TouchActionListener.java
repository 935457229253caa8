/*
 * Runs a fixed action on every touch event it receives, including each move and release and not
 * just a tap, and then reports the touch as a click.
 */
package de.mimelix.yubee.view.common.errorhandling.view;

import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action listener that gets used to handle touch events on the error notification
 */
public final class TouchActionListener implements View.OnTouchListener {

    private final Function0<Unit> onTouchAction;

    public TouchActionListener(Function0<Unit> onTouchAction) {
        Intrinsics.checkParameterIsNotNull(onTouchAction, "onTouchAction");
        this.onTouchAction = onTouchAction;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // When both arguments are present, the action runs and performClick's result is returned;
        // otherwise the event is consumed without acting.
        if (event != null && view != null) {
            onTouchAction.invoke();
            return view.performClick();
        } else {
            return true;
        }
    }

}
