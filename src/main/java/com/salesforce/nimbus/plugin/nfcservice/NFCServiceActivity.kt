/*
 * Runs one NFC read, write or erase session behind a non-cancelable bottom-sheet dialog, picking
 * the task from NfcServiceState.taskName and reporting through its onSuccess and onError
 * callbacks. Foreground dispatch is on only while the activity is resumed, and each discovered tag
 * comes back through onNewIntent into processIntent. Reads are handled on the main thread; writes
 * go to a WriteTagTask on a new thread. Each outcome updates the icon and text, waits postDelay,
 * then calls dismiss, which clears the shared adapter and closes the dialog before running the
 * callback.
 */
package com.salesforce.nimbus.plugin.nfcservice

import android.app.PendingIntent
import android.content.Intent
import android.graphics.drawable.Animatable
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetDialog

class NFCServiceActivity : AppCompatActivity() {

    private lateinit var nfcDialog: BottomSheetDialog
    private lateinit var sessionIconView: ImageView
    private lateinit var sessionStatusMessageView: TextView
    /**
     * Built in onCreate, so enabling dispatch earlier would pass null.
     */
    private var nfcPendingIntent: PendingIntent? = null
    /**
     * Milliseconds a success or error status stays visible before the session closes.
     */
    private val postDelay: Long = 2000L

    /**
     * Clearing NfcServiceState.nfcAdapter makes later setupNfcAdapter calls, such as the onPause
     * after finish(), do nothing. When called on the main thread, as the posted callbacks do, the
     * dialog is dismissed and finish() requested before block runs; from another thread block may
     * run first.
     */
    private fun dismiss(block: () -> Unit) {
        NfcServiceState.nfcAdapter?.disableForegroundDispatch(this)
        NfcServiceState.nfcAdapter = null
        runOnUiThread {
            nfcDialog.dismiss()
            finish()
        }
        block()
    }

    /**
     * Posts to the UI thread because WriteTagTask calls this from its background thread; a null
     * msg or iconId leaves that view unchanged.
     */
    private fun updateServiceStatus(msg: String? = null, iconId: Int? = null) {
        if (msg == null && iconId == null) return

        runOnUiThread {
            msg?.let { sessionStatusMessageView.text = it }
            iconId?.let {
                val drawable = ResourcesCompat.getDrawable(resources, it, null)
                sessionIconView.setImageDrawable(drawable)
                if (drawable is Animatable) {
                    drawable.start()
                }
            }
        }
    }

    /**
     * Blocking connect, write and close run here, off the main thread; every path ends in either a
     * delayed success dismiss or handleError, and the tag is closed before either.
     */
    class WriteTagTask(
        private val ndef: Ndef,
        private val activity: NFCServiceActivity,
        private val payload: NdefMessage
    ): () -> Unit {

        /**
         * Close errors are swallowed so they never replace the error being reported.
         */
        private fun closeQuietly() {
            try {
                ndef.close()
            } catch (e: Exception) {
            }
        }

        override fun invoke() {
            // connect to tag
            try {
                // On failure the tag is not closed, because it never opened.
                ndef.connect()
            } catch (e: Exception) {
                with(activity) {
                    val msg = resources.getString(R.string.tag_connection_error)
                    handleError(msg, NFCServiceFailure.unknownReason(msg + " - " + e.toString()))
                }
                return
            }

            // check if tag is writeable
            if (ndef.isWritable) {
                // check if tag capacity is sufficient to write/erase tag
                if (ndef.maxSize >= payload.byteArrayLength) {
                    // write/erase tag
                    try {
                        ndef.writeNdefMessage(payload)
                    } catch (e: Exception) {
                        closeQuietly()
                        with(activity) {
                            // Only the task name "Erase" gets the erase wording; any other name
                            // gets the write wording.
                            val errorMsg = if (NfcServiceState.taskName == "Erase") {
                                resources.getString(R.string.failed_to_erase_tag)
                            }
                            else {
                                resources.getString(R.string.failed_to_write_tag)
                            }
                            handleError(errorMsg, NFCServiceFailure.unknownReason(errorMsg + " - " + e.toString()))
                        }
                        return
                    }

                    // close tag connection
                    try {
                        ndef.close()
                    } catch (e: Exception) {
                        // could not close properly, but probably written already, don't report error
                    }

                    // dismiss, then call success callback
                    with(activity) {
                        // Without serviceOptions or successText the status text becomes empty,
                        // though the success icon still shows.
                        val displayMessage = NfcServiceState.serviceOptions?.successText ?: ""
                        updateServiceStatus(displayMessage, R.drawable.nimbus_nfc_service_success_icon_animated)
                        // Runs on the main looper, so dismiss and the success callback run on the
                        // UI thread after the 2000 ms delay.
                        Handler(Looper.getMainLooper()).postDelayed(
                            { dismiss(SuccessNotifier) },
                            postDelay
                        )
                    }
                } else {
                    closeQuietly()
                    with(activity) {
                        // For example, maxSize 137 and a payload of 150 bytes formats
                        // small_capacity with 137 and 150, and nothing is written.
                        val errorMsg = String.format(
                            resources.getString(R.string.small_capacity), ndef.maxSize, payload.byteArrayLength
                        )
                        handleError(errorMsg, NFCServiceFailure.unknownReason(errorMsg))
                    }
                }
            } else {
                closeQuietly()
                with(activity) {
                    val errorMsg = if (NfcServiceState.taskName == "Erase") {
                        resources.getString(R.string.readonly_erase)
                    }
                    else {
                        resources.getString(R.string.readonly_write)
                    }
                    handleError(errorMsg, NFCServiceFailure.unknownReason(errorMsg))
                }
            }
        }

        /**
         * Passes null to onSuccess because a write or erase returns no messages.
         */
        object SuccessNotifier: () -> Unit {
            override fun invoke() {
                NfcServiceState.onSuccess?.invoke(null)
            }
        }

        companion object {
            /** The step invoke posts after a successful write, as NfcActivityRunnable option 1 calls it. */
            @JvmStatic
            fun dismissAfterWrite(activity: NFCServiceActivity) = activity.dismiss(SuccessNotifier)
        }
    }

