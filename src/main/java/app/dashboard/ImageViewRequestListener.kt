package app.dashboard

import com.salesforce.chatter.R
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.salesforce.easdk.impl.ui.base.EAAssetTileView

/**
 * Keeps the image view's background in step with load outcome: tinted on failure, cleared on
 * success.
 */
class ImageViewRequestListener(val imageView: ImageView, val context: Context?) : RequestListener<Drawable> {

    override fun onLoadFailed(
        glideException: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {

        // Replace image with a translucent background
        imageView.setBackgroundColor(ColorUtils.setAlphaComponent(context!!.getColor(R.color.collection_dashboard_saved_view), 191))
        // CENTER_INSIDE keeps any error drawable at its own size inside the tinted box rather than
        // stretching it.
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE

        // Returning false here lets Glide do its own thing (i.e., set the image to the error drawable if there is one).
        // Returning true here would mean that you should do everything yourself.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Clear the background behind the loaded drawable
        imageView.setBackgroundColor(Color.TRANSPARENT)

        // Intrinsic sizes can be -1 for drawables without a fixed size, and they are passed on
        // unchecked.
        val width = resource.intrinsicWidth.toFloat()
        val height = resource.intrinsicHeight.toFloat()
        EAAssetTileView.applyAspectScale(imageView, width, height)

        // Please note, returning true here means that you are doing everything that Glide would normally do.
        return false
    }
}
