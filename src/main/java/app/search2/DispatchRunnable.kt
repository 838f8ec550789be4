/*
 * Packs one of three deferred UI actions into a Runnable, chosen by kind, with untyped target,
 * payload and extra slots that run casts back to concrete types. Kind 0 is posted by
 * SearchController.loadMore and decides on the main thread whether to request the next page of
 * list rows. Kind 2 starts a barcode scan on a preview view, and every other kind builds a
 * horizontal navigation list for a tab widget. Callers must pass objects that match the casts for
 * their kind, or run throws ClassCastException.
 */
package app.search2

import android.util.Pair
import android.view.View
import androidx.camera.core.ImageAnalysis
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.source.DataSource3
import app.listdata.AllListParameters
import com.salesforce.nimbus.plugin.barcodescanner.BarcodeScannerPreviewView
import forms.FieldInfo
import nav.tabs.NavigationPageAdapter
import com.salesforce.easdk.impl.ui.widgets.navigation.NavigationWidgetListener as TabsCallback
import nav.tabs.TabBindingViewHolder

class DispatchRunnable : Runnable {
    val kind: Int

    val payload: Any?
    val extra: Any?
    val target: Any?
    val flag: Boolean

    constructor(kind: Int, target: Any?, payload: Any?, extra: Any?, flag: Boolean) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.extra = extra
        this.flag = flag
    }

    /**
     * Stores the same five fields as the first constructor, in another parameter order, with the
     * payload typed as a View.
     */
    constructor(target: Any?, view: View, extra: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.target = target
        payload = view
        this.extra = extra
        this.flag = flag
    }

    override fun run() {
        when (kind) {
            0 -> {
                val self = target as SearchController
                val binding = self.binding
                // Load the next page when the list is scrolled to its end or when forced.
                val shouldLoad =
                    (binding != null && (payload as LinearLayoutManager).findLastVisibleItemPosition() >= payload.getItemCount() - 1) || flag
                // Paging stops once loadedCount passes 2000, so with 100 rows per request requests
                // go out only for offsets 0, 100, … 2000, which is at most 21 pages. With a null
                // binding and flag false nothing loads.
                if (self.loadedCount <= 2000 && shouldLoad) {
                    // Marks the MRU row selected before the request, which adds the controller's
                    // mruGroup item to the list if it is absent and refreshes the section.
                    self.setMruSelected(true)
                    // Queues a network request for the query text held in extra, for 100 rows
                    // starting at the current loadedCount offset.
                    self.data.enqueueRequest(
                        AllListParameters(extra as String, 100, self.loadedCount),
                        DataSource3.Network,
                    )
                }
            }
            // Forwards to the preview view's static start-scan helper; payload must be a
            // LifecycleOwner and extra an ImageAnalysis.Analyzer.
            2 -> BarcodeScannerPreviewView.runStartScan(
                target as BarcodeScannerPreviewView,
                payload as LifecycleOwner,
                flag,
                extra as ImageAnalysis.Analyzer,
            )
            else -> {
                // Any kind other than 0 and 2 lands here: target is the tab callback, extra is a
                // Pair whose first element is the FieldInfo list, and payload is the view holder.
                val callback = target as TabsCallback
                @Suppress("UNCHECKED_CAST")
                val items = (extra as Pair<*, *>).first as List<FieldInfo>
                val widget = payload as TabBindingViewHolder
                // Orientation 0 is horizontal, not reversed.
                val manager = LinearLayoutManager(widget.context, 0, false)
                val binding = widget.binding
                binding.list.setLayoutManager(manager)
                val style = widget.primaryStyle
                val recyclerView = binding.list
                if (style != null) {
                    val size = style.getBorderWidth()
                    val left = if (style.hasLeftBorder()) size else 0
                    val right = if (style.hasRightBorder()) size else 0
                    // A side gets padding equal to the border width only if that border is drawn.
                    // For example, width 2 with only left and bottom borders gives padding (2, 0,
                    // 0, 2).
                    recyclerView.setPadding(left, if (style.hasTopBorder()) size else 0, right, if (style.hasBottomBorder()) size else 0)
                }
                // Computed after setPadding so that the new padding is subtracted; the adapter
                // receives this content width.
                val width = recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight()
                val adapter = NavigationPageAdapter(items, callback, flag, width)
                val primary = widget.primaryStyle
                if (primary != null) {
                    val secondary = widget.secondaryStyle
                    if (secondary != null) {
                        // Both styles are assigned only when primary and secondary styles both
                        // exist; otherwise neither is set on the adapter.
                        adapter.selectedStyle = primary
                        adapter.highlightStyle = secondary
                        adapter.notifyDataSetChanged()
                    }
                }
                recyclerView.setAdapter(adapter)
                val contentView = binding.container
                val emptyView = binding.text
                // Visibility 0 is VISIBLE and 4 is INVISIBLE, so exactly one of the empty-state
                // text and the content container shows, and the hidden one keeps its layout space.
                if (items.isEmpty()) {
                    emptyView.setVisibility(0)
                    contentView.setVisibility(4)
                } else {
                    emptyView.setVisibility(4)
                    contentView.setVisibility(0)
                }
            }
        }
    }

}
