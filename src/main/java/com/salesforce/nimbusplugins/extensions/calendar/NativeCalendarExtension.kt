/*
 * Exposes calendar event reads and preferred-calendar settings to web content as a bridge plugin.
 * Each bound method stores its callback, an Action and that action's arguments in fields, then
 * calls handleRequest. If READ_CALENDAR is already held, the stored action runs through the
 * presenter right away. Otherwise a permission activity is launched, and the outcome later arrives
 * on the injected event bus as a CalendarPermissionEvent. onMessageEvent then replays the stored
 * action or reports an error. Only one set of fields exists, so only the latest request's state is
 * kept until it completes.
 */
package com.salesforce.nimbusplugins.extensions.calendar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import app.errors2.BoundMethod2
import app.errors2.MethodBinding
import com.google.android.gms.internal.mlkit_vision_barcode.O0_2
import com.salesforce.aura.dagger.BridgeRegistrar
import com.salesforce.cordova.plugins.helpers.SFPluginHelper
import com.salesforce.nimbus.BindablePlugin
import com.salesforce.nimbus.PluginOptions
import com.salesforce.nimbus.Runtime
import com.salesforce.util.NetworkUtils
import com.salesforce.util.calendar.NativeCalendarPrefHelper
import app.encoders.PluginHooks
import javax.inject.Inject
import app.log.AppLogger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import calendar.CalendarPermissionChecker
import app.feedback.ToastFlavor

@PluginOptions(name = "CalendarPlugin")
open class NativeCalendarExtension(val activity: Activity) : BindablePlugin {
    val context: Context = activity.applicationContext
    /**
     * Holds the most recent request's callback. onMessageEvent invokes it later, so a request must
     * have set it before a permission event arrives.
     */
    private lateinit var callback: (String?, String?) -> Unit
    @Inject
    internal lateinit var eventBus: EventBus
    /**
     * Every bound method sets this before handleRequest, and onPermissionResult dispatches on it.
     */
    private lateinit var action: Action
    /**
     * These hold the latest request's arguments and stay null until a method that needs them sets
     * them. onPermissionResult relies on that with !!.
     */
    private var date: String? = null
    private var eventID: String? = null
    private var calendars: String? = null
    private val calPrefHelper: NativeCalendarPrefHelper

    @VisibleForTesting
    var extensionPresenter: NativeCalendarExtensionPresenter

    enum class Action {
        GET_PREFERRED_CALENDARS,
        GET_EVENTS,
        GET_EVENT_DETAIL_FOR_ID,
        SET_PREFERRED_CALENDARS,
        RESET_PREFERRED_CALENDARS
    }

    /**
     * Injection must come first because eventBus is read at the end of this block. Registering
     * subscribes onMessageEvent.
     */
    init {
        BridgeRegistrar.component().inject(this)
        this.calPrefHelper = NativeCalendarPrefHelper(this.getSharedPreferences(this.context))
        this.extensionPresenter = NativeCalendarExtensionPresenter(this.calPrefHelper)
        eventBus.register(this)
    }

    /**
     * These method references are what the bridge exposes, one per public request entry point.
     */
    override val boundMethods: List<BoundMethod2> = listOf(
            MethodBinding(this::events),
            MethodBinding(this::resetPreferredCalendars),
            MethodBinding(this::eventDetail),
            MethodBinding(this::preferredCalendars),
            MethodBinding(this::savePreferredCalendars)
    )

    /*
     * When user grant READ_CALENDAR permission then execute this action.
     */
    private fun onPermissionResult() {
        // Reads the arguments stored by the matching bound method. For example,
        // GET_EVENT_DETAIL_FOR_ID needs both eventID and date, and eventDetail sets the two
        // together.
        when (this.action) {
            Action.GET_PREFERRED_CALENDARS -> this.extensionPresenter.getPreferredCalendersWithPermission(
                    this.context, this.callback)
            Action.GET_EVENTS -> this.extensionPresenter.getEventsWithPermission(
                    this.context, this.date!!, this.callback)
            Action.SET_PREFERRED_CALENDARS -> this.extensionPresenter.setPreferredCalendersWithPermission(
                    this.context, this.calendars!!, this.callback)
            Action.GET_EVENT_DETAIL_FOR_ID -> this.extensionPresenter.getEventDetailForIDWithPermission(
                    this.context, this.eventID!!, this.date!!, this.callback)
            Action.RESET_PREFERRED_CALENDARS -> this.extensionPresenter.resetPreferredCalendersWithPermission(
                    this.callback)
        }
    }

