/*
 * Glide listener that adjusts a tile's snapshot view once its image request settles. On success it
 * clears the placeholder background and picks a scale from the drawable's intrinsic size. On
 * failure it paints the asset type's dimmed background color and centers the error icon.
 */
package com.salesforce.easdk.impl.ui.base

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.ui2.SnapshotDescription
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class AssetTileLoadListener(
    val tileView: EAAssetTileView,
    val item: SnapshotDescription
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        EAAssetTileView.snapshotOf(tileView).setBackgroundColor(Color.TRANSPARENT)
        val semanticWidth = resource.intrinsicWidth.toFloat()
        val semanticHeight = resource.intrinsicHeight.toFloat()
        EAAssetTileView.snapshotOf(tileView).apply {
            EAAssetTileView.applyAspectScale(this, semanticWidth, semanticHeight)
        }
        // Returning false lets Glide itself put the drawable on the target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        EAAssetTileView.snapshotOf(tileView).setBackgroundColor(tileView.getAssetBackgroundColor(item.assetType))
        // CENTER_INSIDE shrinks the icon only if it is larger than the view; it never enlarges it.
        EAAssetTileView.snapshotOf(tileView).let { it.scaleType = ImageView.ScaleType.CENTER_INSIDE }
        // Returning false lets Glide show the error drawable set in loadAsset.
        return false
    }
}
