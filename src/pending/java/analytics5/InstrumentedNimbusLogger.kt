/*
 * Bridges Nimbus plugin task events into an Instrumentation backend. nimbusTaskStarted opens an
 * Activity keyed by plugin id, version and task name. log turns filtered messages into
 * plugin-specific protobuf records. nimbusTaskEnded removes the matching Activity and closes it
 * with a plugin-specific proto. The activities map is the only state shared between start and end,
 * so an end with no recorded start is ignored. While instrumentation is null, start and log return
 * before doing anything.
 */
package analytics5

import app.enablement.LogLevel
import app.enablement.PluginFailureBase
import com.google.protobuf.GeneratedMessageLite
import com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.AppReviewServiceProto
import com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BarcodeScannerProto
import com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.BiometricsServiceProto
import com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.CalendarServiceProto
import com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.ContactsServiceProto
import com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.DocumentScannerProto
import com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.GeofencingServiceProto
import com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.LocationServiceProto
import com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.NfcServiceProto
import com.salesforce.instrumentation.uitelemetry.schema.sf.nimbus.PaymentsServiceProto
import com.salesforce.lmr.observability.interfaces.Activity
import com.salesforce.lmr.observability.interfaces.Instrumentation
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.nimbus.platform.NimbusLogger
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Each of the three callbacks has one when branch per supported plugin id; a new plugin needs a
 * matching branch in both log and nimbusTaskEnded.
 */
class InstrumentedNimbusLogger : NimbusLogger {

    private lateinit var session: InstrumentedSession
    /**
     * Threshold for log; it is lateinit, so it must be assigned before log runs with a non-null
     * instrumentation, or reading it throws.
     */
    override lateinit var currentLogLevel: LogLevel
    /**
     * Open activities keyed by "pluginId_pluginVersion_taskName", holding at most one Activity per
     * key; the concurrent map allows start and end callbacks to arrive on different threads.
     */
    private var activities: ConcurrentHashMap<String?, Activity> = ConcurrentHashMap()
    /**
     * When null, no activities are started and nothing is logged, so nimbusTaskEnded also finds
     * nothing to close.
     */
    private var instrumentation: Instrumentation? = null

    override fun nimbusTaskStarted(pluginId: String, pluginVersion: String, taskName: String) {
        // The return inside let exits nimbusTaskStarted itself, so the local below is always
        // non-null.
        val instrumentation = instrumentation.let {
            if (it == null) {
                return
            }
            it
        }

        // Must be built exactly as in nimbusTaskEnded, or the end callback will not find this
        // activity.
        val uniqueID = "${pluginId}_${pluginVersion}_$taskName"

        // A repeated start for the same key terminates the earlier activity before replacing it,
        // so only the latest one is tracked and the old one is never left open.
        activities.remove(uniqueID)?.terminate()
        activities[uniqueID] = instrumentation.startActivity(taskName)
    }

    override fun log(pluginId: String, pluginVersion: String, taskName: String, message: String, level: LogLevel) {
        val instrumentation = instrumentation
        // A message passes only when its level value is at or below the current one; for example,
        // with currentLogLevel.value 2, a level with value 3 is dropped and one with value 2 is
        // logged.
        if (instrumentation == null || currentLogLevel.value < level.value) {
            return
        }
        // The text is the level description, a hyphen, then the message.
        val logText = "${level.description}-$message"
        var proto: GeneratedMessageLite<*, *>? = null

        // Plugin ids are matched exactly and case-sensitively. Some protos take the version in
        // nimbusVersionString and others in platformVersionString, and each has its own status
        // text field.
        when (pluginId) {

            "GeofencingService" -> {
                proto = GeofencingServiceProto.GeofencingService.newBuilder().apply {
                    platformVersionString = pluginVersion
                    taskNameString = taskName
                    geofencingStatusMessageText = logText
                }.build()
            }

            "DocumentScanner" -> {
                proto = DocumentScannerProto.DocumentScanner.newBuilder().apply {
                    platformVersionString = pluginVersion
                    taskNameString = taskName
                    documentStatusMessageText = logText
                }.build()
            }

            "ContactsService" -> {
                proto = ContactsServiceProto.ContactsService.newBuilder().apply {
                    platformVersionString = pluginVersion
                    taskNameString = taskName
                    contactsStatusMessageText = logText
                }.build()
            }

            "NFCService" -> {
                proto = NfcServiceProto.NfcService.newBuilder().apply {
                    platformVersionString = pluginVersion
                    taskNameString = taskName
                    nfcStatusMessageText = logText
                }.build()
            }

            "PaymentsService" -> {
                proto = PaymentsServiceProto.PaymentsService.newBuilder().apply {
                    nimbusVersionString = pluginVersion
                    taskNameString = taskName
                    paymentsStatusMessageText = logText
                }.build()
            }

            "LocationService" -> {
                proto = LocationServiceProto.LocationService.newBuilder().apply {
                    nimbusVersionString = pluginVersion
                    taskNameString = taskName
                    locationStatusMessageText = logText
                }.build()
            }

            "BarcodeScanner" -> {
                proto = BarcodeScannerProto.BarcodeScanner.newBuilder().apply {
                    platformVersionString = pluginVersion
                    taskNameString = taskName
                    barcodeStatusMessageText = logText
                }.build()
            }

            "AppReviewService" -> {
                proto = AppReviewServiceProto.AppReviewService.newBuilder().apply {
                    nimbusVersionString = pluginVersion
                    taskNameString = taskName
                    appReviewStatusMessageText = logText
                }.build()
            }

            "BiometricsService" -> {
                proto = BiometricsServiceProto.BiometricsService.newBuilder().apply {
                    nimbusVersionString = pluginVersion
                    taskNameString = taskName
                    biometricsStatusMessageText = logText
                }.build()
            }
            "CalendarService" -> {
                proto = CalendarServiceProto.CalendarService.newBuilder().apply {
                    platformVersionString = pluginVersion
                    taskNameString = taskName
                    statusMessageText = logText
                }.build()
            }
            else -> {
                // Unknown plugins are not logged
            }
        }

        // proto stays null for unknown plugin ids, so those messages are silently dropped.
        proto?.let {
            instrumentation.log(it)
        }
    }

