/*
 * Shows a sign-up upload success message by reusing the error notification view. It fills an
 * ErrorMessage with the success title and text from string resources.
 */
package de.mimelix.yubee.view.common.errorpresenter

import android.app.Activity
import de.mimelix.beelectric.R
import de.mimelix.yubee.resources.ContextProvider
import de.mimelix.yubee.resources.ResourceProvider
import de.mimelix.yubee.view.common.errorhandling.view.ErrorMessage
import de.mimelix.yubee.view.common.errorhandling.view.ErrorNotificationView

class SignUpUploadNotifier(
    private val resourceProvider: ResourceProvider,
    private val activity: Activity = ContextProvider.getInstance().activityContext as Activity
) {

    fun showUploadSuccess() {
        val errorMessage = ErrorMessage(
            resourceProvider.getString(R.string.signup_upload_success_message_title),
            resourceProvider.getString(R.string.signup_upload_success_message)
        )
        val notificationView = activity.findViewById<ErrorNotificationView>(R.id.errorNotificationView)
        // No lifecycle is passed, and nothing is shown if the activity's layout has no such view.
        notificationView?.showError(errorMessage, null)
    }

}
