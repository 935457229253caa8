/*
 * Shows and hides a notification view that slides in from the top with an error title and info
 * text. show fills in the texts, posts a hide four seconds later on the view's own message queue
 * and slides the view in. hide slides it out after a short pause, while hideImmediately and the
 * ON_PAUSE handler remove it at once. Both hide paths cancel the pending auto-hide. The view is
 * held only weakly, so every method does nothing once it has been collected.
 */
package de.mimelix.yubee.view.common.errorhandling.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import de.mimelix.beelectric.R
import java.lang.ref.WeakReference

class ErrorNotification(
    notificationView: View,
    private val errorMessage: ErrorMessage
) : LifecycleObserver {

    /**
     * One shared instance, so removeCallbacks in both hide paths cancels the exact runnable that
     * show posted.
     */
    private val hideRunnable = Runnable { hide() }
    private val notificationRef = WeakReference(notificationView)

    fun hide() {
        val notification = notificationRef.get() ?: return
        notification.removeCallbacks(hideRunnable)
        val container: ViewGroup = notification.parent as ViewGroup
        // Called before the visibility change so that the change is captured and animated.
        TransitionManager.beginDelayedTransition(container, createDelayedTransition(notification))
        notification.setVisibility(View.GONE)
    }

    fun hideImmediately() {
        val notification = notificationRef.get() ?: return
        notification.removeCallbacks(hideRunnable)
        notification.setVisibility(View.GONE)
    }

    fun show() {
        val notification = notificationRef.get() ?: return

        val titleTv = notification.findViewById<TextView>(R.id.errorTitleText)
        titleTv?.text = errorMessage.titleText

        val infoTv = notification.findViewById<TextView>(R.id.errorInfoText)
        infoTv?.text = errorMessage.infoText

        // Timing example: the view is shown at 0 ms and the slide-in ends at 400 ms. hide runs at
        // 4000 ms, and with its 500 ms start delay and 400 ms slide the view is gone at about 4900
        // ms.
        notification.postDelayed(hideRunnable, 4000L)
        val container: ViewGroup = notification.parent as ViewGroup
        TransitionManager.beginDelayedTransition(container, createTransition(notification))
        notification.setVisibility(View.VISIBLE)
    }

    private fun createDelayedTransition(targetView: View): Transition {
        val transition = createTransition(targetView)
        transition.startDelay = 500L
        return transition
    }

    private fun createTransition(targetView: View): Transition {
        val transition = Slide(Gravity.TOP)
        transition.duration = 400L
        transition.addTarget(targetView)
        return transition
    }

    /**
     * Takes effect only if this object is registered as a lifecycle observer. It uses no
     * transition, so nothing animates while the screen is pausing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        hideImmediately()
    }
}
