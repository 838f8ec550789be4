/*
 * Builds and runs the settings screen: a ListView of SettingsListItem rows whose set depends on
 * offline availability and on whether the app is debuggable, plus a footer with app and build
 * info. onItemClick routes each tap by item id, mostly by posting a fragment-push event on the
 * EventBus, otherwise by showing a dialog, starting an activity or opening a custom tab.
 * itemsClickable gates taps: onResume sets it, and opening tab settings or the EULA clears it, so
 * further taps are ignored until the screen resumes. Between onStart and onStop the fragment
 * listens on the bus and updates the offline row from CounterHolder and TimestampHolder events.
 */
package com.salesforce.chatter.settings

import analytics2.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.bridge.AppUtils
import app.branding2.EventFactory
import app.branding3.BrandingHelper
import app.component.AppComponentHolder
import app.label.AppLabelProvider
import app.log.AppLogger
import app.nav.model.NavigationRequest
import app.nav.model.CounterHolder
import app.nav.model.TimestampHolder
import app.options.FeedbackMenuFragment
import com.google.common.collect.ImmutableList
import com.salesforce.android.plugins.PluginCenter
import com.salesforce.android.tabstack.EventTabStackPushFragment
import com.salesforce.chatter.ChatterApp
import com.salesforce.chatter.R
import com.salesforce.chatter.aura.CustomTabsLauncher
import com.salesforce.chatter.screen.EulaChatterActivity
import com.salesforce.chatter.settings.debug.DebugSettingsFragment
import com.salesforce.core.settings.FeatureManager
import com.salesforce.msdkabstraction.interfaces.UserProvider
import com.salesforce.util.AppEventTracker
import com.salesforce.util.AppInfoUtils
import com.salesforce.util.BuildInfo
import com.salesforce.util.CagTestMode
import com.salesforce.util.JsonAttributes
import com.salesforce.util.AnalyticsTracker as UsageTracker
import feedback2.FeedbackPrompt
import feedback2.SuccessConditions
import app.feedback3.RatingFeedbackTracker
import java.util.Collections
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own list click listener.
 */
class SettingsFragment : Fragment(), AdapterView.OnItemClickListener {
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var featureManager: FeatureManager
    @Inject lateinit var pluginCenter: PluginCenter
    @Inject lateinit var userProvider: UserProvider
    @Inject lateinit var chatterApp: ChatterApp
    @Inject lateinit var urlOpener: CustomTabsLauncher

    /**
     * Set in onActivityCreated, which runs before onStart registers on the bus, so the sticky
     * CounterHolder delivered on registration finds it set.
     */
    lateinit var settingsList: ListView
    /**
     * False until the first onResume, so taps before then are ignored.
     */
    var itemsClickable = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val context = activity

        settingsList = requireView().findViewById(android.R.id.list)

        // Only settings that are loaded with offlineDisabled == true force false; unloaded
        // settings or a null or false flag fall through. For example, settings not loaded, offline
        // mode on and briefcase off gives true.
        val isOfflineAllowed = if (!featureManager.isSettingsLoaded || featureManager.settings?.offlineDisabled != true) {
            (AppUtils.isOfflineModeEnabled()
                    && !featureManager.isOfflineBriefcaseEnabled())
        } else {
            false
        }
        // When true, the developer, plugin and map plugin rows are added.
        val debugMode = AppInfoUtils.isDebuggable(activity)

        // Order here is display order. -1 is passed where a row has no title or summary string,
        // and every divider shares SETTING_ID_DIVIDER, which onItemClick has no branch for, so
        // tapping one does nothing.
        val listItems = ImmutableList.Builder<SettingsListItem>().apply {
            if (isOfflineAllowed) {
                add(SettingsListItem(R.string.settings_title_offline_settings, R.string.settings_summary_offline_settings, SETTING_ID_OFFLINE_SETTINGS))
                add(SettingsListItem(-1, -1, SETTING_ID_DIVIDER))
            }

            add(SettingsListItem(R.string.settings_title_tab_settings, -1, SETTING_ID_TAB_SETTINGS))
            add(SettingsListItem(-1, -1, SETTING_ID_DIVIDER))

            add(SettingsListItem(R.string.settings_title_notification_settings, -1, SETTING_ID_NOTIFICATION_SETTINGS))

            if (debugMode) {
                add(SettingsListItem(R.string.settings_title_developer_settings, -1, SETTING_ID_DEVELOPER_SETTINGS))
                add(SettingsListItem(R.string.settings_title_plugin_sdk, -1, SETTING_ID_SMART_PLUGIN_MVP))
                add(SettingsListItem(R.string.settings_title_mapplugin_sdk, -1, SETTING_ID_SMART_MAP_PLUGIN_MVP))
            }

            add(SettingsListItem(R.string.settings_title_follow_activity_settings, R.string.settings_summary_follow_activity_settings, SETTING_ID_FOLLOW_SETTINGS))
            add(SettingsListItem(-1, -1, SETTING_ID_DIVIDER))

            add(SettingsListItem(R.string.settings_title_feedback, -1, SETTING_ID_FEEDBACK))
            add(SettingsListItem(R.string.settings_title_help, -1, SETTING_ID_HELP))
            add(SettingsListItem(R.string.settings_title_privacy_policy, -1, SETTING_ID_PRIVACY_POLICY))
            add(SettingsListItem(-1, -1, SETTING_ID_DIVIDER))

            add(SettingsListItem(R.string.settings_title_view_eula, -1, SETTING_ID_VIEW_EULA))
            add(SettingsListItem(R.string.settings_title_logout, -1, SETTING_ID_LOGOUT))
        }.build()

