/*
 * Shows the offline sync page and reports a sync's progress. Dependencies are injected in
 * onCreate, and the okay button is wired to the mode 1 FragmentClickListener, which starts a sync.
 * While resumed, the fragment listens on the sync manager's briefcase cache as an
 * OfflineSyncUpdateListener. Progress, errors and success arrive through the listener callbacks
 * and become message and status updates. Each update is wrapped in a Completable subscribed on the
 * main-thread scheduler. onPause stops the sync, disposes the subscription the click listener
 * stored, and removes the listener that onResume added.
 */
package com.salesforce.chatter.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.camera.camera2.internal.U_2
import androidx.fragment.app.Fragment

import com.salesforce.android.common.ui.SFXToaster
import com.salesforce.android.common.ui.ToastBuilder
import com.salesforce.chatter.R
import com.salesforce.core.settings.FeatureManager
import com.salesforce.offline.interfaces.OfflineSyncManager
import com.salesforce.offline.ui.OfflineSyncUpdateListener

import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.observers.CallbackCompletableObserver

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

import app.log.AppLogger
import app.feedback.DispatchRunnable
import app.feedback.ToastFlavor
import app.analytics4.LightningEventLogger
import app.analytics.Analytics
import analytics2.TrackingTask as ShowStatusTask
import com.salesforce.chatter.fragment.FragmentActionRunner as OfflineSyncUiTask
import app.branding.EventBuilder
import app.component.AppComponentHolder
import offline.sync.SyncProgress
import com.salesforce.util.JsonAttributes
import com.salesforce.chatter.aura.rule.AuraRuleHandler

/**
 * Represents a view that handles offline syncing of records
 */
open class OfflineSyncFragment: Fragment(), OfflineSyncUpdateListener {


    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var featureManager: FeatureManager

    @Inject
    lateinit var offlineSyncManager: OfflineSyncManager

