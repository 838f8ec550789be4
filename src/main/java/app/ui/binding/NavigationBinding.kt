/*
 * Serves as a view binding for a navigation layout and as a Nimbus logger that turns plugin logs
 * and task timings into analytics events. Each constructor fills the four untyped fields
 * differently, so getRoot needs an instance from the view constructor, while log and the task
 * callbacks need one from the Activity constructor. Task timing depends on call order:
 * nimbusTaskStarted stores a record under a key built from plugin id, version and task name, and
 * nimbusTaskEnded removes that record, stamps its end time, adds result attributes and publishes
 * it.
 */
package app.ui.binding

import app.R
import app.enablement.LogLevel
import app.enablement.PluginFailureBase
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.salesforce.androidsdk.analytics.SalesforceAnalyticsManager
import com.salesforce.androidsdk.analytics.model.InstrumentationEvent
import com.salesforce.androidsdk.analytics.model.InstrumentationEventBuilder
import com.salesforce.nimbus.platform.NimbusLogger
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nav.tabs.TabsWidget
import org.json.JSONObject
import analytics5.EventRecord
import views.ViewFinder

class NavigationBinding : ViewBinding, NimbusLogger {

    /**
     * Stores the context, listener and pages; fourth holds a lazy inflater that reads first only
     * when it is first accessed.
     */
    constructor(context: Context, navigationWidgetListener: TabsWidget, overflowPages: List<*>) {
        this.first = context
        this.second = navigationWidgetListener
        this.third = overflowPages
        this.fourth = lazy { LayoutInflater.from(first as Context) }
    }

    /**
     * Used by bind, which passes the root layout as both context and analytics, so first and
     * second hold the same RelativeLayout.
     */
    constructor(
        context: RelativeLayout,
        binding: TextView,
        tasks: TextView,
        analytics: RelativeLayout
    ) {
        this.first = context
        this.third = binding
        this.fourth = tasks
        this.second = analytics
    }

    override fun getRoot(): View {
        return first as RelativeLayout
    }

    /**
     * The logging constructor puts the Activity in third and the manager in second, and first
     * receives the log level through the currentLogLevel setter.
     */
    constructor(
        context: Activity,
        analytics: SalesforceAnalyticsManager?
    ) {
        val level = LogLevel.INFO
        fourth = ConcurrentHashMap<String, EventRecord>()
        third = context
        second = analytics
        currentLogLevel = level
    }

