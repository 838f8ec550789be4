/*
 * Routes a view click to one of three fragment actions, chosen by the integer mode given at
 * construction. Mode 0 and every mode other than 1 call publishRecordType on the host. Mode 1
 * starts an offline sync from an OfflineSyncFragment. The host is cast without a check, so the
 * mode must match the host's type or the click throws ClassCastException. In mode 1 the sync
 * starts only when a network connection is present. It resets the status and message, logs an
 * analytics event, runs an offline-data check on the io scheduler, and stores the subscription on
 * the fragment so its onPause can dispose it.
 */
package com.salesforce.chatter.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import app.log.AppLogger
import app.analytics.Analytics
import app.feedback.DispatchRunnable

import com.salesforce.chatter.R
import com.salesforce.util.JsonAttributes
import com.salesforce.util.NetworkUtils
import com.salesforce.chatter.aura.rule.AuraRuleHandler

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.observers.CallbackCompletableObserver

import org.json.JSONException
import org.json.JSONObject

/**
 * Click listener shared by several fragments; [mode] selects the action run on [host].
 */
class FragmentClickListener(val host:Fragment, val mode:Int):View.OnClickListener{


    override fun onClick(view: View) {
        when (mode){
            0 ->{
                // The record hub's New header: the same as its title fragment's New button.
                (host as RecordHubFragment).titleFragment.publishRecordType()
            }
            1 -> {
                (host as OfflineSyncFragment).run{
                    // Without a connection only a short toast is shown; nothing below runs.
                    if(!NetworkUtils.isConnected(activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)) {
                        NetworkUtils.showResToast(activity!!, R.string.msg_no_network, Toast.LENGTH_SHORT)
                    } else {
                        showStatus(null, false)
                        activity!!.runOnUiThread(
                            DispatchRunnable(
                                this,
                                true,
                                2
                            )
                        )
                        showMessage(getString(R.string.msg_start_offline_sync_executing))
                        val analytics = Analytics.getInstance()
                        // A missing analytics instance skips the event, and a JSONException is
                        // only logged, so the sync still starts in both cases.
                        if (analytics != null) {
                            try {
                                val attributes = JSONObject()
                                attributes.put("devNameOrId", "offlinePriming")
                                analytics.logUserEvent("user", JsonAttributes.eventTarget(null, null, attributes), null, null,
                                    "offlinePriming")
                            } catch (e: JSONException) {
                                AppLogger.logErrorWithCause("Unable to package attributes for event: tagStartCachingEvent ", e)
                            }
                        }

                        val hasOfflineData = HasOfflineDataCallable(this)
                        // The callable runs on an io thread. onErrorReturn replaces a failure with
                        // the handler's value, so the stream does not end in error. Each emitted
                        // value goes to OfflinePreferencesPushHandler, and ignoreElements leaves a
                        // Completable that signals only completion or error.
                        val completable =
                            Observable.fromCallable(hasOfflineData).subscribeOn(
                                Schedulers.io()
                            )
                                .onErrorReturn(AuraRuleHandler(23))
                                .doOnNext(OfflinePreferencesPushHandler(this))
                                .ignoreElements()
                        val onError = AuraRuleHandler(20)
                        // The subscription is kept in pendingSubscription so
                        // OfflineSyncFragment.onPause can dispose it when the page leaves the
                        // foreground. The cast depends on subscribe returning that observer type.
                        pendingSubscription = completable.subscribe(AuraRuleHandler(21), onError) as CallbackCompletableObserver
                    }
                }
            }
            else -> {
                (host as NewButtonVisibilityFragment).publishRecordType()
            }
        }

    }
}
