/*
 * Runs one of three deferred tasks chosen by mode, casting target and payload to the types that
 * mode expects; any other mode does nothing. Mode 0 finishes a dashboard step query: it shows a
 * toast when flag is false and hides progress on the step's widget presenters. Mode 1 asks a lens
 * fragment to show an invalid-chart-type warning. Mode 2 stores an instrumentation JSON event. It
 * rejects oversized events, checks several gates and picks the target store from flag and the
 * event key. On storage failures it logs and may clear the stores.
 */
package app.dashboard.async

import android.database.SQLException
import android.database.sqlite.SQLiteException
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.data.VisualizationType
import com.salesforce.easdk.impl.ui.dashboard.DashboardPageController
import com.salesforce.easdk.impl.ui.lens.LensPresenter
import com.salesforce.msdkabstraction.selbedex.SalesforceSelbeDex
import com.salesforce.mobile.analytics.dagger.AndroidAnalyticsComponent as AppComponent
import app.logging.ErrorCodes
import analytics2.Instrumentation
import analytics2.InstrumentationLogger2
import di.ComponentProvider
import java.util.Collections
import java.util.logging.Level
import org.json.JSONException
import org.json.JSONObject

// mode selects which deferred task this runnable performs on target and payload
class MultiTaskRunnable(val target: Any?, val payload: Any?, val flag: Boolean, val mode: Int) : Runnable {

    /**
     * Sets the same fields as the primary constructor but takes the boolean before the payload;
     * the caller still supplies mode.
     */
    constructor(target: Any?, flag: Boolean, payload: Any?, mode: Int) : this(target, payload, flag, mode)

    /**
     * The mode 0 form used after a dashboard query: target is the controller, payload is the step
     * name, and flag is whether the query completed successfully.
     */
    constructor(flag: Boolean, dashboard: DashboardPageController, stepName: String?) : this(dashboard, stepName, flag, 0)

