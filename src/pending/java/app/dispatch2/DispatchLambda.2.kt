// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.dispatch2

import android.graphics.Bitmap
import android.graphics.Canvas
import coil3.Image
import coil3.ImageLoader
import com.caverock.androidsvg.SVG
import kotlin.math.roundToInt
import coil3.decode.DecodeResult as ImageResult
import app.image.SizeResolver2
import coil3.BitmapImage
import coil3.asImage
import svg.SvgDocument
import imaging.ImageRequestFetcher
import imaging.DrawableImage
import decoding.DefaultOptionKeys
import extras.ExtrasAccess
import app.size.Scale as ScaleMode

/**
 * Zero-argument function that casts target according to selector and returns the result of that
 * branch.
 */
class DispatchLambda(val target: Any, val selector: Int) : () -> Any? {
    override fun invoke(): Any? = when (selector) {
        // Selector 2 only reads the loader's diskCache property and returns it.
        2 -> (target as ImageLoader).diskCache
        // Selector 13 reads an SVG document from the fetcher's source and picks a source size. It
        // fits that size to the requested size and scale, then returns the drawn image, copied
        // into a bitmap when asked.
        13 -> (target as ImageRequestFetcher).let { fetcher ->
                val document = fetcher.imageSource.source().use {
                    SvgDocument(SVG.getFromInputStream(it.inputStream()))
                }
                val viewBox = document.viewBox
                val srcWidth: Float
                val srcHeight: Float
                // The viewBox is used only when the fetcher asks for it and one exists. Its size
                // is entry 2 minus entry 0 by entry 3 minus entry 1: [0, 0, 24, 24] gives 24 by
                // 24, and so does [10, 5, 34, 29].
                if (fetcher.useViewBoxSize && viewBox != null) {
                    srcWidth = viewBox[2] - viewBox[0]
                    srcHeight = viewBox[3] - viewBox[1]
                } else {
                    srcWidth = document.width
                    srcHeight = document.height
                }
                // Falls back to 512 px when the document declares no usable size.
                val width = if (srcWidth > 0f) srcWidth.roundToInt() else 512
                // Height falls back on its own, separately from width, so a declared 100 by 0
                // becomes 100 by 512.
                val height = if (srcHeight > 0f) srcHeight.roundToInt() else 512
                val options = fetcher.options
                val size = options.size
                // maxSize is read from the options' extras under the default key and passed on
                // with the requested size and scale.
                val maxSize = ExtrasAccess.getExtra(options, DefaultOptionKeys.maxSize)
                val scale = options.scale
                // Width and height come back packed into one long (high and low 32 bits).
                val packedSize = SizeResolver2.computeSize(width, height, size, scale, maxSize)
                // Example: a packed value of (48L shl 32) or 100 gives dstWidth 48 and dstHeight
                // 100. The low half is masked before toInt so no width bits remain in the height.
                var dstWidth = (packedSize shr 32).toInt()
                var dstHeight = (packedSize and 0xffffffffL).toInt()
                // The ratio step runs only for a real source size. With the 512 fallback, the
                // computed size is kept as is and no viewBox is added.
                if (srcWidth > 0f && srcHeight > 0f) {
                    val widthRatio = dstWidth / srcWidth
                    val heightRatio = dstHeight / srcHeight
                    // FILL takes the larger ratio so the result covers the target, and FIT takes
                    // the smaller so it fits inside. For a 24 by 24 source and a 48 by 100 target,
                    // the ratios are 2 and about 4.17, so FIT gives 48 by 48 and FILL gives 100 by
                    // 100.
                    val multiplier = when (scale) {
                        ScaleMode.FILL -> maxOf(widthRatio, heightRatio)
                        ScaleMode.FIT -> minOf(widthRatio, heightRatio)
                    }
                    // toInt truncates, so a product such as 47.99 becomes 47, not 48.
                    dstWidth = (multiplier * srcWidth).toInt()
                    dstHeight = (multiplier * srcHeight).toInt()
                    // Without a viewBox, the declared size is installed as one from 0,0, so the
                    // content scales to the viewport it is drawn into.
                    if (viewBox == null) {
                        document.viewBox(floatArrayOf(0f, 0f, srcWidth, srcHeight))
                    }
                }
                // The declared width and height are overwritten only after being read above, so
                // the fallback and ratio math used the original values.
                document.width("100%")
                document.height("100%")
                document.options(options)
                // The request options are set on the document before it becomes an image of
                // dstWidth by dstHeight.
                var image: Image = document.asImage(dstWidth, dstHeight)
                val renderToBitmap = fetcher.renderToBitmap
                // With renderToBitmap set, an existing bitmap is reused only when its width,
                // height and config all match the drawable. Otherwise the drawable is drawn onto a
                // new bitmap of that size.
                if (renderToBitmap) {
                    val drawable = image as DrawableImage
                    val isBitmap = image is BitmapImage
                    // The config falls back to ARGB_8888 when the image is not a bitmap image or
                    // its bitmap reports no config.
                    val config = (if (isBitmap) (image as BitmapImage).bitmap.config else null)
                            ?: Bitmap.Config.ARGB_8888
                    val targetWidth = drawable.width
                    val targetHeight = drawable.height
                    val existing = if (isBitmap) (image as BitmapImage).bitmap else null
                    val bitmap = if (existing == null ||
                            existing.width != targetWidth ||
                            existing.height != targetHeight ||
                            existing.config != config) {
                        Bitmap.createBitmap(targetWidth, targetHeight, config).also {
                            drawable.draw(Canvas(it))
                        }
                    } else {
                        existing
                    }
                    image = bitmap.asImage()
                }
                // The result carries the final image, with the renderToBitmap flag as its second
                // argument.
                ImageResult(image, renderToBitmap)
            }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.salesforce.easdk.impl.ui.dashboard.VisualizationWidgetSelectionBar
import java.time.Clock
import java.time.ZonedDateTime
import app.dispatch.DispatchFunction
import app.sorting.EventTimeline
import calendar.plugin.LocalCalendarPlugin
import app.calendar.ui.CalendarCardView
import app.calendar.ui.CalendarSummaryRepresentation
import app.binding.ChildViewFinder
import ui.card.MobileCard
import ui.card.PulseAnimator
import calendar.state.CalendarResultHandler
import app.layoutinfo.CallbackAdapter as DelegatingListener
import prediction3.CalendarCardBinding
import rx.schedulers.Schedulers

/**
 * Zero-argument function keyed by selector: 11 builds a calendar summary card and 14 collects four
 * text views.
 */
class DispatchLambda(val target: Any, val selector: Int) : () -> Any? {
    override fun invoke(): Any? = when (selector) {
        // The card is built in layers: a MobileCard for the summary's context, a CalendarCardView
        // inside it, and the inflated layout inside that.
        11 -> (target as CalendarSummaryRepresentation).let { self ->
                val card = MobileCard(self.context)
                val context = card.context
                val calendarCard = CalendarCardView(context, null, 0)
                // Inflating with attachToRoot false and then calling addView adds the layout once
                // while still taking layout params from calendarCard.
                val view = LayoutInflater.from(context).inflate(R.layout.dispatch_lambda, calendarCard, false)
                calendarCard.addView(view)

                // Each required child view is looked up in turn; the first missing one is reported.
                val stencil = (ChildViewFinder.findChildView(R.id.stencil, view) as ImageView?)
                        ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                        view.resources.getResourceName(R.id.stencil)
                                )
                        )
                val layout = (ChildViewFinder.findChildView(R.id.layout_2, view) as LinearLayout?)
                        ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                        view.resources.getResourceName(R.id.layout_2)
                                )
                        )
                val firstText = (ChildViewFinder.findChildView(R.id.first_text, view) as TextView?)
                        ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                        view.resources.getResourceName(R.id.first_text)
                                )
                        )
                val secondText = (ChildViewFinder.findChildView(R.id.second_text, view) as TextView?)
                        ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                        view.resources.getResourceName(R.id.second_text)
                                )
                        )
                (ChildViewFinder.findChildView(R.id.dispatch_lambda_text_view, view) as TextView?)
                        ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                        view.resources.getResourceName(R.id.dispatch_lambda_text_view)
                                )
                        )

                // The binding is built only after every lookup above has succeeded, so it never
                // receives a null view.
                calendarCard.binding = CalendarCardBinding(
                        view as ConstraintLayout,
                        stencil,
                        layout,
                        firstText,
                        secondText,
                        1
                )
                PulseAnimator(stencil)
                // The timeline is seeded with the current time and the system default zone's
                // clock, as of the moment the card is built.
                calendarCard.algorithm =
                        EventTimeline(ZonedDateTime.now(), Clock.systemDefaultZone())
                card.addView(calendarCard)
                // A click on an event is routed back to the summary through DispatchFunction with
                // selector 8.
                calendarCard.onClickCallback = DispatchFunction(self, 8) as (app.calendar.local.LocalEventData) -> Unit

                val summary = self.changeCalendarViewModel
                // Events are fetched on the background scheduler. In the two-argument subscribe,
                // the first handler gets results and the second gets errors: CalendarResultHandler
                // kinds 2 and 3, wrapped with 10 and 11.
                summary.calendarRepository
                        .getCalendarEvents()
                        .subscribeOn(Schedulers.background)
                        .subscribe(
                                DelegatingListener(
                                        CalendarResultHandler(summary, 2),
                                        10),
                                DelegatingListener(CalendarResultHandler(summary, 3), 11)
                        )

                val plugin =
                        LocalCalendarPlugin.registry.get(
                                self.pluginUUID) as
                                LocalCalendarPlugin?
                if (plugin
                                ?.api
                                ?.permissions
                                ?.hasPermission("android.permission.READ_CALENDAR") != true ||
                        self.items.isEmpty()) {
                    calendarCard.showEmptyState()
                }

                card.title = self.name
                card.badgeBackground = card.context.getDrawable(R.drawable.dispatch_icon)
                card.setConfigureButton(card.context.getString(R.string.dispatch_text_2))
                // 8 is View.GONE, so both the sync and loading indicators are hidden.
                card.setSyncAndLoadingVisibility(8, 8)
                // The primary click goes through ClickDispatcher kind 4, with the summary and this
                // card as arguments.
                card.setPrimaryOnClickListener(ClickDispatcher(4, self, card))
                // The finished card is returned for selector 11 while the calendar load started
                // above may still be running.
                card
            }
        14 -> (target as VisualizationWidgetSelectionBar).let {
                    val binding = it.binding
                    // Selector 14 returns the four text views in the order third, fourth, second,
                    // first.
                    listOf(
                            binding.thirdAlphaText,
                            binding.fourthAlphaText,
                            binding.secondAlphaText,
                            binding.firstAlphaText
                    )
                }
    }
}
