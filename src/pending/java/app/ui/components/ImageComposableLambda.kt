/*
 * Captures the arguments for one of two composables and calls that composable when invoked as a
 * Compose content function. Kind 0 draws a bitmap image through BitmapIconKt.Image. Every other
 * kind draws a calendar day view through CalendarViewsKt.dayView.
 */
package app.ui.components

import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import calendar.CalendarViewsKt
import app.calendar6.PagerSynchronizer
import app.home3.CalendarState
import calendarstyle.CalendarStyle
import app.encoders.ChangedFlags
import graphics.ColorTokens
import kotlin.jvm.internal.Lambda

class ImageComposableLambda private constructor(
    val kind: Int,
    val modifier: Any,
    val drawable: Any,
    val size: Float,
    val colorInfo: Any,
    val text: Any,
    val flags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    constructor(
        modifier: Modifier,
        drawable: BitmapDrawable,
        size: Float,
        colorInfo: ColorTokens,
        text: String,
        flags: Int
    ) : this(0, modifier, drawable, size, colorInfo, text, flags)

    /**
     * Calendar form. The values land in fields named for the image path: calendarState in
     * modifier, calendarStyle in drawable, synchronizer in colorInfo and onSelect in text. The
     * calendar branch casts them back from those slots.
     */
    constructor(
        calendarState: CalendarState,
        calendarStyle: CalendarStyle,
        synchronizer: PagerSynchronizer,
        size: Float,
        onSelect: Function1<*, *>,
        flags: Int
    ) : this(1, calendarState, calendarStyle, size, synchronizer, onSelect, flags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, marker: Int) {
        // The incoming marker is ignored. The stored flags get bit 0 set before going through
        // ChangedFlags.changedFlags; for example, flags = 4 becomes 5.
        val markedFlags = ChangedFlags.changedFlags(flags or 1)
        if (kind == 0) {
            BitmapIconKt.Image(
                modifier as Modifier,
                drawable as BitmapDrawable,
                size,
                colorInfo as ColorTokens,
                text as String,
                composer,
                markedFlags
            )
        } else {
            CalendarViewsKt.dayView(
                modifier as CalendarState,
                drawable as CalendarStyle,
                colorInfo as PagerSynchronizer,
                size,
                text as Function1<Any, Unit>,
                composer,
                markedFlags
            )
        }
    }
}
