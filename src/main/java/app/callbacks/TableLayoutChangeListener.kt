/*
 * Listens for layout changes in one of two modes set by kind. Kind 0, from the three-argument
 * constructor, runs once: it detaches itself, tells the table presenter's delegate that rendering
 * starts, works out the usable table width in dp and posts a job with that width to the JS
 * runtime's root context. Kind 1, from the no-argument constructor, compares the widths of two
 * CellViews each time the view's width changes and sets the rows or the container to wrap their
 * content. In kind 1 the caller must set presenter, container and state before a layout happens,
 * or the casts fail.
 */
package app.callbacks

import android.view.View
import android.view.ViewGroup
import app.runtime.DensityUtils
import app.runtime.JSContext
import androidx.recyclerview.widget.RecyclerView as CellView
import com.evrencoskun.tableview.layoutmanager.CellLayoutManager
import com.google.android.gms.cloudmessaging.q_2
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.data.table.TableWidgetParameters
import com.salesforce.easdk.impl.ui.widgets.table.presenter.TableWidgetPresenter
import app.table.TableContainerView
import app.callbacks.BaseTableResultProcessor as AttendeeListCard

/**
 * OnLayoutChangeListener with two uses: sizing a table widget once its container is laid out,
 * or letting table cell rows wrap their content when the compared widths change.
 */
class TableLayoutChangeListener private constructor(val kind: Int) : View.OnLayoutChangeListener {
    /**
     * Untyped because the two modes keep different objects here: a TableWidgetPresenter in kind 0,
     * the reference CellView in kind 1.
     */
    var presenter: Any? = null
    var container: ViewGroup? = null
    /**
     * Kind 0 keeps the AttendeeListCard here, and kind 1 keeps the CellLayoutManager whose rows
     * are resized.
     */
    var state: Any? = null

    constructor() : this(1)

    constructor(pres: TableWidgetPresenter, c: TableContainerView, s: AttendeeListCard) : this(0) {
        presenter = pres
        container = c
        state = s
    }

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (kind) {
            0 -> {
                // Removed first so this setup runs only on the first layout pass.
                v.removeOnLayoutChangeListener(this)
                val tablePresenter = presenter as TableWidgetPresenter
                val componentWidgetPresenter = tablePresenter.componentWidgetPresenter
                // Without a component presenter the delegate gets only the table's own page; with
                // one it gets the component's page, the component name and the table page.
                if (componentWidgetPresenter == null) {
                    val delegate = tablePresenter.delegate
                    delegate?.onRenderStart(tablePresenter.widgetName, tablePresenter.currentPage, null, 0)
                } else {
                    val delegate = tablePresenter.delegate
                    delegate?.onRenderStart(tablePresenter.widgetName, componentWidgetPresenter.currentPage, tablePresenter.componentName, tablePresenter.currentPage)
                }
                val page = tablePresenter.currentPage
                val layoutInfo = tablePresenter.layoutInfos[page]
                val borderThickness = layoutInfo?.borderThickness ?: 0
                val containerView = container as TableContainerView
                val originalWidth = DensityUtils.pxToDpIntDefault(containerView.width)
                val context = tablePresenter.runtimeWidgetPublisher?.runtimeWidgetDefinition
                val tableWidth = if (context != null) TableWidgetParameters(context.values).tableBorderWidth else 1
                // E.g. a 400 dp container, border 2 and table border width 1 gives 400 - 2 - 2 =
                // 396; with no runtime definition the border width falls back to 1.
                val contentWidth = originalWidth - borderThickness - (tableWidth * 2)
                val ctx = JSRuntime.rootContext
                JSContext.postWork(ctx, q_2(contentWidth, state as AttendeeListCard, tablePresenter, containerView))
            }
            else -> {
                // Only react when the horizontal size actually changed
                if (v.isShown && right - left != oldRight - oldLeft) {
                    val cellContainer = container as CellView
                    val width = cellContainer.width
                    val reference = presenter as CellView
                    // When the container is wider than the reference, each row is set to
                    // WRAP_CONTENT (-2) and relaid out; the return ends onLayoutChange, so the
                    // container check below is skipped in that case.
                    if (width > reference.width) {
                        var index = 0
                        while (true) {
                            val layoutManager = state as CellLayoutManager
                            if (index >= layoutManager.v()) {
                                return
                            }
                            val row = layoutManager.u(index) as CellView
                            row.layoutParams.width = -2
                            row.requestLayout()
                            index++
                        }
                    }
                    // Reached only when the container is not wider, so at most one of the two
                    // resizes happens per layout change.
                    if (reference.width > cellContainer.width) {
                        cellContainer.layoutParams.width = -2
                        cellContainer.requestLayout()
                    }
                }
            }
        }
    }
}
