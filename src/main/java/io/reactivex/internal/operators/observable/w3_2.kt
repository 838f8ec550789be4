/*
 * Wraps one stored object together with a numeric kind tag and implements several unrelated
 * listener, factory and binding interfaces by casting that object to whatever type each method
 * needs. Each constructor fixes the tag and stores either its argument or a value taken from it.
 * Each interface method casts the stored object to one type, so calling a method that expects a
 * different type than the one stored fails with a ClassCastException. Only onSuccess reads the
 * tag, so the other methods depend on the caller building the wrapper with the right object.
 */
package io.reactivex.internal.operators.observable

import analytics3.SdkAnalyticsManager
import com.salesforce.androidsdk.accounts.UserAccountManager
import actionbar.OverflowBottomSheet
import analytics3.AnalyticsManagerFactory as AnalyticsManager
import android.app.Dialog
import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import common.Preconditions2
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.salesforce.android.agentforceservice.IxnolioLogger
import com.salesforce.velvevex.VelveVexPlatformAPIFactory
import com.salesforce.contentproviders.dagger.SalesforceContentProviderComponent
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.logging.Logger
import com.salesforce.nativeactionbar.ActionBarOverFlowTabBarAdapterListener
import usercontext.ContextHolder
import dagger.internal.Preconditions
import app.data.IsoDateParser
import events.PluginEventLogger
import featureflags.ChatterFeatureFlags
import holders.Holder
import ixnolio.events.Severity
import listeners.OnScanResultListener
import app.log.AppLogger
import network.rest.JwtRestNetwork
import app.di9.EventBusModule
import org.commonmark.parser.block.MatchedBlockParser
import org.greenrobot.eventbus.EventBus
import platform.PlatformApiImpl
import app.eldania.PluginsManager
import components.TensorProcessor as PrimerRegistry2

