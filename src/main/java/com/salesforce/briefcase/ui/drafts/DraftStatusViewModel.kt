/*
 * Turns the offline draft queue's state into LiveData for a status banner. Construction requests a
 * draft manager from the LSDK service, and when it arrives the view model registers itself, as a
 * three-argument function, as the draft-changed listener. Each callback goes through invoke to
 * applyDraftState, which picks one case and calls updateStatus to publish banner visibility, count
 * visibility, styled status text, summary, remaining and error counts. onCleared removes the
 * listener only if registration happened.
 */
package com.salesforce.briefcase.ui.drafts

import android.app.Application
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.salesforce.briefcase.plugin.PluginViewModel
import com.salesforce.chatter.R
import com.salesforce.lsdkservice.LSDKServiceRequesting
import com.salesforce.nimbus.plugins.lds.drafts.DraftActionStatus
import com.salesforce.nimbus.plugins.lds.drafts.DraftManager
import com.salesforce.nimbus.plugins.lds.drafts.DraftManagerState
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueOperationType
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueState
import com.salesforce.mobile.extension.sdk.api.BetaPlatformAPI
import app.briefcase2.BriefcasePlugin
import app.bootstrap.LsdkServiceRequester

@StabilityInferred(parameters = 0)
class DraftStatusViewModel(
    application: Application,
    plugin: BriefcasePlugin
) :
    PluginViewModel(application, plugin), Function3<DraftManagerState, DraftQueueOperationType, DraftQueueItem?, Unit> {
    /**
     * Construction fails with IllegalArgumentException when the plugin's API has no logger.
     */
    private val logger = requireNotNull(plugin.api.logger)
    private val screenLabel = application.getString(R.string.draft_screen_label)
    /**
     * Formatted with String.format against the remaining count inside updateStatus.
     */
    private var remainingCountFormat = application.getString(R.string.drafts_remaining_count)
    private val offlineColor = application.getColor(R.color.slds_color_background_offline)
    val summaryText = MutableLiveData<String>(null)
    val bannerVisibility = MutableLiveData(View.GONE)
    val countVisibility = MutableLiveData(View.GONE)
    /**
     * Starts as the bare label, the same text updateStatus builds when countRemaining is 0.
     */
    val statusSpan = MutableLiveData<CharSequence>(SpannableStringBuilder(screenLabel))
    val remainingCount = MutableLiveData(0)
    val errorCount = MutableLiveData(0)
    val allDoneFlag = MutableLiveData(false)
    private lateinit var draftManager: DraftManager
    /**
     * Holds the function returned by registration; onCleared checks isInitialized before calling
     * it.
     */
    private lateinit var unregisterDraftListener: () -> Unit

    /**
     * Runs for every draft change; allDoneFlag turns true only when the queue is empty, the change
     * was ItemCompleted and the queue is Started, and nothing here resets it to false.
     */
    override fun invoke(state: DraftManagerState, operationType: DraftQueueOperationType, item: DraftQueueItem?) {
        applyDraftState(state)
        if (state.items.isEmpty() && operationType == DraftQueueOperationType.ItemCompleted && state.queueState == DraftQueueState.Started) {
            allDoneFlag.value = true
        }
    }

    /**
     * The casts and dm!! throw if the API is not a BetaPlatformAPI, the service is missing or of
     * another type, or the callback delivers a null manager.
     */
    init {
        // The draft manager arrives asynchronously, so the listener is registered only once the
        // callback runs; onCleared before then has no listener to unregister.
        val service = (plugin.api as BetaPlatformAPI).serviceProvider?.getService(LsdkServiceRequester.serviceIdentifier)
        (service as LSDKServiceRequesting).requestDraftManager { dm, _ ->
            draftManager = dm!!
            unregisterDraftListener = draftManager.registerDraftChangedListener(this)
        }
    }

    /**
     * Rebuilds the status text from the screen label and draft remaining count and publishes it
     * together with the visibility, summary and count values.
     */
    private fun updateStatus(
        bannerVisibility: Int = View.VISIBLE,
        draftsVisibility: Int = View.GONE,
        countRemaining: Int = 0,
        summary: String = "",
        remaining: Int = 0,
        errors: Int = 0
    ) {
        // With countRemaining 3 the text is the label, " · ", then the formatted count in
        // offlineColor; with 0 it is the label alone.
        val spannable = SpannableStringBuilder().append(screenLabel)
        if (countRemaining > 0) {
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the count from taking its
            // color.
            spannable.append(" \u00B7 ").append(
                remainingCountFormat.format(countRemaining),
                ForegroundColorSpan(offlineColor),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Every value is written on each call, so arguments left out fall back to their defaults:
        // banner visible, count gone, empty summary, zero counts.
        this.bannerVisibility.value = bannerVisibility
        this.countVisibility.value = draftsVisibility
        this.statusSpan.value = spannable
        this.summaryText.value = summary
        this.remainingCount.value = remaining
        this.errorCount.value = errors
    }

    /**
     * Branches are checked in order and the first match wins; two items with one in Error and a
     * stopped queue show the count row and summary "2".
     */
    private fun applyDraftState(state: DraftManagerState) {
        when {
            state.items.isEmpty() ->
                updateStatus(bannerVisibility = View.GONE)
            state.items.any { it.state == DraftActionStatus.Error } ->
                updateStatus(draftsVisibility = View.VISIBLE, summary = "${state.items.size}")
            state.queueState != DraftQueueState.Started ->
                updateStatus(summary = "${state.items.size}")
            // remainingCount is what the previous call published, and the first three branches
            // publish 0. A started queue with 4 items takes the else branch (remaining 4, errors
            // 0); a later update with 3 items lands here, keeping remaining 4, raising errors to 1
            // and showing 3 in the text.
            remainingCount.value != 0 ->
                updateStatus(
                    countRemaining = state.items.size,
                    remaining = remainingCount.value as Int,
                    errors = (errorCount.value as Int) + 1
                )
            else ->
                updateStatus(countRemaining = state.items.size, remaining = state.items.size)
        }
    }

    /**
     * Without the draft manager callback having run there is no listener to remove.
     */
    override fun onCleared() {
        if (::unregisterDraftListener.isInitialized) unregisterDraftListener()
    }
}