    /**
     * Shows the error icon at once, then closes the session and passes failure to onError after
     * postDelay.
     */
    private fun handleError(msg: String, failure: NFCServiceFailure) {
        updateServiceStatus(msg, R.drawable.nimbus_nfc_service_error_icon)
        Handler(Looper.getMainLooper()).postDelayed({
            dismiss {
                NfcServiceState.onError?.invoke(failure)
            }
        }, postDelay)
    }

    /**
     * Starts a new unnamed thread for each call; nothing joins or cancels it.
     */
    private fun runOnBackgroundThread(block: () -> Unit) {
        val thread = Thread {
            block()
        }
        thread.start()
    }

    /**
     * Inside this with block `this` is NfcServiceState.INSTANCE, hence the explicit
     * this@NFCServiceActivity.
     */
    private fun writeTag(intent: Intent) {
        with (NfcServiceState.INSTANCE) {
            val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
            val payload = writePayload

            // A missing tag or payload ends silently and the session stays open for another tag.
            if (tag == null || payload == null) return

            val ndef = Ndef.get(tag)

            // Ndef.get returns null for tags without NDEF support, which become an
            // unsupported_tag_format error.
            ndef?.let {
                runOnBackgroundThread(WriteTagTask(ndef, this@NFCServiceActivity, payload))
            } ?: run {
                with (this@NFCServiceActivity) {
                    val msg = resources.getString(R.string.unsupported_tag_format)
                    handleError(msg, NFCServiceFailure.unknownReason(msg))
                }
            }
        }
    }

