/*
 * Implements many unrelated callback interfaces in one class: every callback casts the stored
 * delegate to the type it needs and forwards the call to it. The secondary constructors fix the
 * kind code from the argument type: 16 for a function, 8 for a WebView, 9 for a LinearLayout, 22
 * for a ClassLoader and 23 for SharedPreferences. Only clear branches on kind. Every other member
 * assumes the delegate already has its matching type and throws ClassCastException otherwise. The
 * delegate is a public var, so each call reads whatever value it holds at that moment.
 */
package app.adapter2

import app.di4.EventBusModule
import app.events.sort.EventTimeFormatter
import app.hybrid.HybridFragmentDelegate2
import app.lifecycle.FragmentEvent as MatchTarget
import lens.save.ui.FolderAdapter
import navigation.NavigationEvent
import navigation.NavigationTarget
import navigation.fromJson
import eventsummary.EventSummaryView
import com.salesforce.easdk.impl.ui.dashboard.DashboardFragment
import com.salesforce.easdk.impl.ui.dashboard.DashboardPageViewListener
import com.salesforce.easdk.impl.ui.lens.save.view.FolderItemViewHolder.VHCallback
import com.salesforce.easdk.impl.data.home.HomeFolder
import com.salesforce.easdk.util.sharedprefs.OnboardingPrefs
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import com.salesforce.mobilehybridcontainer.HybridContainer
import com.salesforce.mobilehybridcontainer.navigation.HybridViewNavigationDelegate
import com.salesforce.mobilehybridcontainer.ui.visibility.ViewVisibility
import com.salesforce.mobilehybridcontainer.ui.visibility.VisibilityContext
import com.salesforce.dataProviders.dagger.DataProviderComponent
import com.salesforce.event.dagger.EventSummaryComponent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import dagger.internal.Preconditions
import dagger.internal.Provider
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Multi-purpose implementation of many small interfaces; [kind] selects the behaviour
 * and every call is forwarded to [delegate].
 */
