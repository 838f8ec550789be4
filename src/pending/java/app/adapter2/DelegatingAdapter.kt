package app.adapter2

import com.google.android.gms.common.ConnectionResult as a_2
import androidx.compose.animation.core.FloatSpringSpec as DefaultResultsMapper
import app.compose.lazy.Refresher
import app.di4.EventBusModule
import app.events.sort.EventTimeFormatter
import com.salesforce.mobilehybridcontainer.ui.HybridFragmentDelegate
import androidx.compose.foundation.lazy.LazyListState as ComposableWrapper
import coil3.memory.MemoryCache.Key as CacheKey
import coil3.memory.MemoryCache.Value as CacheValue
import io.requery.reactivex.ReactiveResult as CursorResult
import filters.MatchTarget
import fling.EventBusFactory
import fling.FlingConstants
import fling.FlingSpline
import fling.ScrollFriction
import lens.save.ui.FolderAdapter
import keys.KeyEvents
import keys.KeyInput
import keys.KeyMatcher
import navigation.NavigationEvent
import navigation.NavigationTarget
import navigation.fromJson
import app.dispatch.ColorTileView
import eventsummary.EventSummaryView
import tasks.DispatchRunnable
import textinput.EditCommand
import textinput.ShortcutKeys
import textinput.ShortcutModifierCheck
import widget.EditTextWrapper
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
import com.bumptech.glide.load.data.DataRewinder
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener
import com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks
import androidx.compose.ui.input.key.Key
import com.google.android.material.appbar.AppBarLayout
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateScrollScope
import androidx.compose.foundation.text.KeyMapping
import androidx.compose.ui.unit.Density
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import coil3.Image
import coil3.memory.StrongMemoryCache
import coil3.memory.WeakMemoryCache
import dagger.internal.Preconditions
import dagger.internal.Provider
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.SpanFactory
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.requery.query.Expression
import io.requery.sql.QueryBuilder
import io.requery.sql.QueryBuilder.Appender
import io.requery.sql.gen.Output
import java.nio.ByteBuffer
import java.util.Objects
import org.commonmark.node.Node
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Multi-purpose implementation of many small interfaces; [kind] selects the behaviour
 * and every call is forwarded to [delegate].
 */
