/*
 * Runs one of several UI, auth, cache or chart callbacks chosen by an integer opcode, with the
 * other three constructor values cast to whatever types that branch needs. Nothing is shared
 * between runs: each run reads only its own fields and the objects passed in. Opcode 1 formats a
 * relative access-granted date into a view. Opcode 14 fetches per-account screen-lock timeouts and
 * stores the smallest one globally. Any opcode without its own branch falls through to writing
 * recent objects into a cache store.
 */
package app.repeater

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.text.format.DateUtils
import android.view.View
import android.webkit.PermissionRequest
import android.widget.TextView
import android.widget.Toast
import app.view.holder.ViewContextHolder
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.chart.eclairng.EclairNGChartView
import com.salesforce.analyticschartingfoundation.ACLTextureRequest
import com.salesforce.androidsdk.accounts.UserAccount
import com.salesforce.androidsdk.auth.HttpAccess
import com.salesforce.androidsdk.auth.OAuth2
import com.salesforce.androidsdk.caching.ImageDbCache
import com.salesforce.androidsdk.ui.OAuthWebviewHelper
import com.salesforce.androidsdk.util.SalesforceSDKLogger
import com.salesforce.aura.BridgeWebChromeClient
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.searchsdk.cache.CacheManagerInterface
import com.salesforce.searchsdk.datamodel.SalesforceObject
import tasks.IndexedRunnable
import app.encoding2.ToStringHelper
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.logging.Level

/**
 * Runs one of several deferred actions; [opcode] selects the action and the other
 * three values are its operands.
 */
class ContactsSearchTask(val opcode: Int, val receiver: Any?, val argument: Any?, val extra: Any?) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each branch casts the operands unchecked, so a caller must pair the opcode with matching
        // operand types or the cast throws when the task runs.
        when (opcode) {
            1 -> {
                val view = argument as View
                val h = extra as ViewContextHolder
                val timestamp = receiver as Long?
                if (timestamp == null) {
                    view.visibility = View.GONE
                } else {
                    val valueView = view.findViewById<TextView>(R.id.dayone_pill_access_granted_date_value)
                    val context = h.context
                    val label: String
                    // Zero is treated as having no date and gives an empty label while the row
                    // stays visible.
                    if (timestamp == 0L) {
                        label = ""
                    } else if (Math.abs(System.currentTimeMillis() - timestamp) < DateUtils.MINUTE_IN_MILLIS) {
                        label = context.getString(R.string.contacts_search_task_label_2)
                    } else {
                        // Whole days are truncated, so 3.9 days ago gives 3 and takes the
                        // day-resolution branch; 10 days ago takes the week-resolution branch.
                        val days = TimeUnit.MILLISECONDS.toDays(Date().time - Date(timestamp).time)
                        val relative: String = if (days < 7L) {
                            DateUtils.getRelativeDateTimeString(
                                context, timestamp, DateUtils.DAY_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0
                            ).toString()
                        } else if (days < 365L) {
                            DateUtils.getRelativeDateTimeString(
                                context, timestamp, DateUtils.WEEK_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0
                            ).toString()
                        } else {
                            DateUtils.formatDateTime(context, timestamp, 20)
                        }
                        label = context.getString(R.string.contacts_search_task_label, relative)
                    }
                    valueView.text = label
                    view.visibility = View.VISIBLE
                }
            }

            13 -> {
                EclairNGChartView.onTextureReady(receiver as EclairNGChartView, argument as Bitmap, extra as ACLTextureRequest)
            }

            14 -> {
                // Int.MAX_VALUE marks that no account has produced a usable timeout yet.
                var lowestTimeout = Int.MAX_VALUE
                for (account in receiver as List<UserAccount>) {
                    val context = argument as Context
                    try {
                        if (HttpAccess.c == null) {
                            HttpAccess.d(context)
                        }
                        val response = OAuth2.b(HttpAccess.c, account.d, account.a)
                        // Only a response whose flag is set and whose value is not -1 counts; the
                        // value is taken as minutes, so 5 becomes 300000 ms.
                        if (response.h && response.i != -1) {
                            // Each account gets its own preferences file, so one account's timeout
                            // never overwrites another's.
                            val sharedPreferences = context.getSharedPreferences("mobile_policy" + account.e(), 0)
                            val timeout = response.i * 60000
                            sharedPreferences.edit().putInt("screen_lock_timeout", timeout).apply()
                            if (lowestTimeout == Int.MAX_VALUE || timeout < lowestTimeout) {
                                lowestTimeout = timeout
                            }
                        }
                    } catch (e: IOException) {
                        SalesforceSDKLogger.c("SalesforceSDKUpgradeManager", "Exception throw retrieving mobile policy", e)
                    }
                }
                val globalPreferences = extra as SharedPreferences
                // With timeouts of 300000 and 120000, 120000 is stored globally; if no account
                // gave a positive value, the else branch runs instead.
                if (lowestTimeout < Int.MAX_VALUE && lowestTimeout > 0) {
                    globalPreferences.edit().putInt("screen_lock_timeout", lowestTimeout).apply()
                } else {
                    globalPreferences.edit().remove("screen_lock").apply()
                }
            }

            15 -> {
                val client = receiver as BridgeWebChromeClient
                val granted = argument as List<*>
                val size = granted.size
                val request = extra as PermissionRequest
                // The request is granted only when every requested resource was approved; for
                // example, two requested and one approved denies the whole request.
                if (size != request.resources.size) {
                    client.logger.logp(
                        Level.WARNING, "BridgeWebChromeClient", "onPermissionRequest",
                        "Not all permissions granted. Denying request"
                    )
                    request.deny()
                } else {
                    request.grant((granted as List<String>).toTypedArray())
                }
            }

            // The two-argument remove takes both the key and this fetch task, so the removal is
            // tied to that exact pending fetch.
            20 -> {
                (receiver as ImageDbCache).pendingFetches.remove(argument as String, extra as com.google.common.util.concurrent.ListenableFutureTask<Bitmap>)
            }

            21 -> {
                val listener = receiver as com.salesforce.easdk.impl.ui.widgets.WidgetPublisherCallback
                val presenter = argument as com.salesforce.easdk.impl.ui.widgets.BaseWidgetPresenter
                val widgetPublisher = extra as JSRuntimeWidgetPublisher
                // Bindings are processed only while the listener's presenter is subscribed;
                // otherwise the published widget is dropped without any action.
                if (listener.presenter.subscribed) {
                    m8_2.d(presenter, "onWidgetBinding", "Going to process widget bindings  ${listener.presenter.widgetName}")
                    listener.presenter.processWidgetBinding(widgetPublisher)
                }
            }

            22 -> {
                val helper = receiver as OAuthWebviewHelper
                val error = argument as String
                val view = helper.f
                // Without a view there is no context to show the toast, so nothing happens.
                if (view != null) {
                    val toast = Toast.makeText(
                        view.context,
                        ToStringHelper.concat(error, " : ").append(extra as String).toString(),
                        Toast.LENGTH_LONG
                    )
                    // The follow-up runnable is scheduled on the view with a delay taken from the
                    // toast's duration value before the toast is shown.
                    view.postDelayed(IndexedRunnable(helper, 1), toast.duration.toLong())
                    toast.show()
                }
            }

            else -> {
                // Every opcode not listed above lands here, so a wrong opcode silently becomes a
                // cache write if the operand casts happen to succeed.
                val store = receiver as CacheManagerInterface
                val objects = argument as List<SalesforceObject>
                store.writeObjects(objects, extra as String, "recent_objects")
            }
        }
    }
}
