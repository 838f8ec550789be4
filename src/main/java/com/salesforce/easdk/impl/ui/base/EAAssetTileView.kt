package com.salesforce.easdk.impl.ui.base

import android.content.Context
import android.graphics.Matrix
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.ui2.SnapshotDescription
import app.databinding.CardIconRowBindingBase
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.shared.AssetType
import app.glide.FileAssetRef

/**
 * This class extends a [CardView], and is designed to load a Snapshot image when supplied
 * a [SnapshotDescription] object. There are three elements to the asset tile,
 * [snapshotView], [labelView] and [overflowMenuButton].
 *
 * [snapshotView] - Shows the snapshot image loaded by [loadAsset], or an icon on a color
 * if the image can't be loaded.
 *
 * [labelView] - Requires manual setting of the label given a [SnapshotDescription].
 *
 * [overflowMenuButton] - A view that can be used as an overflow button.
 */
class EAAssetTileView
constructor(
    context: Context,
    attrs: AttributeSet?
) : CardView(context, attrs) {
    val binding : CardIconRowBindingBase

    init {
        val inflater = LayoutInflater.from(context)
        // attachToParent is true, so the inflated row becomes this card's child. The lazy views
        // below all read from this binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.tcrm_ea_asset_tile_view,
            this, true, null)
    }

    private val snapshotView: ImageView by lazy { binding.leftIcon }
    val labelView: TextView by lazy { binding.title }
    val overflowMenuButton: View by lazy { binding.rightIcon }

    // Per-type caches of resolved colours and icon ids. Entries are only added for supported
    // types, so an unexpected type falls through the when block again on every call.
    private val backgroundColors = mutableMapOf<AssetType, Int>()
    private val iconResources = mutableMapOf<AssetType, Int>()

    fun loadAsset(item: SnapshotDescription) {
        val listener = AssetTileLoadListener(this, item)

        val snapshotCache = EaSdkManager.snapshotCache
        val file = snapshotCache.getSnapshotFile(item.assetId)
        // Without a cached snapshot file, the remote URL is loaded instead. If that is missing
        // too, the model is null and the load fails, so the type's icon is shown.
        val request = if (file == null) {
            val fref = item.remoteSnapshotUrl?.let { FileAssetRef.fromUri(Uri.parse(it)) }
            Glide.with(this)
                .load(fref)
                .error(getAssetIcon(item.assetType))
        } else {
            Glide.with(this)
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(getAssetIcon(item.assetType))
        }

        // The listener applies the aspect scaling on success and the type's background colour on
        // failure.
        request.addListener(listener).into(snapshotView)
    }

    // Unexpected types are logged and yield 0 without being cached.
    @DrawableRes
    private inline fun getAssetIcon(type: AssetType): Int {
        return iconResources.getOrPut(type) {
            when (type) {
                AssetType.Dashboard, AssetType.DashboardSavedView -> R.drawable.ic_dashboard_fill_40_px
                AssetType.Lens -> R.drawable.ic_lens_40_px
                AssetType.Folder -> R.drawable.ic_folder_fill_40_px
                AssetType.Dataset -> R.drawable.ic_dataset_fill_40_px
                AssetType.Report -> R.drawable.ic_report_fill_40_px
                AssetType.LightningDashboard -> R.drawable.ic_lightning_dashboard_fill_40_px
                AssetType.OAReportFolder, AssetType.OADashboardFolder -> R.drawable.ic_org_fill_40_px
                else -> {
                    m8_2.e(UnsupportedOperationException("Unexpected type $type"), this, "getAssetIcon")
                    return 0
                }
            }
        }
    }

    // Unexpected types are logged and yield 0 without being cached.
    @ColorInt
    internal fun getAssetBackgroundColor(type: AssetType): Int {
        return backgroundColors.getOrPut(type) {
            when (type) {
                AssetType.Dashboard, AssetType.DashboardSavedView -> getDimmedColor(context, R.color.asset_dashboard)
                AssetType.Lens -> getDimmedColor(context, R.color.asset_lens)
                AssetType.Folder -> getDimmedColor(context, R.color.asset_folder)
                AssetType.Dataset -> getDimmedColor(context, R.color.asset_dataset)
                AssetType.Report -> getDimmedColor(context, R.color.asset_report)
                AssetType.LightningDashboard -> getDimmedColor(context, R.color.asset_lightning_dashboard)
                AssetType.OAReportFolder, AssetType.OADashboardFolder -> getDimmedColor(context, R.color.asset_org)
                else -> {
                    m8_2.e(UnsupportedOperationException("Unexpected type $type"), this, "getAssetBackgroundColor")
                    return 0
                }
            }
        }
    }

    companion object AssetTileUtils {
        /**
         * Lets the listener reach the private snapshot view.
         */
        internal fun snapshotOf(v: EAAssetTileView) = v.snapshotView

        /**
         * Scales [imageView] so that an image of size ([semanticWidth],[semanticHeight]) best fills it.
         */
        internal fun applyAspectScale(imageView: ImageView, semanticWidth: Float, semanticHeight: Float) {
            val vw = imageView.measuredWidth.toFloat()
            val vh = imageView.measuredHeight.toFloat()

            // The product is zero when any factor is zero. This also keeps both divisions below
            // from dividing by zero.
            if (vw * vh * semanticWidth * semanticHeight == 0f) {
                // One of these is zero, probably the image view which isn't laid out.
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                return
            }

            val vr = vw / vh
            val sr = semanticWidth / semanticHeight

            // The image is relatively wider than the view.
            if (sr > vr) {
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                return
            }

            // The image is relatively narrower than the view, but more than half as wide:
            // scale it to fill the view's width, anchored at the top left.
            if (2f * sr > vr) {
                // Scale about the origin zero-zero by this amount:
                val m33 = vw / semanticWidth
                imageView.scaleType = ImageView.ScaleType.MATRIX
                val m = Matrix()
                m.setScale(m33, m33)
                imageView.imageMatrix = m
                return
            }
            // Scale the image to twice the view's height...
            val m33 = 2 * vh / semanticHeight
            // ...and slide it over so that it's centered horizontally in the view.
            val m13 = (vw - semanticWidth * m33) / 2.0f
            imageView.scaleType = ImageView.ScaleType.MATRIX
            val m = Matrix()
            m.setScale(m33, m33)
            m.postTranslate(m13, 0.0f)
            imageView.imageMatrix = m

        }

        /**
         * Return the value of [colorRes] after applying alpha to 30%.
         */
        internal fun getDimmedColor(context: Context, @ColorRes colorRes: Int): Int {
            val dimmedColor = context.getColor(colorRes)
            // 77 / 255 ≈ 0.30. The RGB channels keep the resource's values.
            return ColorUtils.setAlphaComponent(dimmedColor, 77)
        }

    }
}