class DelegatingAdapter private constructor(@JvmField val kind: Int, @JvmField var delegate: Any?) :
    Function<Any?, Any?>,
    Predicate<Any>,
    VisibilityContext,
    ViewVisibility,
    ViewBinding, DashboardPageViewListener,
    com.annimon.stream.function.Function<Any, Any?>,
    DataProviderComponent,
    OnboardingPrefs,
    HybridViewNavigationDelegate,
    EventSummaryComponent,
    VHCallback {

    //region DataProviderComponent

    override fun inject(instance: EventTimeFormatter) {}

    //endregion

    //region EventSummaryComponent

    override fun inject(instance: EventSummaryView) {
        // Calls get() on each injection, so every view receives whatever instance the provider
        // returns at that time.
        instance.algorithm = (delegate as Provider<EventTimeFormatter>).get()
    }

    override fun eventBus(): EventBus? {
        // Throws if provideEventBus returns null, so in practice this never returns null despite
        // the nullable type.
        return Preconditions.checkNotNullFromProvides((delegate as EventBusModule).provideEventBus())
    }

    //endregion
    //region VHCallback

    override fun selectFolder(folder: HomeFolder) {
        // The handler is read at call time, so a handler replaced on the adapter is picked up
        // here.
        val onSelect = (delegate as FolderAdapter).onSelectFolder
        onSelect.invoke(folder)
    }

    //endregion
    override fun clear() = when (kind) {
        // Kind 1 makes clear a no-op. Any other kind, for example 23 from the SharedPreferences
        // constructor, removes every key, including both onboarding flags below.
        1 -> Unit
        else -> {
            with((delegate as SharedPreferences).edit()) {
                // apply changes the in-memory values at once and writes them to disk in the
                // background.
                clear();apply()
            }
        }
    }
//region OnboardingPrefs

    override var isTextPopupToolTipShown: Boolean
        get() {
            // Falls back to false when the key is absent, so fresh or cleared preferences report
            // the tooltip as not shown.
            return with(delegate as SharedPreferences) {
                getBoolean("textPopupToolTipShown", false)
            }
        }
        set(isAlreadySeen) {
            with((delegate as SharedPreferences).edit()) {
                putBoolean("textPopupToolTipShown", isAlreadySeen)
                apply()
            }
        }

    /**
     * Uses the same read-with-default and apply-on-write pattern as the flag above, under its own
     * key.
     */
    override var isVisualizationOnboardAlreadyShown: Boolean
        get() {
            return with(delegate as SharedPreferences) {
                getBoolean("visualizationOnboardShown", false)
            }
        }
        set(isAlreadySeen) {
            with((delegate as SharedPreferences).edit()) {
                putBoolean("visualizationOnboardShown", isAlreadySeen)
                apply()
            }
        }

    //endregion
//region HybridViewNavigationDelegate

    override fun back() {
        // Parses a fixed JSON target on every call; if parsing yields null, back does nothing.
        val backNavAction = NavigationTarget.fromJson("{\"type\": \"native__backNavigation\"}")
        if (backNavAction != null) {
            with(delegate as Navigation) {
                goto(backNavAction)
            }
        }
    }

    override fun navigate(container: HybridContainer, pageRef: String, replace: Boolean) {
        // A pageRef that is not valid JSON throws JSONException here, before any navigation event
        // is sent.
        val pageReference = JSONObject(pageRef)
        val navigateEvent = NavigationEvent(
            "force:navigateToState",
            mapOf("pageReference" to pageReference, "replace" to replace)
        )
        (delegate as Navigation).goto(navigateEvent)
    }

    override fun closeScreenAction() {}

    //endregion
//region ViewVisibility and VisibilityContext

    override var isVisible: Boolean
        get() {
            // Only VISIBLE counts as visible, so both GONE and INVISIBLE read as false.
            return with(delegate as WebView) { visibility == View.VISIBLE }
        }
        set(visible) {
            // Hiding uses INVISIBLE rather than GONE, so the WebView keeps its place in the
            // layout.
            with(delegate as WebView) { visibility = if (visible) View.VISIBLE else View.INVISIBLE }
        }

    override fun showScreenshot(screenshot: Bitmap) {
        // Shows the screenshot on the fragment delegate's view; hideScreenshot below undoes it
        // through the same view.
        with(delegate as HybridFragmentDelegate2) { view.showScreenshot(screenshot) }
    }

    override val screenshotIdentifier: String
        get() {
            // Uses the fragment delegate's fragmentIdentifier as the key for screenshots.
            return with(delegate as HybridFragmentDelegate2) { fragmentIdentifier }
        }

    override fun hideScreenshot() {
        with(delegate as HybridFragmentDelegate2) { view.hideScreenshot() }
    }

    //endregion
//region ViewBinding

    override fun getRoot(): View {
        return delegate as LinearLayout
    }

    //endregion
//region DashboardPageViewListener

    override fun onPageSelected(position: Int) {
        val listener = (delegate as DashboardFragment).presenter
        // The presenter may be null, in which case the page change is ignored.
        listener?.onPageSelected(position)
    }

    //endregion
    //region Function and Predicate

    override fun apply(o: Any): Any? = when (kind) {
        else -> (delegate as (Any?) -> Any?).invoke(o)
    }

    /**
     * Matches by equals against the delegate, so only events equal to that one fragment event pass
     * the filter.
     */
    override fun test(o: Any): Boolean = o == (delegate as MatchTarget)

    //endregion

    constructor(kind: Int) : this(kind, null)

    /**
     * Takes the same two values as the primary constructor but in reverse order, delegate first.
     */
    constructor(delegate: Any?, kind: Int) : this(kind, delegate)

    /**
     * Kind 16; apply passes each input straight to this function and returns its result.
     */
    constructor(function: (Any?) -> Any?) : this(16, function)

    constructor(webView: WebView) : this(8, webView)

    constructor(localHandler: LinearLayout, callback: Button): this(9, localHandler)

    constructor(loader: ClassLoader): this(22, loader)

    constructor(sp: SharedPreferences): this(23, sp)

}
