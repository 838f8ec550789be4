// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.adapter2

import com.google.android.gms.common.ConnectionResult as a_2
import androidx.compose.animation.core.FloatSpringSpec as DefaultResultsMapper
import app.compose.lazy.Refresher
import androidx.compose.foundation.lazy.LazyListState as ComposableWrapper
import coil3.memory.MemoryCache.Key as CacheKey
import coil3.memory.MemoryCache.Value as CacheValue
import io.requery.reactivex.ReactiveResult as CursorResult
import fling.EventBusFactory
import fling.FlingConstants
import fling.FlingSpline
import fling.ScrollFriction
import keys.KeyEvents
import keys.KeyInput
import keys.KeyMatcher
import app.dispatch.ColorTileView
import tasks.DispatchRunnable
import textinput.EditCommand
import textinput.ShortcutKeys
import textinput.ShortcutModifierCheck
import com.bumptech.glide.load.data.DataRewinder
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener
import com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks
import androidx.compose.ui.input.key.Key
import com.google.android.material.appbar.AppBarLayout
import android.view.KeyEvent
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateScrollScope
import androidx.compose.foundation.text.KeyMapping
import androidx.compose.ui.unit.Density
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import coil3.Image
import coil3.memory.StrongMemoryCache
import coil3.memory.WeakMemoryCache
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.SpanFactory
import io.requery.query.Expression
import io.requery.sql.QueryBuilder
import io.requery.sql.QueryBuilder.Appender
import io.requery.sql.gen.Output
import java.nio.ByteBuffer
import java.util.Objects
import org.commonmark.node.Node
import android.widget.EditText
import widget.EditTextWrapper

/**
 * Kind picks the role, and delegate holds the object each role casts to. The secondary
 * constructors set kind 0 with a node-to-span-factory map, kind 2 with a fling estimator and kind
 * 3 with a spring spec. The scroll members treat kind 10 as a lazy list state (ComposableWrapper)
 * and any other kind as a Refresher pager. Because delegate is a var, any value stored there must
 * match the casts of the kind in use.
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
//region DataRewinder

    override fun rewindAndGet(): Any = (delegate as ByteBuffer).apply { position(0) }

    /**
     * Rewinding only resets the buffer position, so there is nothing to release here.
     */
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
        val layout = delegate as AppBarLayout
        // If we're set to fit system windows, keep the insets
        val newInsets = if (layout.fitsSystemWindows) insets else null

        // The stored insets are compared with equals, so a repeated dispatch of equal insets
        // causes no relayout. A change stores the new value, updates the draw flag and requests
        // layout.
        if (!Objects.equals(layout.g, newInsets)) {
            layout.g = newInsets
            // Draw only when there is a foreground and a top inset to draw it in
            layout.setWillNotDraw(!(layout.v != null && layout.topInset > 0))
            layout.requestLayout()
        }
        // The incoming insets are returned unconsumed even when null was stored, so views further
        // down still see them.
        return insets
    }

    //endregion
//region SignOutCallbacks

    override fun onSignOutComplete() {
        // The runnable is posted to the client's handler, so its work runs later on that handler's
        // thread rather than inside this callback.
        with(delegate as ColorTileView) {
            client.handler.post(DispatchRunnable(this@DelegatingAdapter, 10))
        }
    }

    //endregion
//region StrongMemoryCache

    override fun remove(key: CacheKey) = false

    /**
     * This strong cache keeps nothing: get always misses, remove reports false, and every size
     * reads 0, so entries live only in the weak cache.
     */
    override fun get(key: CacheKey): CacheValue? = null

    /**
     * Every entry goes to the weak cache along with its extras and size.
     */
    override operator fun set(key: CacheKey, image: Image, extras: Map<String, Any>, size: Long) {
        (delegate as WeakMemoryCache).set(key, image, extras, size)
    }


    override fun clear() = when (kind) {
        1 -> {}
        // ...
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
        // Only the expression reaches the Output's appendColumn; the query builder argument is not
        // used.
        with(delegate as Output) { appendColumn(value) }
    }

    //endregion
