/*
 * Turns a Throwable into a user-facing ErrorMessage and shows it in the activity's error
 * notification view. onError picks the message by exception type. showErrorMessage, which
 * subclasses can also call, looks up the view on every call, so nothing is shown when the current
 * layout lacks that view.
 */
package de.mimelix.yubee.view.common.errorpresenter

import android.app.Activity
import androidx.lifecycle.Lifecycle
import de.mimelix.beelectric.R
import de.mimelix.yubee.core.errors.AppException
import de.mimelix.yubee.core.errors.NetworkException
import de.mimelix.yubee.core.errors.ServiceException
import de.mimelix.yubee.resources.ContextProvider
import de.mimelix.yubee.resources.ResourceProvider
import de.mimelix.yubee.view.common.errorhandling.view.ErrorMessage
import de.mimelix.yubee.view.common.errorhandling.view.ErrorMessageFactory
import de.mimelix.yubee.view.common.errorhandling.view.ErrorNotificationView
import java.lang.ref.WeakReference

open class BaseErrorHandler @JvmOverloads constructor(
    lifecycle: Lifecycle,
    protected val errorMessageFactory: ErrorMessageFactory = ErrorMessageFactory(ResourceProvider()),
    private val activity: Activity = ContextProvider.getInstance().activityContext as Activity
) : ErrorHandler {

    /**
     * Held weakly so the handler does not keep a lifecycle alive. The get() result may be null and
     * is passed on unchanged.
     */
    private val lifecycleRef = WeakReference(lifecycle)

    override fun onError(throwable: Throwable) {
        if (throwable is AppException) {
            showExceptionMessage(throwable)
        } else {
            showErrorMessage(errorMessageFactory.unknownMessage())
        }
    }

    private fun showExceptionMessage(exception: AppException) {

        // NetworkException maps to the no-internet message and ServiceException to the
        // not-reachable message. Any other AppException falls back to the unknown message, as a
        // non-AppException does in onError.
        val errorMessage = when (exception) {
            is NetworkException -> errorMessageFactory.noInternetMessage()
            is ServiceException -> errorMessageFactory.notReachableMessage()
            else -> errorMessageFactory.unknownMessage()
        }
        showErrorMessage(errorMessage)
    }

    protected fun showErrorMessage(errorMessage: ErrorMessage) {
        val notificationView = activity.findViewById<ErrorNotificationView>(R.id.errorNotificationView)
        notificationView?.showError(errorMessage, lifecycleRef.get())
    }

}