    /**
     * Null until the okay button starts a sync. FragmentClickListener stores the subscription
     * here, and onPause disposes it.
     */
    var pendingSubscription: CallbackCompletableObserver? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.component().inject(this)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val mainView = inflater.inflate(R.layout.nitro_offline_sync_page, container, false)
        // If the layout has no okay_button, no listener is set.
        mainView.findViewById<View>(R.id.okay_button)?.setOnClickListener(FragmentClickListener(this,
            1))
        // Analytics
        val analytics = Analytics.getInstance()
        if (analytics != null) {
            try {
                val attributes = JSONObject()
                attributes.put("devNameOrId", "offlinePriming")
                JsonAttributes.eventTarget(null, null, attributes)
                LightningEventLogger.defaultPageJson()
                // The page view started here is ended under the same name in onViewCreated.
                analytics.startPageView("offlinePriming", "pageview", null)
            } catch(e: JSONException) {
                AppLogger.logErrorWithCause("Unable to package event: startOfflineSyncMRUPageView", e)
            }
        }
        return mainView
    }

    override fun onPause() {
        AppLogger.logDebug("Stop Offline Sync")
        // The sync is stopped before the pending check is disposed, so neither keeps running after
        // the page is paused.
        offlineSyncManager.stopSync()
        val subscription = pendingSubscription
        // The subscription is still null when no sync was started since creation.
        if (subscription != null) {
            DisposableHelper.dispose(subscription)
        }
        super.onPause()
        // Removed after super.onPause, pairing with the addListener call at the end of onResume.
        offlineSyncManager.briefcaseCache.removeListener(this)
    }

    override fun onResume() {
        // Each resume resets the page to its queued message and status before any sync callback
        // can arrive.
        showMessage(getString(R.string.msg_start_offline_sync_queuing))
        showStatus(getString(R.string.msg_start_offline_sync_queuing_synchronous), true)
        activity!!.runOnUiThread(DispatchRunnable(this, false, 2))
        Completable.fromAction(U_2(R.drawable.offline_sync_u_2_2, 4, this)).subscribeOn(AndroidSchedulers.mainThread()).subscribe()
        // Feeds a new SyncProgress through updateProgress so the progress display starts from that
        // object's initial values.
        updateProgress(SyncProgress())
        super.onResume()
        // The listener is added last, so sync callbacks only arrive once the reset above has been
        // queued.
        offlineSyncManager.briefcaseCache.addListener(this)
    }

    override fun onStart() {
        super.onStart()
        val builder = EventBuilder.newBuilder()
        builder.dataWasReceived = true
        eventBus.post(builder.build())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val analytics = Analytics.getInstance()
        if (analytics != null) {
            try {
                val attributes = JSONObject()
                attributes.put("devNameOrId", "offlinePriming")
                val eventAttributes = JsonAttributes.eventTarget(null, null, attributes)
                analytics.endPageView("offlinePriming", null, LightningEventLogger.defaultPageJson(),
                    eventAttributes, "pageview")
            } catch(e: JSONException) {
                AppLogger.logErrorWithCause("Unable to package event: endOfflineSyncMRUPageView", e)
            }
        }
    }

    /**
     * Shows a message on the main thread
     *
     * @param message Message to show
     */
    fun showMessage(message: String) {
        // subscribeOn(mainThread) runs the UI task on the main thread, so sync callbacks from
        // other threads can call this.
        Completable.fromAction(OfflineSyncUiTask(this, message, 1)).subscribeOn(AndroidSchedulers.mainThread()).subscribe()
    }


    override fun syncCompleted() {

    }

    /**
     * The working message appears only when the step has a label. For example, a label "Accounts"
     * yields the working text formatted with it. Progress itself is always forwarded.
     */
    override fun updateProgress(syncProgress: SyncProgress) {
        val description = syncProgress.stepLabel
        if (description != null) {
            showMessage(getString(R.string.msg_start_offline_sync_working, description))
        }
        Completable.fromAction(OfflineSyncUiTask(this, syncProgress, 2)).subscribeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    override fun displayErrorToast(errorMessage: String) {
        // The toast needs an attached activity; when there is none, nothing is shown. It is a
        // warning toast lasting 3500 ms that the user can dismiss.
        activity?.let {
            val toast = ToastBuilder(it, errorMessage)
            toast.level = ToastFlavor.WARNING
            toast.durationMillis = 3500
            toast.persistent = false
            toast.dismissible = true
            SFXToaster.show(it, toast.build())
        }
    }

    override fun displayErrorMessage(message: String?) {
        // TextUtils.isEmpty treats null as empty, so the !! only runs on non-empty text; null or
        // "" falls back to the general error text.
        if(!TextUtils.isEmpty(message)) {
            showMessage(message!!)
        } else {
            showMessage(getString(R.string.msg_start_offline_sync_general_error))
        }
        activity!!.runOnUiThread(DispatchRunnable(this, false,
            2))
        showStatus(getString(R.string.error_previous_queued), true)
    }
    override fun displaySuccessMessage(isFirstSync:Boolean) {
        // The first sync shows the complete text; any later sync shows the queued text.
        showMessage(if(isFirstSync) getString(R.string.msg_start_offline_sync_complete) else getString(R.string.msg_start_offline_sync_queued))

        Completable.fromAction(U_2(R.drawable.offline_sync_u_2, 4, this)).subscribeOn(AndroidSchedulers.mainThread()).subscribe()
        activity!!.runOnUiThread(DispatchRunnable(this, false,
            2))
        Completable.fromAction(AuraRuleHandler(22)).subscribeOn(AndroidSchedulers.mainThread()).subscribe()

    }


    /**
     * Shows a status text on the main thread
     *
     * @param state
     *            status text, or null
     */
    fun showStatus(state: String?, show: Boolean) {

        // A null state is allowed; show decides whether the status is displayed, and the task runs
        // on the main thread.
        Completable.fromAction(ShowStatusTask(this, show, state, 2)).subscribeOn(AndroidSchedulers.mainThread()).subscribe()

    }
}
