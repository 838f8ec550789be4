/*
 * Runs one of several small actions, chosen by an integer code fixed at construction, on two
 * stored objects. Each branch casts those objects to the types it expects, so the code and the
 * objects must be supplied together. A mismatch surfaces as a ClassCastException only when run
 * executes. Branches complete or cancel futures, forward a bandwidth result, show toasts, post a
 * native event, refresh list widget selectors, and for any unlisted code apply branding icons to a
 * search bar.
 */
package androidx.camera.core.impl

import android.widget.Toast
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.salesforce.aura.events.AuraResult
import com.salesforce.aura.events.NativeEventBridgeObservable
import com.salesforce.chatter.network.BandwidthRequestCallback
import com.salesforce.chatter.network.SpeedResult
import com.salesforce.chatter.push.NotificationActionsIntentService
import com.salesforce.chatterbox.lib.ui.StringHolder
import com.salesforce.chatterbox.lib.ui.detail.FileInfoFragment
import com.salesforce.cordova.plugins.SFNativeEventBridgePlugin
import com.salesforce.easdk.impl.ui.widgets.list.ListWidget
import com.salesforce.easdk.impl.ui.widgets.list.ListWidgetPresenter
import com.salesforce.feedsdk.ui.branding.FeedBranding
import com.salesforce.feedsdk.ui.layout.SearchBarView
import com.salesforce.util.NetworkUtils
import app.feedback.ToastFlavor
import java.util.logging.Level
import org.json.JSONArray
import org.json.JSONException

/** Runs one of several small tasks, chosen by [a], on the objects held in [b] and [c]. */
class l0_2 : Runnable {
    /**
     * Selects the branch in run; any code other than 1, 3 and 24 to 28 falls through to the
     * branding branch.
     */
    @JvmField
    val a: Int
    @JvmField
    val b: Any?
    @JvmField
    val c: Any?

    constructor(type: Int, first: Any?, second: Any?) {
        a = type
        b = first
        c = second
    }

    override fun run() {
        when (a) {
            1 -> {
                val result = (b as LiveDataObservable<Any?>).liveData.value
                val completer = c as CallbackToFutureAdapter.Completer<Any?>
                // The LiveData holds a wrapper object. If it is absent the future fails, and
                // otherwise the wrapper's inner value completes it.
                if (result == null) {
                    completer.setException(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    completer.set(result.value)
                }
            }
            // The completer is resolved with null first, and then the second future is cancelled
            // with interruption allowed.
            3 -> {
                (b as CallbackToFutureAdapter.Completer<Any?>).set(null)
                (c as com.google.common.util.concurrent.ListenableFuture<*>).cancel(true)
            }
            24 -> {
                val callback = b as BandwidthRequestCallback
                val bandwidthSpeedResult = c as SpeedResult?
                callback.onComplete(bandwidthSpeedResult)
            }
            25 -> {
                val service = b as NotificationActionsIntentService
                val toast = c as String?
                NetworkUtils.showToast(service, toast, Toast.LENGTH_SHORT, false)
            }
            26 -> {
                val fileInfoFragment = b as FileInfoFragment
                val errorHolder = c as StringHolder
                NetworkUtils.showToastWithAction(
                    fileInfoFragment.getContext(),
                    errorHolder.value,
                    ToastFlavor.ERROR,
                    Toast.LENGTH_LONG,
                    false,
                    true, null)
            }
            27 -> {
                val eventStr = b as String?
                val params = c as JSONArray?
                try {
                    // A JSONException from building the AuraResult or from notifying is logged as
                    // a warning and otherwise swallowed.
                    NativeEventBridgeObservable.get().notifyMessageReceived(eventStr, AuraResult(params))
                } catch (e: JSONException) {
                    SFNativeEventBridgePlugin.logger.logp(Level.WARNING, SFNativeEventBridgePlugin.tag, "execute", e.message)
                }
            }
            28 -> {
                // Update the selector parameters of every list widget
                val presenter = b as ListWidgetPresenter
                val widgets = presenter.mViews
                val size = widgets.size()
                // Widgets are read by position through valueAt, and null entries are skipped.
                for (i in 0 until size) {
                    val listWidget = widgets.valueAt(i) as ListWidget?
                    if (listWidget != null) {
                        // The select mode flags are read again for each widget, and the same
                        // selection list from c is applied to every non-null widget.
                        val multiSelect = presenter.selectMode.isMultiSelect()
                        val selectionRequired = presenter.selectMode.isSelectionRequired()
                        listWidget.setListSelectorParameters(c as List<com.salesforce.easdk.impl.ui.data.WaveValue>?, multiSelect, selectionRequired)
                    }
                }
            }
            else -> {
                // Every code not matched above ends here, including 2.
                SearchBarView.applyBrandingIcons(b as SearchBarView?, c as FeedBranding?)
            }
        }
    }
}