class DelegatingAdapter private constructor(@JvmField val kind: Int, @JvmField var delegate: Any?) : StrongMemoryCache,
    FloatDecayAnimationSpec,
    Animations,
    Function<Any?, Any?>,
    Predicate<Any>,
    VisibilityContext,
    Appender<Expression<*>>,
    ViewVisibility,
    ViewBinding, LazyLayoutAnimateScrollScope, DashboardPageViewListener, OnApplyWindowInsetsListener, MarkwonSpansFactory,
    com.annimon.stream.function.Function<Any, Any?>,
    DataProviderComponent,
    KeyMapping,
    SignOutCallbacks,
    OnboardingPrefs,
    BaseOnConnectionFailedListener,
    HybridViewNavigationDelegate,
    EventSummaryComponent,
    DataRewinder<Any>,
    VHCallback {

    //region DataProviderComponent

    override fun inject(instance: EventTimeFormatter) {}

    //endregion

    //region EventSummaryComponent

    override fun inject(instance: EventSummaryView) {
        // Each call fetches from the provider, so the screen gets whatever the provider yields at
        // injection time; delegate must be a Provider of EventTimeFormatter or the cast throws.
        instance.algorithm = (delegate as Provider<EventTimeFormatter>).get()
    }

    override fun eventBus(): EventBus? {
        // Fails fast with a NullPointerException if the module returns null, even though the
        // declared return type is nullable.
        return Preconditions.checkNotNullFromProvides((delegate as EventBusModule).provideEventBus())
    }

    //endregion
    //region VHCallback

    override fun selectFolder(folder: HomeFolder) {
        val onSelect = (delegate as FolderAdapter).onSelectFolder
        onSelect.invoke(folder)
    }

    //endregion
//region DataRewinder

    override fun rewindAndGet(): Any = (delegate as ByteBuffer).apply { position(0) }

    override fun cleanup() {}

    //endregion
//region MarkwonSpansFactory

    override fun <N : Node> get(node: Class<N>): SpanFactory? =
        (delegate as Map<*, *>)[node] as SpanFactory?

    override fun <N : Node> require(node: Class<N>): SpanFactory =
        get(node) ?: throw NullPointerException(node.name)

    //endregion
//region Animations

    override fun get(index: Int): FloatAnimationSpec = delegate as DefaultResultsMapper

    //endregion
//region OnApplyWindowInsetsListener

    override fun onApplyWindowInsets(
        v: View?,
        insets: WindowInsetsCompat?
    ): WindowInsetsCompat? {
        // Work is done only when the insets actually change; the incoming insets are returned
        // unconsumed either way, so children still see them.
        val layout = delegate as AppBarLayout
        // If we're set to fit system windows, keep the insets
        val newInsets = if (layout.fitsSystemWindows) insets else null

        // Compared with Objects.equals so a null stored value and a null new value count as equal
        // and skip the relayout.
        if (!Objects.equals(layout.g, newInsets)) {
            layout.g = newInsets
            // Draw only when there is a foreground and a top inset to draw it in
            layout.setWillNotDraw(!(layout.v != null && layout.topInset > 0))
            layout.requestLayout()
        }
        return insets
    }

    //endregion
//region SignOutCallbacks

    override fun onSignOutComplete() {
        with(delegate as ColorTileView) {
            client.handler.post(DispatchRunnable(this@DelegatingAdapter, 10))
        }
    }

    //endregion
//region StrongMemoryCache

    override fun remove(key: CacheKey) = false

    /**
     * This cache never holds anything itself: get always misses, size and maxSize are zero, and
     * set only forwards to the weak cache.
     */
    override fun get(key: CacheKey): CacheValue? = null

    /**
     * Entries go straight to the weak cache, so they survive only while something else keeps the
     * image strongly reachable.
     */
    override operator fun set(key: CacheKey, image: Image, extras: Map<String, Any>, size: Long) {
        (delegate as WeakMemoryCache).set(key, image, extras, size)
    }

    /**
     * Kind 1 keeps clear a no-op; every other kind treats delegate as SharedPreferences and wipes
     * all of its keys, not just the two onboarding flags.
     */
    override fun clear() = when (kind) {
        1 -> {}
        else -> {
            with((delegate as SharedPreferences).edit()) {
                // apply writes asynchronously; a read right after still sees the cleared in-memory
                // state.
                clear();apply()
            }
        }
    }

    override val maxSize: Long
        get() = 0L

    override val size: Long
        get() = 0L

    override val keys: Set<CacheKey>
        get() = emptySet()

    override fun trimToSize(size: Long) {}

    //endregion
//region Appender

    override fun append(qb: QueryBuilder?, value: Expression<*>?) {
        with(delegate as Output) { appendColumn(value) }
    }

    //endregion
//region OnboardingPrefs

    override var isTextPopupToolTipShown: Boolean
        get() {
            return with(delegate as SharedPreferences) {
                // Defaults to false, so a fresh install or a cleared store shows the tooltip again.
                getBoolean("textPopupToolTipShown", false)
            }
        }
        set(isAlreadySeen) {
            with((delegate as SharedPreferences).edit()) {
                // The key must match the one read in isTextPopupToolTipShown, or the flag never
                // sticks.
                putBoolean("textPopupToolTipShown", isAlreadySeen)
                apply()
            }
        }

    override var isVisualizationOnboardAlreadyShown: Boolean
        get() {
            return with(delegate as SharedPreferences) {
                getBoolean("visualizationOnboardShown", false)
            }
        }
        set(isAlreadySeen) {
            with((delegate as SharedPreferences).edit()) {
                // The key must match the one read in isVisualizationOnboardAlreadyShown.
                putBoolean("visualizationOnboardShown", isAlreadySeen)
                apply()
            }
        }

    //endregion
//region BaseOnConnectionFailedListener

    override fun onConnectionFailed(connectionResult: a_2) {
        (delegate as OnConnectionFailedListener).onConnectionFailed(connectionResult)
    }

    //endregion
//region HybridViewNavigationDelegate

    override fun back() {
        // If parsing yields null, back is silently ignored and no navigation happens.
        val backNavAction = NavigationTarget.fromJson("{\"type\": \"native__backNavigation\"}")
        if (backNavAction != null) {
            with(delegate as Navigation) {
                goto(backNavAction)
            }
        }
    }

    override fun navigate(container: HybridContainer, pageRef: String, replace: Boolean) {
        // Throws JSONException when pageRef is not a JSON object; nothing here catches it.
        val pageReference = JSONObject(pageRef)
        val navigateEvent = NavigationEvent(
            "force:navigateToState",
            mapOf("pageReference" to pageReference, "replace" to replace)
        )
        (delegate as Navigation).goto(navigateEvent)
    }

    //endregion
//region ViewVisibility and VisibilityContext

    override var isVisible: Boolean
        get() {
            return with(delegate as WebView) { visibility == View.VISIBLE }
        }
        set(visible) {
            // Hidden uses INVISIBLE rather than GONE, so the web view keeps its space in the layout.
            with(delegate as WebView) { visibility = if (visible) View.VISIBLE else View.INVISIBLE }
        }

    override fun showScreenshot(screenshot: Bitmap) {
        with(delegate as HybridFragmentDelegate) { screenshotHost.showScreenshot(screenshot) }
    }

    override val screenshotIdentifier: String
        get() {
            return with(delegate as HybridFragmentDelegate) { screenshotIdentifier }
        }

    override fun hideScreenshot() {
        with(delegate as HybridFragmentDelegate) { screenshotHost.hideScreenshot() }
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
        // The listener may be unset; then the page change is dropped.
        listener?.onPageSelected(position)
    }

    //endregion
    //region KeyMapping

    override fun map_ZmokQxo(keyEvent: KeyEvent): EditCommand? {
        val modifierCheck = delegate as ShortcutModifierCheck
        return when {
            // This branch must come before the plain modifier branch, or shift plus the undo key
            // would match UNDO below instead of REDO.
            modifierCheck.invoke(KeyInput(keyEvent)) && keyEvent.isShiftPressed -> {
                val key = Key(keyEvent.keyCode)
                when {
                    KeyMatcher.matches(key, ShortcutKeys.undoKey) -> EditCommand.REDO
                    else -> null
                }
            }
            // Insert with the modifier maps to COPY here, while shift plus insert maps to PASTE
            // further down.
            modifierCheck.invoke(KeyInput(keyEvent)) -> {
                val key = KeyEvents.keyOf(keyEvent)
                when {
                    KeyMatcher.matches(key, ShortcutKeys.copyKey) ||
                        KeyMatcher.matches(key, ShortcutKeys.insertKey) -> EditCommand.COPY
                    KeyMatcher.matches(key, ShortcutKeys.pasteKey) -> EditCommand.PASTE
                    KeyMatcher.matches(key, ShortcutKeys.cutKey) -> EditCommand.CUT
                    KeyMatcher.matches(key, ShortcutKeys.selectAllKey) -> EditCommand.SELECT_ALL
                    KeyMatcher.matches(key, ShortcutKeys.redoKey) -> EditCommand.REDO
                    KeyMatcher.matches(key, ShortcutKeys.undoKey) -> EditCommand.UNDO
                    else -> null
                }
            }
            // Ctrl without the shortcut modifier yields no command, so it does not fall through to
            // the plain navigation keys.
            keyEvent.isCtrlPressed -> null
            // Shift alone turns movement keys into their selecting variants.
            keyEvent.isShiftPressed -> {
                val key = Key(keyEvent.keyCode)
                when {
                    KeyMatcher.matches(key, ShortcutKeys.leftKey) -> EditCommand.SELECT_LEFT_CHAR
                    KeyMatcher.matches(key, ShortcutKeys.rightKey) -> EditCommand.SELECT_RIGHT_CHAR
                    KeyMatcher.matches(key, ShortcutKeys.upKey) -> EditCommand.SELECT_UP
                    KeyMatcher.matches(key, ShortcutKeys.downKey) -> EditCommand.SELECT_DOWN
                    KeyMatcher.matches(key, ShortcutKeys.pageUpKey) -> EditCommand.SELECT_PAGE_UP
                    KeyMatcher.matches(key, ShortcutKeys.pageDownKey) -> EditCommand.SELECT_PAGE_DOWN
                    KeyMatcher.matches(key, ShortcutKeys.lineStartKey) -> EditCommand.SELECT_LINE_START
                    KeyMatcher.matches(key, ShortcutKeys.lineEndKey) -> EditCommand.SELECT_LINE_END
                    KeyMatcher.matches(key, ShortcutKeys.insertKey) -> EditCommand.PASTE
                    else -> null
                }
            }
            else -> {
                val key = Key(keyEvent.keyCode)
                when {
                    KeyMatcher.matches(key, ShortcutKeys.leftKey) -> EditCommand.LEFT_CHAR
                    KeyMatcher.matches(key, ShortcutKeys.rightKey) -> EditCommand.RIGHT_CHAR
                    KeyMatcher.matches(key, ShortcutKeys.upKey) -> EditCommand.UP
                    KeyMatcher.matches(key, ShortcutKeys.downKey) -> EditCommand.DOWN
                    KeyMatcher.matches(key, ShortcutKeys.pageUpKey) -> EditCommand.PAGE_UP
                    KeyMatcher.matches(key, ShortcutKeys.pageDownKey) -> EditCommand.PAGE_DOWN
                    KeyMatcher.matches(key, ShortcutKeys.lineStartKey) -> EditCommand.LINE_START
                    KeyMatcher.matches(key, ShortcutKeys.lineEndKey) -> EditCommand.LINE_END
                    KeyMatcher.matches(key, ShortcutKeys.newLineKey) -> EditCommand.NEW_LINE
                    KeyMatcher.matches(key, ShortcutKeys.deletePrevKey) -> EditCommand.DELETE_PREV_CHAR
                    KeyMatcher.matches(key, ShortcutKeys.deleteNextKey) -> EditCommand.DELETE_NEXT_CHAR
                    KeyMatcher.matches(key, ShortcutKeys.pasteButton) -> EditCommand.PASTE
                    KeyMatcher.matches(key, ShortcutKeys.cutButton) -> EditCommand.CUT
                    KeyMatcher.matches(key, ShortcutKeys.copyButton) -> EditCommand.COPY
                    KeyMatcher.matches(key, ShortcutKeys.tabKey) -> EditCommand.TAB
                    else -> null
                }
            }
        }
    }

    //endregion
    //region LazyLayoutAnimateScrollScope

    override fun calculateDistanceTo(i: Int): Float = when (kind) {
        // Kind 10 measures list items; every other kind treats delegate as a pager.
        10 -> with(delegate as ComposableWrapper) {
            val layoutInfo = this.layoutInfo
            if (layoutInfo.visibleItemsInfo.isNotEmpty()) {
                val targetItem = layoutInfo.visibleItemsInfo.find { it.index == i }
                // An item off screen has no measured offset, so its distance is estimated from the
                // visible items.
                if (targetItem == null) {
                    // Estimate with the average visible item size plus the item spacing
                    val distance = layoutInfo.mainAxisItemSpacing + layoutInfo.visibleItemsInfo
                        .let { items ->
                            items.sumOf { it.size } / items.size
                        }
                    ((i - firstVisibleItemIndex) * distance).toFloat() - firstVisibleItemScrollOffset
                } else {
                    targetItem.offset.toFloat()
                }
            } else {
                // No visible items means no basis for an estimate, so zero is reported.
                0f
            }
        }
        else -> with(delegate as Refresher) {
            val targetPage = layoutInfo.visiblePagesInfo.find { it.index == i }
            if (targetPage != null) {
                targetPage.offset.toFloat()
            } else {
                // Calculate distance based on page size and page spacing
                (i - currentPage).toFloat() * (layoutInfo.pageSpacing + layoutInfo.pageSize) -
                    currentPageOffsetFraction * (layoutInfo.pageSize + layoutInfo.pageSpacing)
            }
        }
    }

    override fun ScrollScope.snapToItem(
        index: Int,
        scrollOffset: Int
    ) {
        when (kind) {
            10 -> (delegate as ComposableWrapper).snapTo(index, scrollOffset)
            else -> {
                val page = index
                // Converts the pixel offset into a fraction of one page plus its spacing; a zero
                // page stride would give infinity or NaN.
                val offsetFraction = scrollOffset.toFloat() / (delegate as Refresher).pageSizeWithSpacing()
                with((delegate as Refresher).scrollPosition) {
                    // Page index, nearest range and fraction are updated together before remeasure
                    // so layout sees one consistent position; clearing lastKey stops a stored key
                    // from moving the page back.
                    currentPageState.setIntValue(page)
                    nearestRange.update(page)
                    offsetFractionState.setFloatValue(offsetFraction)
                    lastKey = null
                }
                (delegate as Refresher).remeasurement.value?.forceRemeasure()
            }
        }
    }

    override val firstVisibleItemIndex: Int
        get() = when (kind) {
            10 -> (delegate as ComposableWrapper).firstVisibleItemIndex
            else -> (delegate as Refresher).firstVisiblePage
        }

    override val firstVisibleItemScrollOffset: Int
        get() = when (kind) {
            10 -> (delegate as ComposableWrapper).firstVisibleItemScrollOffset
            else -> (delegate as Refresher).firstVisiblePageOffset
        }

    override val itemCount: Int
        get() = when (kind) {
            10 -> (delegate as ComposableWrapper).layoutInfo.totalItemsCount
            else -> (delegate as Refresher).pageCount
        }

    override val lastVisibleItemIndex: Int
        get() = when (kind) {
            10 ->
                (delegate as ComposableWrapper).layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            else -> (delegate as Refresher).layoutInfo.visiblePagesInfo.last().index
        }

    override suspend fun scroll(block: suspend ScrollScope.() -> Unit) {
        when (kind) {
            10 -> (delegate as ComposableWrapper).scroll(block = block)
            else -> (delegate as Refresher).scroll(block = block)
        }
    }

    //endregion
    //region FloatDecayAnimationSpec

    override val absVelocityThreshold: Float
        get() = 0.0f

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float =
        with(delegate as EventBusFactory) {
            // Integer division drops sub-millisecond play time.
            val playTimeMillis = playTimeNanos / 1000000L
            val info = estimate(initialVelocity)
            val duration = info.durationMillis
            // A zero duration counts as finished, which also avoids dividing by zero.
            val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            // The sign comes from the estimated velocity, so the fling moves in the direction of
            // the throw.
            val distance = Math.signum(info.initialVelocity) * info.distance
            distance * FlingSpline.evaluate(progress).distance + initialValue
        }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float =
        with(delegate as EventBusFactory) {
            val playTimeMillis = playTimeNanos / 1000000L
            val info = estimate(initialVelocity)
            val duration = info.durationMillis
            val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            val point = FlingSpline.evaluate(progress)
            // Spline velocity is per unit of progress; dividing by the duration in milliseconds
            // and multiplying by 1000 gives units per second. A zero duration here divides by
            // zero.
            Math.signum(info.initialVelocity) * point.velocity * info.distance / duration * 1000.0f
        }

    override fun getDurationNanos(initialValue: Float, initialVelocity: Float): Long =
        (with(delegate as EventBusFactory) {
            // The result is in seconds; it is cut to whole milliseconds before scaling to
            // nanoseconds, so sub-millisecond parts are lost.
            Math.exp(deceleration(initialVelocity) / (FlingConstants.decelerationRate - 1.0))
        }).let { durationSeconds ->
            (durationSeconds * 1000.0).toLong() * 1000000L
        }

    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float =
        with(delegate as EventBusFactory) {
            val splineDeceleration = deceleration(initialVelocity)
            val rate = FlingConstants.decelerationRate
            val scale = (friction * physicalCoefficient).toDouble()
            // Same exponential as the duration, but raised by rate / (rate - 1) and scaled by
            // friction times the physical coefficient to give total travel.
            val valueDelta = (Math.exp(rate / (rate - 1.0) * splineDeceleration) * scale).toFloat()
            val targetValue = Math.signum(initialVelocity) * valueDelta + initialValue
            targetValue
        }

    //endregion
    //region Function and Predicate

    override fun apply(o: Any): Any? = when (kind) {
        // For kind 4 the input is only checked to be a Set; a non-Set throws ClassCastException.
        // The result is always the same CursorResult, whatever the input.
        4 -> {
            o as Set<*>
            delegate as CursorResult<*>
        }
        else -> (delegate as (Any?) -> Any?).invoke(o)
    }

    /**
     * Uses equals against the stored target, so the test is by value, not identity.
     */
    override fun test(o: Any): Boolean = o == (delegate as MatchTarget)

    //endregion

    constructor(kind: Int) : this(kind, null)

    constructor(delegate: Any?, kind: Int) : this(kind, delegate)

    constructor(function: (Any?) -> Any?) : this(16, function)

    /**
     * Later entries with the same node type overwrite earlier ones, so only one span factory per
     * node type survives.
     */
    constructor(cache: Set<BaseDbHelper>) : this(0, HashMap<Any?, Any?>().apply {
        for (entry in cache) put(entry.nodeType, entry.spanFactory)
    })

    constructor(webView: WebView) : this(8, webView)

    /**
     * The decay spec is built once from the given density, so a later density change is not picked
     * up.
     */
    constructor(density: Density) : this(2, EventBusFactory(density, ScrollFriction.value))

    /**
     * The button is not stored; only the layout becomes the binding root.
     */
    constructor(localHandler: LinearLayout, callback: Button): this(9, localHandler)

    constructor(loader: ClassLoader): this(22, loader)

    constructor(sp: SharedPreferences): this(23, sp)

    constructor(binding: EditText): this(19, EditTextWrapper(binding))

    constructor(dampingRatio: Float, stiffness: Float): this(3, DefaultResultsMapper(dampingRatio, stiffness))

}
