package com.salesforce.chatter.providers.interfaces

import android.app.Activity
import android.app.Application

/**
 * The app's lifecycle steps, called by the application class and the base activity.
 */
interface LifeCycle {
    fun onCreate(application: Application)

    fun onPause(activity: Activity?)

    /** Called once the user has passed the passcode screen. */
    fun onPostPasscode()

    fun onResume(activity: Activity)

    fun onTerminate()
}