class w3_2 : ActionBarOverFlowTabBarAdapterListener,
    OnSuccessListener<Any?>,
    IxnolioLogger, VelveVexPlatformAPIFactory, ViewBinding,
    SalesforceContentProviderComponent {

    /**
     * Set to 10, 2, 13, 15, 6 or 8 by the typed constructors, or to any value by the general one;
     * only onSuccess branches on it.
     */
    private val type: Int
    /**
     * The single shared object that every interface method casts to the type it needs.
     */
    private val instance: Any?

    constructor(instance: Any?, type: Int) {
        // General form: the caller pairs any object with any tag, for example tag 6 with a
        // function, so that onSuccess forwards to it.
        this.type = type
        this.instance = instance
    }

    constructor(platformAPI: PlatformAPI) {
        type = 10
        instance = platformAPI
    }

    constructor(onScanResultListener: OnScanResultListener) {
        type = 2
        // Keeps the listener's target, not the listener itself.
        instance = onScanResultListener.target
    }

    constructor(disposable: IObjectWrapper?) {
        type = 13
        // The wrapped object is checked for null before it is stored.
        Preconditions2.checkNotNull(disposable)
        instance = disposable
    }

    constructor(linearLayoutViewBinder: ConstraintLayout?, recyclerView: RecyclerView?) {
        type = 15
        // Only the layout is stored; getRoot returns it as the binding root.
        instance = linearLayoutViewBinder
    }

    constructor(function: (Any?) -> Unit) {
        type = 6
        instance = function
    }

    constructor(subscriber: Holder) {
        type = 8
        // Keeps the holder's payload, not the holder.
        instance = subscriber.payload
    }

    /**
     * Builds the platform API for one plugin from the stored PluginsManager's REST client, user
     * provider, feature manager, application and priming and registration services. Analytics use
     * the currently cached user account. The callback, security token, CSRF and federation slots
     * are passed as null.
     */
    override fun generate(pluginName: String): PlatformApiImpl {
        val pluginsManager = instance as PluginsManager
        val jwtRestNetwork = JwtRestNetwork(pluginsManager.restClient)

        val chatterFeatureFlags = ChatterFeatureFlags.forUser(pluginsManager.userProvider, pluginName)
        val analyticsManager = AnalyticsManager.createAnalyticsManager(UserAccountManager.getInstance().cachedCurrentUser)
        val eventLogger = PluginEventLogger(pluginName, analyticsManager, pluginsManager.featureManager)

        val sdkPrimerRegistry = PrimerRegistry2(AppLogger)

        val primerService = PluginsManager.createPrimerService(pluginsManager.restClient)

        val contextHolder = ContextHolder(pluginsManager.application)

        return PlatformApiImpl(
            callback = null,
            restApi = jwtRestNetwork,
            featureFlagApi = chatterFeatureFlags,
            eventLoggerApi = eventLogger,
            securityTokenApi = null,
            csrfApi = null,
            sdkPrimerRegistry = sdkPrimerRegistry,
            primerService = primerService,
            contextHolder = contextHolder,
            primingService = pluginsManager.primingService,
            federationApi = null,
            registrationService = pluginsManager.registrationService(),
        )
    }

    override fun eventBus(): EventBus {
        // Dagger's checkNotNullFromProvides throws if the module's event bus is null, so a null
        // never reaches callers.
        return Preconditions.checkNotNullFromProvides((instance as EventBusModule).provideEventBus())
    }

    /**
     * Maps INFO, ERROR and WARNING to the logger's i, e and w, passing the error when there is
     * one. A null or any other severity logs at info level without the error. Nothing is logged
     * when the platform logger is null.
     */
    override fun log(message: String, severity: Severity?, error: Throwable?) {
        val platformLogger: Logger? = (instance as PlatformAPI).logger
        when (severity) {
            Severity.INFO -> if (error == null) platformLogger?.i(message) else platformLogger?.i(message, error)
            Severity.ERROR -> if (error == null) platformLogger?.e(message) else platformLogger?.e(message, error)
            Severity.WARNING -> if (error == null) platformLogger?.w(message) else platformLogger?.w(message, error)
            else -> platformLogger?.i(message)
        }
    }

    override fun dateUtil(): IsoDateParser {
        // Returns the module's event tracker as the parser, with the same non-null check as
        // eventBus.
        return Preconditions.checkNotNullFromProvides((instance as EventBusModule).provideEventTracker())
    }

    /**
     * When the cached index is -1, scans the visible rows and stores the last one whose on-screen
     * rect intersects the bottom sheet's. The sheet is then expanded when the focused position
     * equals that index. For example, with rows 3 to 7 visible and rows 5 to 7 overlapping, the
     * index becomes 7, and focusing row 7 expands the sheet. If no row overlaps, the index stays
     * -1 and the scan reruns on the next focus change.
     */
    override fun onFocusChange(position: Int) {
        val bottomSheet = this.instance as OverflowBottomSheet
        // Without a shown dialog there is no sheet view to measure.
        val dialog: Dialog = bottomSheet.dialog ?: return
        val bottomSheetView = dialog.findViewById<View?>(R.id.design_bottom_sheet)

        if (bottomSheetView == null) {
            return
        }

        // Find the last visible item that overlaps the bottom sheet.
        if (bottomSheet.index == -1) {
            val recyclerView: RecyclerView = bottomSheet.recyclerView
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val parentRect = Rect()
            bottomSheetView.getGlobalVisibleRect(parentRect)

            var index = -1
            // The loop overwrites the index on each hit, so the highest overlapping position wins.
            var i = linearLayoutManager.findFirstVisibleItemPosition()
            val u0 = linearLayoutManager.findLastVisibleItemPosition()

            while (i <= u0) {
                val view = linearLayoutManager.findViewByPosition(i)
                if (view != null) {
                    val childRect = Rect()
                    view.getGlobalVisibleRect(childRect)
                    if (Rect.intersects(parentRect, childRect)) {
                        index = i
                    }
                }
                i++
            }

            bottomSheet.index = index
        }

        // The expansion is skipped when the sheet has no behavior.
        if (position == bottomSheet.index && bottomSheet.behavior != null) {
            bottomSheet.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(resp: Any?) {
        // Tag 6 forwards the response to the stored function; tag 9 and every other tag ignore it.
        when (type) {
            6 -> (instance as (Any?) -> Unit).invoke(resp)
            9 -> return
        }
    }
    override fun getRoot(): View {
        // Valid only for wrappers built with a ConstraintLayout, that is, tag 15 or the general
        // constructor.
        return instance as ConstraintLayout
    }

    companion object {
        const val DEFAULT_KIND: Int = 0 // 0x00000000
    }
}