    /**
     * Closes the activity opened by nimbusTaskStarted for the same plugin id, version and task
     * name, attaching outcome details and any failure.
     */
    override fun nimbusTaskEnded(
        pluginId: String,
        pluginVersion: String,
        taskName: String,
        outcome: HashMap<String, Any>?,
        failureMessage: PluginFailureBase?
    ) {
        val uniqueID = "${pluginId}_${pluginVersion}_$taskName"
        // Removing the entry first means each started task is closed at most once; a second end
        // call, or an end without a start, returns here.
        val activity = activities.remove(uniqueID) ?: return



        // Counts come from outcome["item_count"] via toString and toIntOrNull. An Int 5 gives 5,
        // while a Double 5.0 becomes "5.0", fails to parse and gives 0. A missing key or null
        // outcome also gives 0.
        val proto = when (pluginId) {
            "GeofencingService" -> {
                GeofencingServiceProto.GeofencingService.newBuilder().apply {
                    platformVersionString = pluginVersion
                    taskNameString = taskName
                    geofencingItemCount = (outcome?.get("item_count")?.toString()?.toIntOrNull() ?: 0)
                }.build()
            }
            "DocumentScanner" -> {
                DocumentScannerProto.DocumentScanner.newBuilder().apply {
                    platformVersionString = pluginVersion
                    taskNameString = taskName
                    documentItemCount = (outcome?.get("item_count")?.toString()?.toIntOrNull() ?: 0)
                }.build()
            }
            "ContactsService" -> {
                ContactsServiceProto.ContactsService.newBuilder().apply {
                    platformVersionString = pluginVersion
                    taskNameString = taskName
                    contactsItemCount = (outcome?.get("item_count")?.toString()?.toIntOrNull() ?: 0)
                }.build()
            }
            "NFCService" -> {
                NfcServiceProto.NfcService.newBuilder().apply {
                    platformVersionString = pluginVersion
                    taskNameString = taskName
                    nfcItemCount = (outcome?.get("item_count")?.toString()?.toIntOrNull() ?: 0)
                }.build()
            }
            "PaymentsService" -> {
                PaymentsServiceProto.PaymentsService.newBuilder().apply {
                    nimbusVersionString = pluginVersion
                    taskNameString = taskName
                    // Only a String value is used; any other type or a missing key gives an empty
                    // string.
                    paymentsStatusText = (outcome?.get("status") as? String ?: "")
                }.build()
            }
            "LocationService" -> {
                // LocationService, AppReviewService and BiometricsService record only the version
                // and task name at task end.
                LocationServiceProto.LocationService.newBuilder().apply {
                    nimbusVersionString = pluginVersion
                    taskNameString = taskName
                }.build()
            }
            "BarcodeScanner" -> {
                BarcodeScannerProto.BarcodeScanner.newBuilder().apply {
                    platformVersionString = pluginVersion
                    taskNameString = taskName
                    barcodeTypeText = (outcome?.get("barcode_type") as? String ?: "")
                }.build()
            }
            "AppReviewService" -> {
                AppReviewServiceProto.AppReviewService.newBuilder().apply {
                    nimbusVersionString = pluginVersion
                    taskNameString = taskName
                }.build()
            }
            "BiometricsService" -> {
                BiometricsServiceProto.BiometricsService.newBuilder().apply {
                    nimbusVersionString = pluginVersion
                    taskNameString = taskName
                }.build()
            }
            "CalendarService" -> {
                CalendarServiceProto.CalendarService.newBuilder().apply {
                    platformVersionString = pluginVersion
                    taskNameString = taskName
                    calendarItemCount = (outcome?.get("item_count")?.toString()?.toIntOrNull() ?: 0)
                }.build()
            }
            else -> null
        }

        // The Activity is stopped when the plugin id matched one of the branches above, and
        // terminated otherwise.
        if (proto == null) {
            // An unknown plugin id yields no proto, so the activity is terminated instead of
            // stopped.
            activity.terminate()
        }
        proto?.let {
            if (failureMessage != null) {
                // On failure, the error is recorded together with the proto and the activity is
                // then stopped without one; on success, the proto goes to stop directly.
                activity.error(failureMessage, it)
                activity.stop()
            } else {
                activity.stop(it)
            }
        }
    }
}
