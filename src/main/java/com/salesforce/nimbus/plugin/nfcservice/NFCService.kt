package com.salesforce.nimbus.plugin.nfcservice

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.os.Bundle
import android.util.Base64

import androidx.annotation.VisibleForTesting

import com.salesforce.nimbus.BindablePlugin
import com.salesforce.nimbus.Runtime
import com.salesforce.nimbus.platform.NimbusLogger
import com.salesforce.nimbus.platform.NimbusNativeService

import app.enablement.EnablementCheckResult
import app.enablement.LogLevel
import app.enablement.checkEnablement
import app.errors2.BoundMethod2
import app.errors2.MethodBinding

import java.lang.ref.WeakReference

class NFCService(context: Context, override var loggerDelegate: NimbusLogger?) : BindablePlugin,
    NimbusNativeService, NFCServiceInterface, Application.ActivityLifecycleCallbacks {

    /**
     * Constants
     */
    companion object {
        const val READ_TASK_NAME = "Read"
        const val WRITE_TASK_NAME = "Write"
        const val ERASE_TASK_NAME = "Erase"
        const val CREATE_RECORD_URI = "CreateUriRecord"
        const val CREATE_RECORD_TEXT = "CreateTextRecord"
    }

    override val pluginName: String = "nfcService"
    override val boundMethods: List<BoundMethod2> by lazy {
        listOf(
            MethodBinding(::createTextRecord),
            MethodBinding(::createUriRecord),
            MethodBinding(::erase),
            MethodBinding(::read),
            MethodBinding(::write)
        )
    }
    override val pluginId: String = "NFCService"
    override val pluginVersion: String = "1.1.1"
    /**
     * The application context outlives any activity and is the fallback for starting the session
     * when no live activity is held.
     */
    private val appContext: Context = context.applicationContext
    /**
     * A weak reference, so holding the last resumed activity does not keep it alive after it is
     * destroyed.
     */
    private var weakContext = WeakReference<Context?>(context)
    /**
     * lateinit, and it is assigned at the start of every public task before anything reads it;
     * reading it before the first task throws.
     */
    private lateinit var taskName: String
    override var permissionCheck: ((requiredPermissions: Array<String>, rationale: String, proceedBlock: () -> Unit) -> Unit)? =
        null
    override var enablementCheck: ((payload: Map<String, Any?>, completion: (result: EnablementCheckResult) -> Unit) -> Unit)? =
        null
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var createRecordCallback: ((payload: NFCRecord?, error: NFCServiceFailure?) -> Unit)? = null
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var createRecordPayload: NFCRecord? = null
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var readCallback: ((payloads: Array<NFCMessage>?, error: NFCServiceFailure?) -> Unit)? = null
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var writePayload: NdefMessage? = null
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var writeCallback: ((NFCServiceFailure?) -> Unit)? = null
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var eraseCallback: ((NFCServiceFailure?) -> Unit)? = null
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal var serviceOptions: NFCServiceOptions? = null

    /**
     * Clear all task state
     */
    private fun clearStates() {
        NfcServiceState.nfcAdapter = null
        NfcServiceState.taskName = null
        NfcServiceState.writePayload = null
        NfcServiceState.serviceOptions = null
        NfcServiceState.onSuccess = null
        NfcServiceState.onError = null
        createRecordPayload = null
        writePayload = null
        serviceOptions = null
        readCallback = null
        writeCallback = null
        eraseCallback = null
        createRecordCallback = null
    }

    /**
     * Marks the task as "Failed" and routes the "Failed" message to the underlying error handler.
     *
     * @param error The failure to report
     */
    private fun respondFailure(error: NFCServiceFailure) {
        // Build a friendly error description
        val logMessage = error.localizedMessage ?: error.message

        logMessage(taskName, logMessage, LogLevel.ERROR)
        logEnd(taskName, null, error)

        // Routing uses taskName, so it must be assigned before any failure can be reported; both
        // create-record task names fall into the else branch.
        when (taskName) {
            WRITE_TASK_NAME -> {
                writeCallback?.invoke(error)
            }
            ERASE_TASK_NAME -> {
                eraseCallback?.invoke(error)
            }
            READ_TASK_NAME -> {
                readCallback?.invoke(null, error)
            }
            else -> {
                // Both URI and Text records go here
                createRecordCallback?.invoke(null, error)
            }
        }

        // Clearing after the callback runs means every task ends with both the static and the
        // per-instance state empty, whether it failed or succeeded.
        clearStates()
    }

    /**
     * Marks the task as "Complete" and routes "Complete" to the underlying success handler.
     */
    private fun respondSuccess(payloads: Array<NFCMessage>?) {
        when (taskName) {
            WRITE_TASK_NAME -> {
                logMessage(taskName, "Wrote 1 NFC NDEF message(s)", LogLevel.INFO)
                writeCallback?.invoke(null)
            }
            ERASE_TASK_NAME -> {
                logMessage(taskName, "Erased 1 NFC NDEF tag", LogLevel.INFO)
                eraseCallback?.invoke(null)
            }
            READ_TASK_NAME -> {
                // A null payload array is logged as 0 messages and still passed to the callback as
                // null.
                logMessage(taskName, "Read ${payloads?.size ?: 0} NFC NDEF message(s)", LogLevel.INFO)
                readCallback?.invoke(payloads, null)
            }
            else -> {
                // Both URI and Text records go here
                createRecordCallback?.invoke(createRecordPayload, null)
            }
        }

        logEnd(taskName, null, null)
        // Same reset as on failure, after logging, so the next request starts from empty state.
        clearStates()
    }

    /**
     * Starts the NFC session for reading, writing or erasing
     */
    private fun startNFCSession() {

        // Launch an Intent to open the NFCServiceActivity to garner the NFC tag
        val intent = Intent(appContext, NFCServiceActivity::class.java)
        // SINGLE_TOP reuses NFCServiceActivity when it is already on top instead of stacking a
        // second copy for a repeated request.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val activity = weakContext.get()
        // A missing or non-Activity context cannot host the new activity in the caller's task, so
        // FLAG_ACTIVITY_NEW_TASK is required there; starting from a non-Activity context without
        // it throws.
        if (activity == null || activity !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (activity != null) {
            activity.startActivity(intent)
        } else {
            appContext.startActivity(intent)
        }
    }

    /**
     * Verify authorization (enablement), then verify NFC subsystem availability,
     * then verify that the NFC subsystem is enabled. Execute the "Success" block only
     * if all these are satisfied.
     */
    private fun verifyServiceAndNFCAreEnabled(onSuccessBlock: () -> Unit, onFailureBlock: (error: NFCServiceFailure) -> Unit) {
        // Log the start of the task.
        logStart(taskName)

        // Check for authorization
        val result = checkEnablement(mapOf("PluginTaskName" to taskName))
        // An authorization failure goes to onFailureBlock, while hardware failures below call
        // respondFailure directly; every caller passes respondFailure as the failure block, so
        // both paths end the same way.
        if (!result.enabled) {
            // Failed authorization.
            val error = NFCServiceFailure.serviceNotEnabled(appContext, result.error)
            onFailureBlock(error)
            return
        }

        // Check for hardware before continuing
        val nfcAdapter = NfcAdapter.getDefaultAdapter(appContext)
        // getDefaultAdapter returns null on devices without NFC hardware.
        if (nfcAdapter == null) {
            respondFailure(NFCServiceFailure.nfcNotSupported(appContext))
            return
        }

        // The check stops before any static state is set, so a disabled adapter never opens the
        // activity.
        if (!nfcAdapter.isEnabled) {
            // NFC support present, but not enabled.
            respondFailure(NFCServiceFailure.nfcNotEnabled(appContext))
            return
        }

        // Copy state to static fields so they are available to the Activity
        NfcServiceState.nfcAdapter = nfcAdapter
        NfcServiceState.taskName = taskName
        NfcServiceState.writePayload = writePayload
        NfcServiceState.serviceOptions = serviceOptions
        // The activity reports back through these bound references, which route by this instance's
        // current taskName, so taskName must not change until the session ends.
        NfcServiceState.onSuccess = ::respondSuccess
        NfcServiceState.onError = ::respondFailure

        // Create-record tasks finish here with no tag session; the record was already built, so
        // the enablement and NFC checks only gate the success reply.
        onSuccessBlock()
    }

    override fun <JavascriptEngine, EncodedType> cleanup(runtime: Runtime<JavascriptEngine, EncodedType>) =
        super<BindablePlugin>.cleanup(runtime)

    override fun <JavascriptEngine, EncodedType> customize(runtime: Runtime<JavascriptEngine, EncodedType>) =
        super<BindablePlugin>.customize(runtime)

    /**
     * Creates a NFC RTD Text Record
     *
     * @param payload The RTD Text payload with its language ID and plain text.
     * @param callback A response handler to asynchronously receive the RTD Text Record.
     */
    override fun createTextRecord(payload: TextPayload, callback: (NFCRecord?, NFCServiceFailure?) -> Unit) {
        taskName = CREATE_RECORD_TEXT

        // Update state
        serviceOptions = null
        // The callback is stored before the try so a failure while building the record can still
        // reach it through respondFailure.
        createRecordCallback = callback
        try {
            val ndefRecord = NdefRecord.createTextRecord(
                payload.langId,
                payload.text
            )

            val messageRecord = ndefRecord.toNFCMessageRecord()
            // The built record is kept in a field because respondSuccess reads createRecordPayload
            // rather than taking it as an argument.
            createRecordPayload = messageRecord.raw
        } catch (e: Exception) {
            // A builder exception, such as an invalid language ID or text, fails the task before
            // any enablement check runs; a null exception message becomes an empty reason.
            respondFailure(NFCServiceFailure.unknownReason(e.localizedMessage ?: ""))

            return
        }

        // When finished, fulfill the request
        verifyServiceAndNFCAreEnabled(
            { respondSuccess(null) },
            { error -> respondFailure(error) }
        )
    }

    /**
     * Creates a NFC RTD URI Record
     *
     * @param payload The URL or URI value
     * @param callback A response handler to asynchronously receive the URI Record
     */
    override fun createUriRecord(payload: String, callback: (NFCRecord?, NFCServiceFailure?) -> Unit) {
        taskName = CREATE_RECORD_URI

        // Update state and request to fulfill
        serviceOptions = null
        createRecordCallback = callback
        try {
            // createUri throws for a null or empty URI, which is reported through the catch below.
            val ndefRecord = NdefRecord.createUri(payload)
            val messageRecord = ndefRecord.toNFCMessageRecord()
            createRecordPayload = messageRecord.raw
        } catch (e: Exception) {
            respondFailure(NFCServiceFailure.unknownReason(e.localizedMessage ?: ""))

            return
        }

        verifyServiceAndNFCAreEnabled(
            { respondSuccess(null) },
            { error -> respondFailure(error) }
        )
    }

    /**
     * Reads a series of NFC NDEF messages from a single NFC Tag.
     *
     * @param options An optional configuration object used to customize the experience.
     * @param callback A response handler to return the list of NDEF messages, or a failure.
     */
    override fun read(options: NFCServiceOptions?, callback: (Array<NFCMessage>?, NFCServiceFailure?) -> Unit) {
        taskName = READ_TASK_NAME

        serviceOptions = options
        readCallback = callback
        verifyServiceAndNFCAreEnabled(
            { startNFCSession() },
            { error -> respondFailure(error) }
        )
    }

    /**
     * Writes an NFC NDEF message to a NFC Tag.
     *
     * @param payloads The records of the message to write
     * @param options An optional configuration object used to customize the experience.
     * @param callback A response handler to return a success or failure.
     */
    override fun write(payloads: Array<NFCRecord>, options: NFCServiceOptions?, callback: (NFCServiceFailure?) -> Unit) {
        taskName = WRITE_TASK_NAME

        serviceOptions = options
        writeCallback = callback
        val ndefRecords = mutableListOf<NdefRecord>()
        payloads.forEach {
            val tnf = Short.fromTypeNameFormat(it.typeNameFormat)

            // Each field that fails to decode becomes null, which drops the whole record instead
            // of failing at once.
            val type: ByteArray? = try {
                Base64.decode(it.type, Base64.DEFAULT)
            } catch (e: Exception) {
                null
            }

            val identifier: ByteArray? = try {
                Base64.decode(it.identifier, Base64.DEFAULT)
            } catch (e: Exception) {
                null
            }

            val idPayload: ByteArray? = try {
                Base64.decode(it.payload, Base64.DEFAULT)
            } catch (e: Exception) {
                null
            }

            // The NdefRecord constructor can also throw for field combinations it rejects; that
            // record is then dropped the same way.
            val localRecord = if (type != null && identifier != null && idPayload != null) {
                try {
                    NdefRecord(tnf, type, identifier, idPayload)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else {
                null
            }

            localRecord?.let { ndefRecords.add(it) }
        }

        val records = ndefRecords.toTypedArray()
        // One rejected record fails the whole write; no partial message is written. An empty input
        // array also fails, because NdefMessage needs at least one record. For example, 3 payloads
        // with 1 bad Base64 field give 2 records, 2 != 3, so the write fails.
        if (records.size != payloads.size || records.isEmpty()) {
            val defaultMessage = appContext.resources.getString(R.string.invalid_payload_data)
            respondFailure(NFCServiceFailure.unknownReason(defaultMessage))

            return
        }

        // Set the data payload
        writePayload = NdefMessage(records)

        verifyServiceAndNFCAreEnabled(
            { startNFCSession() },
            { error -> respondFailure(error) }
        )
    }

    /**
     * Erases an NFC Tag
     *
     * @param options Customization options
     * @param callback A response handler to return a success or failure.
     */
    override fun erase(options: NFCServiceOptions?, callback: (NFCServiceFailure?) -> Unit) {
        taskName = ERASE_TASK_NAME

        serviceOptions = options
        eraseCallback = callback

        // Build a record with zero-length properties.
        val record = NdefRecord(0.toShort(), ByteArray(0), ByteArray(0), ByteArray(0))
        writePayload = NdefMessage(record)

        verifyServiceAndNFCAreEnabled({ startNFCSession() }, { error -> respondFailure(error) })
    }

    // ActivityLifecycleCallbacks
    override fun onActivityPaused(p0: Activity) {}
    override fun onActivityStarted(p0: Activity) {}
    override fun onActivityDestroyed(p0: Activity) {}
    override fun onActivityCreated(p0: Activity, p1: Bundle?) {}
    override fun onActivityStopped(p0: Activity) {}
    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {}
    /**
     * Only resumes are tracked, so the context used to start the session is the most recently
     * resumed activity, if it is still alive.
     */
    override fun onActivityResumed(p0: Activity) {
        // Keep the activity context
        weakContext = WeakReference(p0)
    }
}
