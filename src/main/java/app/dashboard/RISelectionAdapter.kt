/*
 * Renders a mixed list of app headers and dashboard entries for picking a revenue insight
 * dashboard. The item's class sets the view type, and the view type chooses both the holder class
 * in onCreateViewHolder and the binding branch in onBindViewHolder. Header rows show only a label.
 * Dashboard rows load a snapshot icon through Glide, mark the active entry and dispatch clicks.
 */
package app.dashboard

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ImageTextBaseBinding
import app.databinding.SingleTextBaseBinding
import app.dispatch.DispatchFunction
import app.dispatch2.ClickDispatcher
import app.glide.FileAssetRef
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.ui.dashboard.revenue.RISelectionListItem

class RISelectionAdapter(private val items: List<RISelectionListItem>, private val onClick: DispatchFunction) :
    RecyclerView.Adapter<DashboardViewHolder>() {
    /**
     * Any item that is not an RISelectionApp maps to type 1, the dashboard row. This includes a
     * position past the end, where getOrNull gives null.
     */
    override fun getItemViewType(position: Int): Int = when (items.getOrNull(position)) {
        is RISelectionApp -> 0
        else -> 1
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> RISelectionAppViewHolder(SingleTextBaseBinding.inflate(inflater, parent, false))
            // Only the dashboard row holder is given onClick.
            1 -> RISelectionViewHolder(ImageTextBaseBinding.inflate(inflater, parent, false), onClick)
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: DashboardViewHolder, position: Int) {
        when (holder) {
            is RISelectionAppViewHolder -> {
                // This cast relies on getItemViewType sending only RISelectionApp items to this
                // holder type.
                val item = items[position] as RISelectionApp
                holder.binding.labelText.setText(item.label)
                holder.binding.root.contentDescription = item.label
            }
            is RISelectionViewHolder -> {
                // Type 1 covers every item that is not an app header, so the list must hold only
                // RISelectionApp and RISelectionDashboard items for this cast to succeed.
                val listItem = items[position] as RISelectionDashboard
                val id = listItem.dashboardId
                with(holder.binding) {
                    val appViewContext = iconView.context
                    val viewTarget = ImageViewRequestListener(iconView, appViewContext)
                    // Placeholder icon request, used as the fallback for the snapshot request
                    val requestBuilder: RequestBuilder<Drawable> = Glide
                        .with(appViewContext)
                        .load(R.drawable.icon_recipe)
                        .transform(Drawable::class.java, DrawableAlphaTransformation())

                    // A locally cached snapshot file for this id is loaded with disk and memory
                    // caching off, so Glide rereads the file on each bind instead of reusing an
                    // image it already cached. If there is no such file, the remote snapshot URL
                    // is loaded as a FileAssetRef, and any failure falls back to the placeholder
                    // icon.
                    val remoteSnapshotUrl = EaSdkManager.snapshotCache
                        .getSnapshotFile(id)
                        ?.let {
                            Glide.with(appViewContext)
                                .load(it)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                        } ?: Glide
                        .with(appViewContext)
                        .load(listItem.remoteSnapshotUrl?.let { FileAssetRef.fromUri(Uri.parse(it)) })
                        // On failure, use default placeholder
                        .error(requestBuilder)

                    remoteSnapshotUrl
                        .addListener(viewTarget)
                        .into(iconView)

                    labelText.text = listItem.dashboardLabel

                    // The active dashboard's label is dimmed to 75% opacity and its row is marked
                    // selected, while the other labels stay fully opaque.
                    labelText.alpha = if (listItem.isActive) 0.75f else 1f
                    root.apply {
                        contentDescription = listItem.dashboardLabel
                        isSelected = listItem.isActive
                        // Each bind replaces the click listener, so a recycled row dispatches the
                        // item that is bound to it now.
                        setOnClickListener(ClickDispatcher(9, holder, listItem))
                    }
                }
            }
        }
    }
}