        val settingsListItemAdapter = androidx.appcompat.app.j_2(
            context,
            0,
            listItems,
            1)

        with(settingsList) {
            adapter = settingsListItemAdapter
            // This fragment receives every row tap through onItemClick.
            onItemClickListener = this@SettingsFragment
        }

        val inflater = LayoutInflater.from(requireActivity())

        // Inflated with no parent, so the footer's root layout params come from ListView's footer
        // handling, not its XML parent.
        val footerView = inflater.inflate(R.layout.settings_footer, null)

        // The about line fills the string's placeholders with the provider label, the version
        // label and the build number label.
        footerView.findViewById<TextView>(R.id.about).text = this.getString(
            R.string.settings_app_info,
            this.getString(R.string.company_provider_widget_label),
            BuildInfo.getVersionLabel(requireActivity()),
            BuildInfo.getBuildNumberLabel(requireActivity())
        )

        val cagVersionString = footerView.findViewById<TextView>(R.id.cag_version)
        // The CAG version line shows only in CAG test mode and is removed from layout otherwise.
        if (CagTestMode.isCagTestMode()) {
            cagVersionString.setText(R.string.app_cag_co_version)
        } else {
            cagVersionString.visibility = View.GONE
        }

        // A footer added this way has null item data, so tapping it reaches the null check in
        // onItemClick and returns.
        settingsList.addFooterView(footerView)

        if (isOfflineAllowed) {
            // Last Sync
            val lastSyncTime = AppUtils.getLastSyncTime(requireActivity())
            // Seeds the offline row's label at start; updateOfflineSync ignores a timestamp of 0,
            // so a never-synced device keeps its default summary.
            updateOfflineSync(TimestampHolder(lastSyncTime))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onActivityCreated reads featureManager.
        AppComponentHolder.component().inject(this)

        // Started here and stopped in onDestroy, spanning the fragment's whole life.
        AppEventTracker.searchSummary.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent; onActivityCreated finds the ListView by android.R.id.list.
        return inflater.inflate(R.layout.listview, null)
    }

    override fun onDestroy() {
        super.onDestroy()

        AppEventTracker.searchSummary.stop()
    }

