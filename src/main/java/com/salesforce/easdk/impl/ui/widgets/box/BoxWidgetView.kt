/*
 * Shows a fetched image inside a box and serves as an image cell of a repeater. bindData passes
 * the cell to bindImage, which starts a fetch only once setWidgetStyle and setWidgetLayoutInfo
 * have supplied a style and a size. bindImage also registers this view as the fetch listener.
 * Fetch callbacks are posted to the main looper, and a received image goes through showBitmap,
 * which reapplies the style and shows the icon. Icon visibility then decides which view counts as
 * content and whether a tap reports an image selection.
 */
package com.salesforce.easdk.impl.ui.widgets.box

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import app.databinding.ViewPairBinding
import app.list.selector.LazyHolder
import app.list.selector.DeferredRunnable as ImageApplyRunnable
import app.ui.boxactions.BoxHideRunnable
import app.ui.layout.AnchorView
import app.ui.layout.ItemStyle
import app.dashboard.layout.WidgetLayoutInfo
import com.salesforce.easdk.impl.data.repeater.ImageCellBinding
import com.salesforce.easdk.impl.data.repeater.RepeaterCellBinding
import com.salesforce.easdk.impl.network.ImageFetcher
import com.salesforce.easdk.impl.ui.widgets.repeater.view.RepeaterCellView
import com.salesforce.easdk.impl.util.ViewUtils

class BoxWidgetView constructor(
    context: Context,
    val actionsListener: BoxWidgetContract.UserActionsListener,
    val interceptClicks: Boolean
) : AnchorView(context, actionsListener), RepeaterCellView<RepeaterCellBinding>, ImageFetcher.Listener {

    @JvmField internal var style: ItemStyle? = null
    private var layoutInfo: WidgetLayoutInfo? = null
    private var clickListener: View.OnClickListener? = null
    private val imageHelper = LazyHolder()

    /**
     * Fetch callbacks post through this handler so their view changes run on the main thread,
     * whatever thread the fetcher calls from.
     */
    private val mainHandler = Handler(context.mainLooper)

    @JvmField internal val binding: ViewPairBinding

    init {
        // Inflating with attach set to true adds the layout as this view's child, and
        // setOnClickListener(this) routes taps to onClick below.
        binding = ViewPairBinding.inflate(LayoutInflater.from(context), this, true)
        setOnClickListener(this)

        ViewUtils.whenLaidOut(this) {
            refreshState()
        }
    }

    override fun bindData(binding: RepeaterCellBinding, listener: View.OnClickListener?) {
        // The cast throws ClassCastException for any binding that is not an ImageCellBinding.
        bindImage(binding as ImageCellBinding, listener)
    }

    // Loads the image only once both the style and the layout size are known
    fun bindImage(binding: ImageCellBinding, l: View.OnClickListener?) {
        // If either value is still null, nothing is fetched and the click listener is not stored,
        // so onClick takes its default path.
        style?.let { imgStyle ->
            layoutInfo?.let { layout ->
                val uriImage = Uri.parse(binding.source)
                val request = ImageFetcher.load(uriImage)
                    .fitWith(imgStyle.fit)
                    .requestSize(layout.width, layout.height)
                request.into(this)
                clickListener = l
            }
        }
    }

    fun showBitmap(bitmap: BitmapDrawable?, imgStyle: ItemStyle?) {
        refreshState()
        val iconView = binding.iconView
        // With a null bitmap or style, the icon keeps its current visibility, though the style was
        // still reapplied above.
        if (imgStyle != null && bitmap != null) {
            iconView.visibility = View.VISIBLE
            iconView.post(ImageApplyRunnable(imageHelper, iconView, imgStyle, bitmap, this, 0))
        }
    }

    override fun getBorderFromBinding(): View = binding.rootView

    override fun getContentView(): View {
        return with(binding) {
            // VISIBLE gives the icon; GONE, as set by reset, or INVISIBLE gives the box itself.
            if (iconView.visibility == View.VISIBLE) {
                iconView
            } else {
                this@BoxWidgetView
            }
        }
    }

    override fun onImageError() {
        mainHandler.post(BoxHideRunnable(this, 0))
    }

    override fun onImagePreFetch() {
        mainHandler.post(BoxHideRunnable(this, 1))
    }

    override fun onImageReceived(url: String, drawable: BitmapDrawable) {
        // The lambda reads style when it runs, not when it is posted, so a style set in between is
        // the one used; the url is ignored.
        mainHandler.post { showBitmap(drawable, style) }
    }

    override fun onClick(v: View) {
        // If interceptClicks is set but no listener was stored, the tap still takes the default
        // path below.
        if (interceptClicks && clickListener != null) {
            clickListener?.onClick(v)
        } else {
            super<AnchorView>.onClick(v)
            val isImage = binding.iconView.visibility == View.VISIBLE
            with(actionsListener) {
                if (isImage) {
                    onImageSelected()
                }
                interact()
            }
        }
    }

    /** Applies the widget's style (border and content margins) to what the box shows now. */
    private fun refreshState() {
        style?.let { applyStyle(it) }
    }

    /** Back to no image (its fetch failed): the icon is hidden, so the box itself is the content again. */
    fun reset() {
        binding.iconView.visibility = View.GONE
    }

    fun setWidgetLayoutInfo(layoutInfo: WidgetLayoutInfo?) {
        this.layoutInfo = layoutInfo
    }

    fun setWidgetStyle(style: ItemStyle?) {
        this.style = style
    }

    companion object {
        // The listener of image cells that no widget presenter owns (repeater cards): it does nothing.
        val helper: BoxWidgetContract.UserActionsListener = NoOpUserActionsListener()
    }
}
