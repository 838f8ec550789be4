/*
 * Shows a recent-record summary card whose data comes from a view model tied to a plugin found in
 * RecentRecordPlugin.cache by its UUID. Construction looks up that plugin, obtains the view model
 * through PluginViewModelFactory and loads records. After that, resume and pause attach and detach
 * the records observer, and destroy clears the view model's disposables. updatePlatformAPI builds
 * a RecentPlatformState, hands it to the cached plugin and stamps its times, which the refresher
 * later updates. If the plugin is absent at construction, viewModel stays unassigned and every
 * later use of it throws.
 */
package com.salesforce.recentRecord.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import cards.SummaryCardView
import com.salesforce.chatter.R
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.spi.capability.Configurable
import com.salesforce.mobile.extension.sdk.spi.capability.Refreshable
import com.salesforce.mobile.extension.sdk.spi.representation.SummaryViewRepresentation
import com.salesforce.recentRecord.viewmodel.RecentRecordViewModel
import app.viewmodel.PluginViewModelFactory
import plugin.recentrecords.RecentRecordPlugin
import recentstate.RecentPlatformState

class RecentRecordViewRepresentation(val context: Context, pluginUUID: String) : SummaryViewRepresentation, LifecycleObserver {
    /**
     * Lazy, so the card is built on the first view() call and that same card is returned
     * afterwards.
     */
    private val contentView: Lazy<SummaryCardView> = lazy { SummaryCardView(context) }
    private val pluginUuid = pluginUUID

    private lateinit var viewModel: RecentRecordViewModel
    /**
     * Forwards each emitted MiniAppRecords value to the view model.
     */
    private val changeObserver = Observer<MiniAppRecords> { state ->
        viewModel.updateState(state)
    }

    /**
     * platformState is null until updatePlatformAPI runs, so before that only the reload happens
     * and no refresh time is stored.
     */
    override val refresher: Refreshable = Refreshable {
        platformState?.lastRefreshTime = System.currentTimeMillis()
        viewModel.loadRecords()
    }

    private var platformState: RecentPlatformState? = null

    override val name: String get() {
        return context.getString(R.string.recent_record_name)
    }

    /**
     * Each call sets the click listener again on the same cached card, replacing the previous
     * listener.
     */
    override fun view() = contentView.value.apply {
            setPrimaryOnClickListener {
                // Four fixed sample records, each with an id, a display name and an image address,
                // are wrapped with this plugin's UUID.
                val records =
                    MiniAppRecordsContainer(
                        pluginUuid,
                        listOf(
                            MiniAppRecord("001D000000B7L6sIAF","Alex Sample","https://demo-org.example/_slds/images/profile/profile_avatar_96.png"),
                            MiniAppRecord("001D000000B7L6sIFV","Jordan Sample","https://demo-org.example/_slds/images/profile/profile_avatar_96.png"),
                            MiniAppRecord("006D0000003eHigIAE","Casey Sample","https://demo-org.example/img/icon/t4v35/standard/opportunity_60.png"),
                            MiniAppRecord("00QD0000006p6VFMAY","Morgan Sample","https://demo-org.example/_slds/images/profile/profile_avatar_96.png"))
                    )

                viewModel.handleRefresh(records)
            }
        }

    override val configure: Configurable? get() {
        return null
    }

    /**
     * Shares the new platform state with the cached plugin and stamps its times.
     */
    override fun updatePlatformAPI(platformApi: PlatformAPI) {
        platformState =
            RecentPlatformState(platformApi.dataProvider)
        // platformState is a nullable var, so the lambda parameter is nullable even though it was
        // just assigned; hence the check below.
        platformState.let {
            (RecentRecordPlugin.cache.get(pluginUuid) as RecentRecordPlugin?)?.apply {
                this.platformState = it
            }
            if (it != null) {
                // Both times get the same instant, so a fresh state starts with no time elapsed
                // since refresh.
                it.startTime = System.currentTimeMillis()
                it.lastRefreshTime = it.startTime
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun registerListener() {
        // context must implement LifecycleOwner, or the cast throws ClassCastException.
        viewModel.records.observe(context as LifecycleOwner, changeObserver)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unregisterListener() {
        viewModel.records.j(changeObserver)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clearDisposable() {
        viewModel.disposables.clear()
    }

    /**
     * Requires context to be a ComponentActivity, and a cached plugin whose user and user id are
     * non-null; otherwise the cast or the !! throws.
     */
    init {
        (RecentRecordPlugin.cache.get(pluginUuid) as RecentRecordPlugin?)?.let {
            val viewModelFactory2 = PluginViewModelFactory(
                (context as ComponentActivity).application,
                it
            )
            val viewModelProvider2 = ViewModelProvider(context, viewModelFactory2)
            viewModel = viewModelProvider2.b(
                RecentRecordViewModel::class.java,
                it.api.user?.id!!
            )

            viewModel.loadRecords()
        }
    }

}