    override fun run() {
        when (mode) {
            0 -> {
                // Wrong target or payload types throw ClassCastException here; the step name may
                // be null.
                val c = target as DashboardPageController
                val d = payload as String?
                if (!flag) {
                    // A failed query shows a toast only when the fragment is attached; a null
                    // fragment skips it silently.
                    val presenter = c.dashboardPresenter
                    val errorMessage = presenter.context.getString(R.string.error_setting_step_value)
                    presenter.dashboardFragment?.showToastMessage(errorMessage, false)
                }
                // A null step name and an unknown step both lead to the empty set, so the loop
                // hides nothing.
                var presenters = d?.let { c.widgetPresenterStore.presentersByStep[it] }
                if (presenters == null) {
                    presenters = Collections.emptySet()
                }

                // Progress is hidden whether or not the query succeeded.
                for (presenter in presenters) {
                    presenter.hideProgress()
                }
            }
            1 -> {
                val c = target as LensPresenter
                val f = flag
                // payload must be a VisualizationType; flag is passed through as is.
                c.fragment.displayInvalidChartTypeWarning(payload as VisualizationType, f)
            }
            2 -> {
                val c = target as Instrumentation
                val d = payload as JSONObject
                val f = flag
                // Size is counted in characters of the serialized JSON, not bytes.
                val eventLength = d.toString().length
                // Events over 1,000,000 characters are logged and dropped, never stored. Example:
                // 2,345,678 characters gives 2345678 / 1000 = 2345 Kb by integer division.
                if (eventLength > 1000000) {
                    val dataSize = eventLength / 1000
                    // flag changes only the message text: true yields "Failed to log aura event",
                    // false yields "Failed to log  event".
                    val msg = if (f) String.format(
                        "Failed to log %s event - event too large for storage: %d Kb",
                        "aura ",
                        dataSize
                    ) else String.format(
                        "Failed to log %s event - event too large for storage: %d Kb",
                        "",
                        dataSize
                    )
                    // The same message goes to both the instrumentation error log and the
                    // java.util.logging logger.
                    InstrumentationLogger2.logError(Instrumentation.logTag, msg)
                    Instrumentation.logger.logp(Level.WARNING, Instrumentation.logTag, "logEvent", msg)
                } else {
                    // Four checks must all pass before anything is stored: screenLockManager2.d is
                    // false, no logout is in progress, logging is enabled, and the event has at
                    // least one key. If any check fails, the event is dropped with no log.
                    val sdkManagerInstance = SelbeDexAbstractSDKManager.getInstance()
                    if (!c.screenLockManager2.d) {
                        if (!sdkManagerInstance.isLoggingOut()) {
                            if (c.loggingEnabled.get()) {
                                if (d.length() != 0) {
                                    var name: String? = null
                                    var selbeDex: SalesforceSelbeDex? = null
                                    try {
                                        // The name is set before any parsing, so every path below
                                        // has a store name, with eventStore as the default.
                                        name = "eventStore"
                                        val newEvent: JSONObject
                                        if (f) {
                                            // A missing "key" throws JSONException, which the
                                            // catch below logs, and the event is not stored.
                                            val key = d.getString("key")
                                            // ailtn events are changed in place: memory info is
                                            // attached and usageTimestamp is set to epoch
                                            // milliseconds as a double. They are then routed to
                                            // ailtnStore.
                                            if ("ailtn" == key) {
                                                (ComponentProvider.getComponent() as AppComponent).memoryUtil().attachMemoryInfo(d)
                                                name = "ailtnStore"
                                                var currentJSDateTime = System.currentTimeMillis().toDouble()
                                                d.put("usageTimestamp", currentJSDateTime)
                                                newEvent = d
                                            } else {
                                                // Other flagged events hold their real payload as a
                                                // JSON string at data.jsonData. It is parsed into a
                                                // new object, completed with missing component info
                                                // and connection info, and stored in eventStore.
                                                newEvent = JSONObject(d.getJSONObject("data").getString("jsonData"))
                                                c.fillMissingComponentDef(newEvent)
                                                c.addConnectionInfo(newEvent)
                                            }
                                        } else {
                                            // Unflagged events are stored in eventStore as given,
                                            // after connection info is added to the same object.
                                            newEvent = d
                                            c.addConnectionInfo(d)
                                        }

                                        try {
                                            // A NullPointerException while opening the store is
                                            // only logged, leaving selbeDex null so nothing is
                                            // written.
                                            selbeDex = c.getSelbeDex(name)
                                        } catch (e: NullPointerException) {
                                            Instrumentation.logger.logp(
                                                Level.WARNING,
                                                Instrumentation.logTag,
                                                "logEvent",
                                                "failed to obtain selbedex",
                                                e
                                            )
                                        }

                                        if (selbeDex != null) {
                                            // Only valid events bound for ailtnStore are forwarded
                                            // and upserted; events for eventStore are upserted
                                            // directly.
                                            if ("ailtnStore" == name && c.isValidAILTNLog(newEvent)) {
                                                Instrumentation.sendToEventObserver(newEvent)
                                                selbeDex.upsert(name, newEvent)
                                            } else if ("ailtnStore" != name) {
                                                selbeDex.upsert(name, newEvent)
                                            }
                                        }
                                    } catch (e: JSONException) {
                                        Instrumentation.logger.logp(
                                            Level.WARNING,
                                            Instrumentation.logTag,
                                            "logEvent",
                                            "failed to register event",
                                            e
                                        )
                                    } catch (e: SQLiteException) {
                                        // SQLiteException extends SQLException, so this earlier
                                        // catch takes it and only logs. The SQLException branch
                                        // below sees only other SQL errors.
                                        Instrumentation.logger.logp(
                                            Level.WARNING,
                                            Instrumentation.logTag,
                                            "logEvent",
                                            "failed to register event",
                                            e
                                        )
                                    } catch (e: SQLException) {
                                        // Other SQL errors clear the stores for the cached user
                                        // account and post an error on the event bus, then log.
                                        Instrumentation.clearStore(
                                            sdkManagerInstance.appContext,
                                            Instrumentation.getCachedUserAccount()
                                        )
                                        (ComponentProvider.getComponent() as AppComponent).eventBus()
                                            .post(ErrorCodes.create("SQLiteException in SalesforceInstrumentation.uploadAllEvents()"))
                                        Instrumentation.logger.logp(
                                            Level.WARNING,
                                            Instrumentation.logTag,
                                            "logEvent",
                                            "failed to register event. Dropping all soups.",
                                            e
                                        )
                                    } catch (e: IllegalArgumentException) {
                                        // For this and the two catches below, the stores are
                                        // cleared only if a store handle was obtained. Failures
                                        // during parsing, or a failed open, leave selbeDex null
                                        // and clear nothing.
                                        Instrumentation.logger.logp(
                                            Level.WARNING,
                                            Instrumentation.logTag,
                                            "logEvent",
                                            "failed to register event. Dropping all soups.",
                                            e
                                        )
                                        if (selbeDex != null) {
                                            Instrumentation.clearStore(
                                                sdkManagerInstance.appContext,
                                                Instrumentation.getCachedUserAccount()
                                            )
                                        }
                                    } catch (e: IllegalStateException) {
                                        Instrumentation.logger.logp(
                                            Level.WARNING,
                                            Instrumentation.logTag,
                                            "logEvent",
                                            "failed to register event. Dropping all soups.",
                                            e
                                        )
                                        if (selbeDex != null) {
                                            Instrumentation.clearStore(
                                                sdkManagerInstance.appContext,
                                                Instrumentation.getCachedUserAccount()
                                            )
                                        }
                                    } catch (e: OutOfMemoryError) {
                                        // OutOfMemoryError is an Error, not an Exception, so it
                                        // needs its own catch; it gets the same log-then-clear
                                        // handling as the two above.
                                        Instrumentation.logger.logp(
                                            Level.WARNING,
                                            Instrumentation.logTag,
                                            "logEvent",
                                            "failed to register event. Dropping all soups.",
                                            e
                                        )
                                        if (selbeDex != null) {
                                            Instrumentation.clearStore(
                                                sdkManagerInstance.appContext,
                                                Instrumentation.getCachedUserAccount()
                                            )
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
