/*
 * Shows an image cell. bindCell applies the shared metadata and caps the image view to the cell
 * size. It hides the label, then either clears the image or starts a Glide load with this view as
 * its listener. The listener callbacks then pick what is visible. A failed load hides the image
 * and shows the label, which bindCell already filled with the display value. A successful load
 * shows the image, sets its content description and hides the label.
 */
package app.insights.sort

import com.salesforce.chatter.R
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.databinding.ButtonViewBindingBase
import app.glide.FileAssetRef
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.salesforce.easdk.impl.data.table.Cell
import com.salesforce.easdk.impl.data.table.ImageCellContent
import app.runtime.DensityUtils

class ImageTableCellView(context: Context) : ColumnConfig(context, null), RequestListener<Drawable> {
    private val binding: ButtonViewBindingBase =
        androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tcrm_table_cell_image, this, true, null) as ButtonViewBindingBase

    override val topBorder: View get() = binding.mFooterView
    override val rightBorder: View get() = binding.mDividerView
    override val contentContainer: View get() = binding.mContainer

    override fun bindCell(cell: Cell<*>) {
        val metaData = cell.cellMetaData
        applyMetadata(cell.cellMetaData, cell.isSelected)
        // These repeat the pixel conversions that applyMetadata does, for use in sizing the image.
        val width = DensityUtils.dpToPxInt(context, metaData.width)
        val height = DensityUtils.dpToPxInt(context, metaData.height)
        val verticalPadding = DensityUtils.dpToPxInt(context, metaData.verticalPadding)
        val horizontalPadding = DensityUtils.dpToPxInt(context, metaData.horizontalPadding)
        val cellContent = cell.cellContent as ImageCellContent
        val binding = binding
        val imageView = binding.mImageView
        val layoutParams = contentContainer.layoutParams
        val marginLayoutParams = if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else null
        // Example: a 100 dp width at density 2 gives 200 px. With a 16 px end margin on the
        // container, the image can be at most 184 px wide.
        imageView.maxWidth = width - (marginLayoutParams?.marginEnd ?: 0)
        val layoutParams2 = contentContainer.layoutParams
        val marginLayoutParams2 = if (layoutParams2 is ViewGroup.MarginLayoutParams) layoutParams2 else null
        imageView.maxHeight = height - (marginLayoutParams2?.bottomMargin ?: 0)
        // The cast assumes the image view's parent in the inflated layout is a FrameLayout.
        val layoutParams3 = imageView.layoutParams as FrameLayout.LayoutParams
        layoutParams3.gravity = cellContent.gravity
        imageView.layoutParams = layoutParams3

        val imageRef: FileAssetRef = FileAssetRef.fromUri(cellContent.imageUri)
        // The requested decode size also removes the padding on both sides; for example, 184 − 2 ×
        // 8 gives 168 px.
        val widthAfterMargin = imageView.maxWidth - (horizontalPadding * 2)
        val heightAfterMargin = imageView.maxHeight - (verticalPadding * 2)

        val labelView = binding.mLabelView
        // 8 is View.GONE. The label stays hidden unless the load fails.
        labelView.setVisibility(8)

        val uri = imageRef.uri
        val hasNullUri = uri == null
        val assetName = imageRef.assetName
        val isAssetNameNullOrBlank = assetName == null || assetName.isBlank()

        // There is nothing to load only when the URI is null and the asset name is null or blank.
        val hasNullUriAndNullOrBlankasset =
            (if (hasNullUri) true else false) and (if (isAssetNameNullOrBlank) true else false)

        val imageView2 = binding.mImageView

        if (hasNullUriAndNullOrBlankasset) {
            // Clearing cancels any earlier request on this recycled view, so an old image cannot
            // arrive after the rebind.
            com.bumptech.glide.Glide.with(getRootView()).clear(imageView2)
            imageView2.setVisibility(8)
        } else {
            // Registering this view as listener means onLoadFailed or onResourceReady will set the
            // final visibility.
            com.bumptech.glide.Glide.with(getRootView())
                .load(imageRef)
                .centerCrop()
                .override(widthAfterMargin, heightAfterMargin)
                .addListener(this)
                .into(imageView2)
        }

        val isSelected = cell.isSelected

        // The label text is filled in now, so it is ready if the load later fails.
        labelView.text = cellContent.displayValue

        if (isSelected) {
            labelView.setTextColor(-1)
        } else {
            labelView.setTextColor(cellContent.contentColor)
        }

        labelView.gravity = cellContent.gravity
        labelView.maxLines = cellContent.maxNumOfLines
    }

    /**
     * Returning false lets Glide carry on with its default failure handling for the target.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        val binding = this.binding
        binding.mImageView.setVisibility(8)
        // 0 is View.VISIBLE.
        binding.mLabelView.setVisibility(0)
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val binding = this.binding
        binding.mImageView.setVisibility(0)
        // The model is the object passed to load, here the FileAssetRef from bindCell.
        val assetRef = if (model is FileAssetRef) model else null
        if (assetRef != null) {
            // Prefer the asset name and fall back to the URI for the content description.
            var string: Any? = assetRef.assetName
            if (string == null) {
                string = assetRef.uri
            }

            var stringValue: String? = null
            if (string != null) {
                stringValue = string.toString()
            }

            binding.mImageView.setContentDescription(stringValue)
        }
        binding.mLabelView.setVisibility(8)
        // Returning false lets Glide set the drawable into the image view itself.
        return false
    }
}