//region BaseOnConnectionFailedListener

    override fun onConnectionFailed(connectionResult: a_2) {
        (delegate as OnConnectionFailedListener).onConnectionFailed(connectionResult)
    }

    //endregion
    //region KeyMapping

    override fun map_ZmokQxo(keyEvent: KeyEvent): EditCommand? {
        // Checks run in order and the first match wins: shortcut modifier with Shift, shortcut
        // modifier alone, Ctrl, Shift, then no modifier. With the modifier and Shift, only the
        // undo key maps (to REDO), and any other key returns null rather than falling through.
        val modifierCheck = delegate as ShortcutModifierCheck
        return when {
            modifierCheck.invoke(KeyInput(keyEvent)) && keyEvent.isShiftPressed -> {
                val key = Key(keyEvent.keyCode)
                when {
                    KeyMatcher.matches(key, ShortcutKeys.undoKey) -> EditCommand.REDO
                    else -> null
                }
            }
            // Shift is already excluded by the branch above. Here the key comes from
            // KeyEvents.keyOf rather than the raw key code, and the insert key gives COPY just
            // like the copy key.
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
            // Ctrl without the shortcut modifier maps to nothing, so Ctrl plus an arrow does not
            // reach the plain arrow commands below.
            keyEvent.isCtrlPressed -> null
            // Shift alone turns the cursor moves into selection commands, and Shift with the
            // insert key pastes.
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
                // With no modifier, keys map to cursor moves, new line, deletion, the paste, cut
                // and copy buttons, and tab.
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
        // For a list, a visible target item gives its exact offset. Otherwise the distance is
        // estimated from the average visible item size plus spacing: sizes 100, 120 and 80 average
        // 100 by integer division, spacing 10 makes 110, and target 8 with first visible 3 and
        // scroll offset 30 gives 5 × 110 − 30 = 520.
        10 -> with(delegate as ComposableWrapper) {
            val layoutInfo = this.layoutInfo
            if (layoutInfo.visibleItemsInfo.isNotEmpty()) {
                val targetItem = layoutInfo.visibleItemsInfo.find { it.index == i }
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
                // With no visible items the distance is 0, which also keeps the average from
                // dividing by zero.
                0f
            }
        }
        else -> with(delegate as Refresher) {
            // For pages, a visible target uses its offset. Otherwise whole pages plus spacing are
            // counted from the current page and the fraction already scrolled is subtracted: size
            // 300, spacing 20, current page 2, fraction 0.25 and target 5 give 3 × 320 − 0.25 ×
            // 320 = 880.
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
                // The pixel offset becomes a fraction of one page plus spacing, so 160 over 320 is
                // 0.5. Page, nearest range and fraction are written directly and lastKey is
                // cleared, then the forced remeasure makes layout pick up the new position.
                val page = index
                val offsetFraction = scrollOffset.toFloat() / (delegate as Refresher).pageSizeWithSpacing()
                with((delegate as Refresher).scrollPosition) {
                    currentPageState.setIntValue(page)
                    nearestRange.update(page)
                    offsetFractionState.setFloatValue(offsetFraction)
                    lastKey = null
                }
                (delegate as Refresher).remeasurement.value?.forceRemeasure()
            }
        }
    }

    /**
     * Each of these properties reads the list state for kind 10 and the pager for any other kind.
     */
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

    /**
     * An empty list reports 0, but the pager's last() throws NoSuchElementException when no page
     * is visible.
     */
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

    /**
     * Time is cut to whole milliseconds, and progress is elapsed time over the estimated duration;
     * a zero duration gives progress 1, the end of the fling. The estimated distance takes the
     * sign of the estimated velocity and is scaled by the spline's distance fraction, so 250 ms of
     * a 500 ms fling evaluates the spline at 0.5.
     */
    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float =
        with(delegate as EventBusFactory) {
            val playTimeMillis = playTimeNanos / 1000000L
            val info = estimate(initialVelocity)
            val duration = info.durationMillis
            val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            val distance = Math.signum(info.initialVelocity) * info.distance
            distance * FlingSpline.evaluate(progress).distance + initialValue
        }

    /**
     * The spline velocity is scaled by distance over duration, which is per millisecond.
     * Multiplying by 1000 gives units per second, signed like the estimated velocity.
     */
    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float =
        with(delegate as EventBusFactory) {
            val playTimeMillis = playTimeNanos / 1000000L
            val info = estimate(initialVelocity)
            val duration = info.durationMillis
            val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            val point = FlingSpline.evaluate(progress)
            Math.signum(info.initialVelocity) * point.velocity * info.distance / duration * 1000.0f
        }

    /**
     * The duration in seconds is exp(deceleration / (decelerationRate − 1)). It is truncated to
     * whole milliseconds before conversion to nanoseconds, so 0.3456 s becomes 345 ms and then
     * 345,000,000 ns.
     */
    override fun getDurationNanos(initialValue: Float, initialVelocity: Float): Long =
        (with(delegate as EventBusFactory) {
            Math.exp(deceleration(initialVelocity) / (FlingConstants.decelerationRate - 1.0))
        }).let { durationSeconds ->
            (durationSeconds * 1000.0).toLong() * 1000000L
        }

    /**
     * The fling distance is exp(rate / (rate − 1) × deceleration) × friction ×
     * physicalCoefficient, signed by the initial velocity and added to the start value. Zero
     * velocity gives signum 0, so the target equals the initial value.
     */
    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float =
        with(delegate as EventBusFactory) {
            val splineDeceleration = deceleration(initialVelocity)
            val rate = FlingConstants.decelerationRate
            val scale = (friction * physicalCoefficient).toDouble()
            val valueDelta = (Math.exp(rate / (rate - 1.0) * splineDeceleration) * scale).toFloat()
            val targetValue = Math.signum(initialVelocity) * valueDelta + initialValue
            targetValue
        }

    //endregion

    override fun apply(o: Any): Any? = when (kind) {
        4 -> {
            o as Set<*>
            delegate as CursorResult<*>
        }
        // ...
    }

    /**
     * Each entry's node type maps to its span factory, and a duplicate node type keeps the last
     * factory. get reads this map, and require throws NullPointerException naming the node class
     * when no factory is registered.
     */
    constructor(cache: Set<BaseDbHelper>) : this(0, HashMap<Any?, Any?>().apply {
        for (entry in cache) put(entry.nodeType, entry.spanFactory)
    })

    /**
     * For kind 2, the fling members above cast the delegate to this estimator, built from the
     * density and the scroll friction.
     */
    constructor(density: Density) : this(2, EventBusFactory(density, ScrollFriction.value))

    /**
     * For kind 3, Animations.get returns this spring spec for every index.
     */
    constructor(dampingRatio: Float, stiffness: Float): this(3, DefaultResultsMapper(dampingRatio, stiffness))
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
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
    /**
     * Wraps the EditText and stores the wrapper as the delegate, with kind 19.
     */
    constructor(binding: EditText): this(19, EditTextWrapper(binding))
}
