/*
 * Tracks the application context and the last activity seen as created, started or resumed,
 * holding both weakly so this object keeps neither alive. init must run before getInstance, which
 * otherwise throws IllegalStateException. The class never registers itself, so currentActivity
 * stays null until the instance receives lifecycle callbacks.
 */
package de.mimelix.yubee.resources

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference

class ContextProvider private constructor(context: Context) : Application.ActivityLifecycleCallbacks {
    private var activity: WeakReference<Activity>? = null
    private val contextRef = WeakReference<Context>(context)


    val currentActivity: Activity?
        get() = activity?.get()

    val applicationContext: Context
        get() = contextRef.get()!!

    /**
     * Returns the same activity as currentActivity, typed as Context, and is null before the first
     * callback or once the activity is collected.
     */
    val activityContext: Context?
        get() = activity?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.activity = WeakReference(activity)
    }

    /**
     * Stopping or destroying an activity leaves the reference in place, and the weak reference
     * clears only when the activity is garbage collected.
     */
    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    override fun onActivityStopped(activity: Activity) {

    }

    companion object {
        private var instance: ContextProvider? = null

        /**
         * Later calls ignore their argument and return the first instance.
         */
        fun init(applicationContext: Context): ContextProvider {
            if (instance == null) {
                instance = ContextProvider(applicationContext)
            }
            return instance as ContextProvider
        }


        fun getInstance(): ContextProvider {
            return instance?.let { it } ?: throw IllegalStateException("Context provider not initialised!")
        }
    }
}
