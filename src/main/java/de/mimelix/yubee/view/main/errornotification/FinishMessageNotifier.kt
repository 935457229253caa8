/*
 * Shows a finish message, built from two string resources, in the error notification view of an
 * activity, which by default is the context provider's activity context.
 */
package de.mimelix.yubee.view.main.errornotification

import android.app.Activity

import de.mimelix.beelectric.R
import de.mimelix.yubee.resources.ContextProvider
import de.mimelix.yubee.resources.ResourceProvider
import de.mimelix.yubee.view.common.errorhandling.view.ErrorMessage
import de.mimelix.yubee.view.common.errorhandling.view.ErrorNotificationView

class FinishMessageNotifier(
    private val resourceProvider: ResourceProvider,
    private val activity: Activity = ContextProvider.getInstance().activityContext as Activity
) {
    fun showFinishMessage() {
        val errorMessage = ErrorMessage(
            resourceProvider.getString(R.string.zenloop_finish_message_title),
            resourceProvider.getString(R.string.zenloop_finish_message_text)
        )
        // The safe call skips the message when the activity's layout has no view with this id, and
        // showError gets null as its second argument.
        activity.findViewById<ErrorNotificationView>(R.id.errorNotificationView)?.showError(errorMessage, null)
    }
}