    override fun onItemClick(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
        // A nullable cast: footer taps give null, while a non-SettingsListItem row would throw.
        val item = adapterView.getItemAtPosition(i) as SettingsListItem?

        // Allow the item click only if there is no event being launched.
        if (item == null || !itemsClickable) {
            return
        }

        when (item.itemId) {
            SETTING_ID_LOGOUT -> {
                UsageTracker.logStageLeftTapped("Log Out")
                val logoutDialogFragment = LogoutDialogFragment()
                // Shown under the tag "dialog", the same tag the feedback branch checks before
                // showing its own dialog.
                logoutDialogFragment.show(childFragmentManager, "dialog")
            }

            SETTING_ID_FOLLOW_SETTINGS -> {
                eventBus.post(
                    EventTabStackPushFragment.builderFor(FollowActivitySettingsFragment())
                        .build()
                )
            }

            // The push happens even when the analytics JSON fails to build, since the exception is
            // only logged.
            SETTING_ID_NOTIFICATION_SETTINGS -> {
                val instrumentationLogger = AnalyticsTracker.getInstance()

                val appName = AppLabelProvider.getAppName()

                try {
                    val appInfoJson = JsonAttributes.tabBarJson()

                    appInfoJson.put("appName", appName)

                    val targetJson = JSONObject()
                    targetJson.put("devNameOrId", "Push Notification Settings")

                    val target = JsonAttributes.eventTarget(
                        "settings",
                        "settings-item",
                        targetJson
                    )

                    val contextJson = JSONObject()

                    contextJson.put(
                        "context",
                        "native"
                    )

                    instrumentationLogger.logEvent(
                        "user",
                        target,
                        contextJson,
                        appInfoJson,
                        "click"
                    )
                } catch (e: JSONException) {
                    AppLogger.logError("Unable to package event: tagPushNotificationSettings due to $e")
                }

                eventBus.post(
                    EventTabStackPushFragment.builderFor(PushNotificationSettingsFragment())
                        .build()
                )
            }

            SETTING_ID_TAB_SETTINGS -> {
                eventBus.post(SettingsPlaceholder())
                // Taps stay disabled until onResume sets the flag again.
                itemsClickable = false
            }

            SETTING_ID_OFFLINE_SETTINGS -> {
                eventBus.post(
                    EventTabStackPushFragment.builderFor(OfflineSettingsFragment())
                        .build()
                )
            }

            SETTING_ID_DEVELOPER_SETTINGS -> {
                eventBus.post(
                    EventTabStackPushFragment.builderFor(DebugSettingsFragment())
                        .build()
                )
            }

            SETTING_ID_FEEDBACK -> {

                // The full feedback menu requires loaded settings with hasFeedbackInMobile ==
                // true; any other case falls back to the feedback dialog.
                if(featureManager.isSettingsLoaded && featureManager.settings?.hasFeedbackInMobile == true) {
                    val feedbackFragment = EventTabStackPushFragment.builderFor(FeedbackMenuFragment()).apply {
                        tag = FeedbackMenuFragment::class.java.simpleName
                        inAnimation = R.anim.native_transition_enter
                        outAnimation = R.anim.native_transition_spring_ui
                        popInAnimation = R.anim.native_transition_spring_ui2
                        popOutAnimation = R.anim.native_transition_spring_exit
                    }.build()

                    eventBus.post(feedbackFragment)
                } else {
                    val appContext = requireActivity().applicationContext

                    val feedbackDialog = FeedbackPrompt.getInstance().newFeedbackDialog()
                    // Skips showing if a fragment tagged "dialog" is already present, such as an
                    // open logout dialog. The pending flag and success conditions below are
                    // cleared either way.
                    if (childFragmentManager.findFragmentByTag("dialog") == null) {
                        feedbackDialog.show(childFragmentManager, "dialog")
                    }

                    FeedbackPrompt.getInstance()
                    // key off any pending requests to pop up the feedback dialog
                    SuccessConditions.setPending(appContext, false)
                    FeedbackPrompt.getInstance()
                    // key off any conditions that may have set this dialog to open automatically
                    SuccessConditions.completeAll(appContext)

                    RatingFeedbackTracker
                        .logEvent("Feedback Requested", Collections.singletonMap("Source", "User Requested"))
                }
            }

            SETTING_ID_HELP -> {
                // The launch source is recorded before the tab opens, even when context is null
                // and nothing opens.
                AppEventTracker.launchSource = "Help"
                context?.let { urlOpener.openInCustomTab(it, "https://help.crm-vendor.example") }
            }

            SETTING_ID_PRIVACY_POLICY -> {
                AppEventTracker.searchSummary.putProperty("Viewed Privacy Policy", "Yes")
                context?.let {
                    // CAG test mode chooses which policy page opens; the property is recorded
                    // either way.
                    if (CagTestMode.isCagTestMode()) {
                        urlOpener.openInCustomTab(
                            it,
                            "https://terms.partner-cdn.example/legal-agreement/terms/b_platform_service_agreement/20240620230642915/20240620230642915.html"
                        )
                    } else {
                        urlOpener.openInCustomTab(
                            it,
                            "https://www.crm-vendor.example/company/privacy/apps-add-ins-and-extensions-privacy-statement"
                        )
                    }
                }

            }

            SETTING_ID_VIEW_EULA -> {
                // Taps are disabled until this fragment resumes after the EULA activity.
                itemsClickable = false
                AppEventTracker.searchSummary.putProperty("Viewed EULA", "Yes")
                startActivity(Intent(activity, EulaChatterActivity::class.java)
                    .apply { BrandingHelper.populateBrandingForIntent(AppComponentHolder.component().brandingManager(), this) })
            }

            SETTING_ID_SMART_PLUGIN_MVP -> {
                try {
                    val link =
                        Uri.parse("s1://debugging/plugin")
                    // Only reachable in debuggable builds, where this row is listed.
                    val nt = NavigationRequest(link)
                    if (pluginCenter!!.canHandle(nt)) {
                        val fragment =
                            pluginCenter!!.destinationFragment(nt)
                        if (fragment != null) {
                            // set the arguments
                            val screenConfig =
                                fragment.fragment
                            val screenDetailFragment = screenConfig
                            val args = Bundle()
                            val account = userProvider!!.currentUserAccount
                            // Without a current account, the record id and link arguments are left
                            // out and only ARGS_OBJECT_HOME is set.
                            if (account != null) {
                                val recordId = account.userId
                                args.putString(
                                    "ARGS_RECORD_ID",
                                    recordId
                                )
                                args.putString(
                                    "ARGS_LINK",
                                    "salesforce1://sObject/$recordId/view"
                                )
                            }

                            args.putString("ARGS_OBJECT_HOME", "Account")

                            screenDetailFragment.arguments = args

                            eventBus.post(
                                EventTabStackPushFragment.builderFor(
                                    screenDetailFragment
                                )
                                    .build()
                            )
                        }
                    }
                } catch (rx: Throwable) {
                    AppLogger.logErrorWithCause(
                        "Error happened while opening sample plugin sdk: " + rx.message,
                        rx
                    )
                }
            }

            SETTING_ID_SMART_MAP_PLUGIN_MVP -> {
                try {
                    val link =
                        Uri.parse("s1://debugging/mapplugin")
                    // Same lookup as the plugin row above, but the screen is pushed with no
                    // arguments.
                    val nt = NavigationRequest(link)
                    if (pluginCenter!!.canHandle(nt)) {
                        val fragment =
                            pluginCenter!!.destinationFragment(nt)
                        if (fragment != null) {
                            val screenConfig =
                                fragment.fragment
                            val screenDetailFragment = screenConfig
                            eventBus.post(
                                EventTabStackPushFragment.builderFor(
                                    screenDetailFragment
                                )
                                    .build()
                            )
                        }
                    }
                } catch (rx: Throwable) {
                    AppLogger.logErrorWithCause(
                        "Error happened while opening sample plugin sdk: " + rx.message,
                        rx
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Allow to select changed tab
        itemsClickable = true
    }

    override fun onStart() {
        super.onStart()
        // Sets the screen title on each start before subscribing.
        val titleEvent = EventFactory.builder()
        titleEvent.title = resources.getString(R.string.global_settings_title)
        eventBus.post(titleEvent.build())
        // Registering delivers any sticky CounterHolder straight away; onStop unregisters.
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    /**
     * Called when Event Bus has returned the count of Offline Draft Items.
     *
     * @param counterHolder the CounterHolder object passed by Event Bus
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateOfflineDraftsCount(counterHolder: CounterHolder) {
        // Does nothing when the offline row was not added because offline is not allowed.
        val item = SettingsListItem.findItemById(
            settingsList.adapter,
            SettingsFragment.SETTING_ID_OFFLINE_SETTINGS
        )
        if (item != null) {
            // The count is stored in the row's position field, and invalidateViews redraws the
            // visible rows so it shows.
            item.position = counterHolder.count
            settingsList.invalidateViews()
        }
    }

    /**
     * Called when Event Bus has returned the timestamp for offline last sync.
     *
     * @param timestampHolder the TimestampHolder object passed by Event Bus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateOfflineSync(timestampHolder: TimestampHolder?) {
        // Ignores null and zero timestamps; otherwise it formats the time relative to now and sets
        // it as the offline row's label.
        if (timestampHolder != null && timestampHolder.timestamp != 0L) {
            val timestampString = AppUtils.formatRelativeTime(
                activity,
                timestampHolder.timestamp
            )
            val item = SettingsListItem.findItemById(
                settingsList.adapter,
                SettingsFragment.SETTING_ID_OFFLINE_SETTINGS
            )
            if (item != null) {
                item.label = timestampString
                settingsList.invalidateViews()
            }
        }
    }

    companion object {
        /**
         * Item IDs
         */
        private const val SETTING_ID_DIVIDER: Int = 100
        /**
         * Row ids are matched in onItemClick and by findItemById; each row type needs a distinct
         * value.
         */
        private const val SETTING_ID_OFFLINE_SETTINGS: Int = 200
        private const val SETTING_ID_NOTIFICATION_SETTINGS: Int = 201
        private const val SETTING_ID_DEVELOPER_SETTINGS: Int = 202
        private const val SETTING_ID_FOLLOW_SETTINGS: Int = 203
        private const val SETTING_ID_FEEDBACK: Int = 204
        private const val SETTING_ID_HELP: Int = 205
        private const val SETTING_ID_PRIVACY_POLICY: Int = 206
        private const val SETTING_ID_VIEW_EULA: Int = 207
        private const val SETTING_ID_LOGOUT: Int = 208
        private const val SETTING_ID_TAB_SETTINGS: Int = 209
        private const val SETTING_ID_SMART_PLUGIN_MVP: Int = 210
        private const val SETTING_ID_SMART_MAP_PLUGIN_MVP: Int = 211
    }
}