    /**
     * Only first is mutable, because currentLogLevel reads and writes it; the getter casts, so it
     * works only when first holds a LogLevel.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    override var currentLogLevel: LogLevel
        get() = first as LogLevel
        set(value) {
            first = value
        }

    companion object {

        @JvmStatic
        fun bind(view: View): NavigationBinding {
            // id always holds the last id looked up, so the exception names the first view that
            // failed; if the container is found but the badge lookup gives null, the message names
            // navigation_chocolate_badge.
            var id: Int
            id = R.id.container
            if (ViewFinder.find(id, view) as ImageView? != null) {
                id = R.id.navigation_chocolate_badge
                val textView = ViewFinder.find(id, view) as TextView?
                if (textView != null) {
                    id = R.id.navigation_chocolate_badge_overflow
                    val textView2 = ViewFinder.find(id, view) as TextView?
                    if (textView2 != null) {
                        // The root view itself is cast to RelativeLayout, so a root of another
                        // type throws ClassCastException here.
                        val layout = view as RelativeLayout
                        return NavigationBinding(layout, textView, textView2, layout)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    override fun log(
        pluginId: String,
        pluginVersion: String,
        taskName: String,
        message: String,
        level: LogLevel
    ) {
        // Without an analytics manager, nothing is logged.
        val analytics = second as SalesforceAnalyticsManager? ?: return
        // A level whose value is larger than the current one is dropped; with a current value of
        // 2, a level of value 3 returns here, while 1 or 2 continues.
        if (currentLogLevel.value < level.value) {
            return
        }

        // The message is prefixed with the level description and a hyphen, so the level is kept
        // inside the message attribute.
        val realMessage = "${level.description}-${message}"
        val attributes = mutableMapOf<String, Any>(
            "plugin_version" to pluginVersion,
            "task_name" to taskName,
            "message" to realMessage
        )

        val builder: InstrumentationEventBuilder =
            InstrumentationEventBuilder.b(analytics.a, third as Activity)
        builder.e = pluginId
        builder.j = InstrumentationEvent.SchemaType.LightningError
        builder.k = InstrumentationEvent.EventType.error

        when (level) {
            LogLevel.ERROR -> builder.l = InstrumentationEvent.ErrorType.error
            LogLevel.WARNING -> builder.l = InstrumentationEvent.ErrorType.warn
            else -> builder.l = InstrumentationEvent.ErrorType.info
        }

        builder.c = 0L
        builder.d = 0L
        builder.f = JSONObject(attributes.toMap())
        builder.o = JSONObject(mapOf("context" to "native"))

        // A build failure is swallowed and yields null, which the coroutine below skips, so no
        // partly built event reaches publishEvent.
        val event = try {
            builder.a()
        } catch (e: Exception) {
            null
        }

        // Publishing runs on the IO dispatcher in a fresh scope, so log returns without waiting,
        // and the launched job is not kept.
        CoroutineScope(Dispatchers.IO).launch {
            if (event != null) {
                analytics.publishEvent(event)
            }
        }
    }

    override fun nimbusTaskStarted(pluginId: String, pluginVersion: String, taskName: String) {
        // nimbusTaskEnded rebuilds the same key; plugin P, version V and task T give P_V_T, and a
        // second start with those three values overwrites the pending record.
        val taskIdentifier = "${pluginId}_${pluginVersion}_${taskName}"

        val event = EventRecord()
        event.name = pluginId
        event.startTime = 0L
        event.endTime = 0L
        val attributes = LinkedHashMap<String, Any>()
        event.attributes = attributes
        attributes["plugin_version"] = pluginVersion
        attributes["task_name"] = taskName
        attributes["message"] = ""

        // Only the start time is real at this point; endTime stays 0 until nimbusTaskEnded sets
        // it.
        event.startTime = System.currentTimeMillis()
        // Casts fourth to the map made by the Activity constructor.
        @Suppress("UNCHECKED_CAST")
        (fourth as ConcurrentHashMap<String, EventRecord>)[taskIdentifier] = event
    }

    override fun nimbusTaskEnded(
        pluginId: String,
        pluginVersion: String,
        taskName: String,
        resultMap: HashMap<String, Any>?,
        pluginFailureBase: PluginFailureBase?
    ) {
        // Returns before the removal, so without a manager the started record stays in the map.
        val analytics = second as SalesforceAnalyticsManager? ?: return
        val taskIdentifier = "${pluginId}_${pluginVersion}_${taskName}"

        ((fourth as ConcurrentHashMap<*, *>).remove(taskIdentifier) as EventRecord?)?.let { event ->
            event.endTime = System.currentTimeMillis()

            // A null failure records an empty message, so records for successful tasks still carry
            // the message key.
            event.attributes["message"] = pluginFailureBase?.localizedMessage ?: ""

            when (event.name) {
                "NFCService" -> {
                    // item_count goes through toString and toIntOrNull: 12 or "12" give 12, while
                    // 12.5, "abc" or a missing key give 0.
                    event.attributes["item_count"]= resultMap?.get("item_count")?.toString()?.toIntOrNull() ?: 0

                }
                "DocumentScanner" -> {
                    event.attributes["item_count"]= resultMap?.get("item_count")?.toString()?.toIntOrNull() ?: 0
                }
                "ContactsService" -> {
                    event.attributes["item_count"]= resultMap?.get("item_count")?.toString()?.toIntOrNull() ?: 0
                }
                "GeofencingService" -> {
                    event.attributes["item_count"]= resultMap?.get("item_count")?.toString()?.toIntOrNull() ?: 0
                }
                "BarcodeScanner" -> {
                    // Only a String value is kept; any other type, or a missing key, stores an
                    // empty string.
                    event.attributes["barcode_type"]= resultMap?.get("barcode_type") as? String ?: ""

                }
                "CalendarService" -> {

                    event.attributes["item_count"]= resultMap?.get("item_count")?.toString()?.toIntOrNull() ?: 0
                }
                else -> {}
            }

            // Unlike log, this event uses the record's own start and end times with the
            // LightningInteraction schema and the user event type.
            val builder = InstrumentationEventBuilder.b(analytics.a, third as Activity).apply {
                e = event.name
                j = InstrumentationEvent.SchemaType.LightningInteraction
                k = InstrumentationEvent.EventType.user
                c = event.startTime
                d = event.endTime
                f = JSONObject(event.attributes.toMap())
                o = JSONObject(mapOf("context" to "native"))
            }

            // As in log, a failed build yields null and the event is dropped without any error.
            val instrumentationEvent = try {
                builder.a()
            } catch (e: Exception) {
                null
            }

            CoroutineScope(Dispatchers.IO).launch {
                if (instrumentationEvent != null) {
                    analytics.publishEvent(instrumentationEvent)
                }
            }
        }
    }


}