    /*
     * Shows a toast whose action opens the settings for the app, enabling a user to grant the READ_CALENDAR permission again.
     */
    private fun showSettingsToast() {
        val text = this.activity.getString(R.string.native_calendar_extension_text)
        NetworkUtils.showToastWithAction(this.activity, text, ToastFlavor.INFO,
                Toast.LENGTH_LONG, true, true) {
            NetworkUtils.openAppSettings(this.activity)
        }
    }

    override fun <JAVASCRIPT, ENCODED> customize(runtime: Runtime<JAVASCRIPT, ENCODED>) {
        PluginHooks.customize(runtime)
    }

    /**
     * Reverses init by unsubscribing from the event bus. It also removes the permission checker's
     * background task after running the shared hook cleanup.
     */
    override fun <JAVASCRIPT, ENCODED> cleanup(runtime: Runtime<JAVASCRIPT, ENCODED>) {
        PluginHooks.cleanup(runtime)
        eventBus.unregister(this)
        val checker = CalendarPermissionChecker
        checker.uninstallBackgroundTask(this.context)
    }

    override val pluginName: String = "CalendarPlugin"

    fun getSharedPreferences(ctx: Context): SharedPreferences {
        // This private preferences file backs NativeCalendarPrefHelper, which the presenter uses
        // for the preferred-calendar settings.
        return ctx.getSharedPreferences("MyDayPluginPreferences", Context.MODE_PRIVATE)
    }

    /**
     * Get Event Detail for id Bridge
     */
    fun eventDetail(eventID: String, date: String, callback: (String?, String?) -> Unit) {
        O0_2.a(this)
        // State is stored before handleRequest because the permission path resumes later from
        // onMessageEvent, which uses these fields rather than the parameters.
        this.callback = callback
        this.action = Action.GET_EVENT_DETAIL_FOR_ID
        this.eventID = eventID
        this.date = date
        handleRequest(callback)
    }

    /**
     *  Get calendar events Bridge
     */
    fun events(date: String, callback: (String?, String?) -> Unit) {
        O0_2.a(this)
        this.callback = callback
        this.date = date
        this.action = Action.GET_EVENTS
        handleRequest(callback)
    }

    @VisibleForTesting
    open fun handleRequest(callback: (String?, String?) -> Unit) {
        val checker = CalendarPermissionChecker
        if (checker.hasPermission(this.activity)) {
            AppLogger.logDebug("NativeCalendarExtension getPreferredCalenders READ_CALENDAR permission exist")
            onPermissionResult()
        } else {
            AppLogger.logDebug("NativeCalendarExtension handleRequest READ_CALENDAR permission does not exist")
            // Nothing is answered at this point; the reply is sent only after a
            // CalendarPermissionEvent arrives.
            val intent = Intent(this.activity, NativeCalendarExtensionPermissionActivity::class.java)
            this.activity.startActivity(intent)
        }
    }

    @Subscribe
    fun onMessageEvent(event: CalendarPermissionEvent) {
        AppLogger.logDebug("NativeCalendarExtension Calendar Permission status " + event.status)
        // A granted event replays the pending action. A denial with neverAsked also shows the
        // settings toast. Every denial sends an error object as the second callback argument, with
        // null as the first.
        if (event.status) {
            onPermissionResult()
        } else {
            // As User had denied calendar permission earlier then send user to app Settings to enabled permission.
            if (event.neverAsked) {
                // opens the settings for the app, enabling a user to grant the READ_CALENDAR permission again
                showSettingsToast()
            }
            callback.invoke(null, SFPluginHelper.errorObjectWithMessage("No Permission Granted").toString())
        }
    }

    /**
     * Returns saved calendars to user.
     */
    fun preferredCalendars(callback: (String?, String?) -> Unit) {
        O0_2.a(this)
        this.callback = callback
        // This action takes no arguments, so any date, eventID or calendars values left from
        // earlier requests stay in place and are unused.
        this.action = Action.GET_PREFERRED_CALENDARS
        handleRequest(callback)
    }

    /**
     * Reset user's selected calendar.
     */

    fun resetPreferredCalendars(callback: (String?, String?) -> Unit) {
        O0_2.a(this)
        this.callback = callback
        // Like preferredCalendars, this action needs only the callback, so the presenter's reset
        // runs with no stored arguments.
        this.action = Action.RESET_PREFERRED_CALENDARS
        handleRequest(callback)
    }

    /**
     * set Preferred Calendars to get calendar events.
     */
    fun savePreferredCalendars(calendars: String, callback: (String?, String?) -> Unit) {
        O0_2.a(this)
        this.callback = callback
        this.action = Action.SET_PREFERRED_CALENDARS
        // The calendars string is passed unchanged to the presenter once permission is confirmed.
        this.calendars = calendars
        handleRequest(callback)
    }
}
