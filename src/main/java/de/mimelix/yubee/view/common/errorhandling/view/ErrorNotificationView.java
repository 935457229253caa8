package de.mimelix.yubee.view.common.errorhandling.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import de.mimelix.beelectric.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error notification view used to display an error message.
 */
public final class ErrorNotificationView extends ConstraintLayout {

    /**
     * The notification on screen now, or null before the first showError call.
     */
    private ErrorNotification notification;

    /**
     * Class constructor.
     *
     * @param context The context.
     * @param attrs   Attributes for a new view to be created.
     */
    public ErrorNotificationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Class constructor.
     *
     * @param context      The context.
     * @param attrs        Attributes for a new view to be created.
     * @param defStyleAttr Default style of the current view.
     */
    public ErrorNotificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Inflates before the touch listener is attached, so the inner error view exists from the
        // start.
        initView(context);
        // Reads the current notification field on every touch, so it always hides the latest one
        // shown, not the one present at construction time.
        final class HideNotificationAction extends Lambda<Unit> implements Function0<Unit> {
            HideNotificationAction() {
                super(0);
            }
            @Override
            public Unit invoke() {
                hideNotification();
                return Unit.INSTANCE;
            }
            private void hideNotification() {
                ErrorNotification notification = ErrorNotificationView.this.notification;
                // A touch before any error was shown does nothing.
                if (notification != null) {
                    notification.hide();
                }
            }
        }
        // Any touch on this view hides the notification.
        this.setOnTouchListener(new TouchActionListener(new HideNotificationAction()));
    }

    private void initView(Context context) {
        // Adds the layout as children of this view; the inner error view starts hidden until
        // showError.
        inflate(context, R.layout.element_error_notification, this);
        View errorNotificationView = findViewById(R.id.errorNotificationView);
        Intrinsics.checkExpressionValueIsNotNull(errorNotificationView, "findViewById<ConstraintL…id.errorNotificationView)");
        ((ConstraintLayout) errorNotificationView).setVisibility(View.GONE);
    }

    /**
     * Show an error view.
     *
     * @param errorMessage The error message to display.
     * @param lifecycle    Lifecycle the notification observes, may be null
     */
    public final void showError(ErrorMessage errorMessage, Lifecycle lifecycle) {
        Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
        ErrorNotification oldNotification = this.notification;
        if (oldNotification != null) {
            // Drops the old notification at once, so two messages never animate over each other.
            oldNotification.hideImmediately();
        }
        View view = findViewById(R.id.errorNotificationView);
        Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.errorNotificationView)");
        ErrorNotification notification = new ErrorNotification(view, errorMessage);
        // With a null lifecycle the notification is not tied to any lifecycle.
        if (lifecycle != null) {
            lifecycle.addObserver(notification);
        }
        // Stored before show() so a touch during the show animation can already hide it.
        this.notification = notification;
        if (notification != null) {
            notification.show();
        }
    }
}