    private fun readTag(intent: Intent) {
        // Without the EXTRA_NDEF_MESSAGES extra nothing happens and no callback fires.
        intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)?.also { rawMessages ->
            val messages: List<NdefMessage> = rawMessages.map { it as NdefMessage }
            // More than one message is only reported in the status text; the session stays open.
            if (messages.size > 1) {
                updateServiceStatus(resources.getString(R.string.multiple_tags_detected), null)
                return
            }

            val message = messages[0]
            if (message.records.isNotEmpty()) {
                // The first record whose TNF is not TNF_EMPTY counts as a successful read.
                message.records.forEach {
                    if (it.tnf != NdefRecord.TNF_EMPTY) {
                        // Success
                        val toDismiss = message.toNFCMessage()
                        val displayMessage = NfcServiceState.serviceOptions?.successText ?: ""
                        updateServiceStatus(displayMessage, R.drawable.nimbus_nfc_service_success_icon_animated)
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                dismiss {
                                    NfcServiceState.onSuccess?.invoke(arrayOf(toDismiss))
                                }
                            },
                            postDelay
                        )
                        // Non-local return out of readTag, so the failure below is skipped.
                        return
                    }
                }
            }

            // Reached when the only message has no records or all are TNF_EMPTY.
            resources.getString(R.string.failed_to_read_tag).also {
                handleError(it, NFCServiceFailure.tagEmpty(this))
            }
        }
    }

    /**
     * Closes the session at once, with no delay, and reports userDismissed through onError.
     */
    @VisibleForTesting
    internal fun cancelSession() {
        dismiss {
            NfcServiceState.onError?.invoke(NFCServiceFailure.userDismissed(this@NFCServiceActivity))
        }
    }

    /**
     * Intents with any other action are ignored.
     */
    @VisibleForTesting
    internal fun processIntent(intent: Intent) {
        if (intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED ||
            intent.action == NfcAdapter.ACTION_TAG_DISCOVERED ||
            intent.action == NfcAdapter.ACTION_TECH_DISCOVERED
        ) {
            // Only "Read" reads; any other task name, including null, writes the stored payload.
            when (NfcServiceState.taskName) {
                "Read" -> readTag(intent)
                else -> writeTag(intent)
            }
        }
    }

    /**
     * Called from onResume and onPause because foreground dispatch is only allowed while the
     * activity is in the foreground.
     */
    @VisibleForTesting
    internal fun setupNfcAdapter(foregroundDispatchEnabled: Boolean) {
        if (foregroundDispatchEnabled) {
            // Null filters and tech lists make dispatch deliver every discovered tag to this
            // activity.
            NfcServiceState.nfcAdapter?.enableForegroundDispatch(this, nfcPendingIntent, null, null)
        } else {
            NfcServiceState.nfcAdapter?.disableForegroundDispatch(this)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From Android 12 the pending intent must be mutable so the system can add the tag extras.
        val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_CANCEL_CURRENT
        }
        // SINGLE_TOP routes the tag intent to onNewIntent of this instance instead of starting
        // another one.
        val intent = Intent(this, NFCServiceActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        nfcPendingIntent = PendingIntent.getActivity(
            this, 0, intent, pendingIntentFlags
        )

        nfcDialog = BottomSheetDialog(
            this,
            R.style.NimbusNFCServiceBottomSheetDialog
        )

        val view: View = View.inflate(
            this,
            R.layout.nimbus_nfc_service_bottom_sheet_dialog,
            null
        )

        view.findViewById<Button>(R.id.cancelButton)!!.setOnClickListener {
            cancelSession()
        }
        sessionIconView = view.findViewById<ImageView>(R.id.iconView)!!
        sessionStatusMessageView = view.findViewById<TextView>(R.id.statusView)!!
        // Shows the ready icon even if no instructionText is set.
        updateServiceStatus(NfcServiceState.serviceOptions?.instructionText, R.drawable.nimbus_nfc_service_ready_icon)
        // With back and outside taps disabled, the cancel button is the only way a user ends the
        // session.
        nfcDialog.setCancelable(false)
        nfcDialog.setContentView(view)
        nfcDialog.show()
    }

    public override fun onResume() {
        super.onResume()
        setupNfcAdapter(true)
    }

    public override fun onPause() {
        super.onPause()
        setupNfcAdapter(false)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        intent?.let { processIntent(intent) }
    }

    companion object {
        /** The UI-thread step of dismiss (closes the dialog, finishes the activity), as NfcActivityRunnable option 0 calls it. */
        @JvmStatic
        fun finishDismiss(activity: NFCServiceActivity) {
            // Unlike dismiss, leaves foreground dispatch and NfcServiceState.nfcAdapter untouched.
            activity.nfcDialog.dismiss()
            activity.finish()
        }

        /** The step readTag posts after a successful read: closes the session and hands [message] to onSuccess. */
        @JvmStatic
        fun deliverReadResult(activity: NFCServiceActivity, message: NFCMessage) {
            // Going through dismiss clears the adapter before onSuccess runs.
            activity.dismiss {
                NfcServiceState.onSuccess?.invoke(arrayOf(message))
            }
        }

        /** The step handleError posts: closes the session and hands [failure] to onError. */
        @JvmStatic
        fun deliverError(activity: NFCServiceActivity, failure: NFCServiceFailure) {
            activity.dismiss {
                NfcServiceState.onError?.invoke(failure)
            }
        }
    }
}
