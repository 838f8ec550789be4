/*
 * Widget that shows one text value across many cells, keeping one cell per index in mViews.
 * createView returns the cached cell for an index or makes and caches a new one.
 * setWidgetProperties refreshes text from the definition, and updateUI then pushes text and style
 * to every cached cell. A cell made after updateUI shows no text until updateUI runs again.
 */
package ui.repeater

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup
import app.widget.interaction.InteractiveWidget
import app.ui.layout.AnchorView
import app.ui.layout.WidgetType
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition
import com.salesforce.easdk.impl.bridge.runtime.getText
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract
import com.salesforce.easdk.impl.ui.data.MetadataBundle

/**
 * The id, definition, bundle and type are asserted non-null with !!, so a null throws at
 * construction; only the listener may be null.
 */
class TextRowWidget(
    widgetId: String?,
    definition: RuntimeWidgetDefinition?,
    metadataBundle: MetadataBundle?,
    userActionsListener: DashboardContract.UserActionsListener?,
    widgetType: WidgetType?
) : InteractiveWidget(widgetId!!, definition!!, metadataBundle!!, userActionsListener, widgetType!!) {

    /**
     * Starts null and is set only by setWidgetProperties.
     */
    var text: CharSequence? = null

    override fun createView(context: Context, rootView: ViewGroup, index: Int, viewType: Int, rowHeight: String): AnchorView {
        // A second request for the same index returns the first cell; viewType, rowHeight and
        // rootView then have no effect.
        val existing = mViews.get(index)
        if (existing != null) {
            return existing as RepeaterTextCell
        }
        val actionsListener = userActionsListener
        // Without a listener, the container top and height both default to 0; the widget passes
        // itself for two of the cell's parameters.
        val cell = RepeaterTextCell(
            context,
            actionsListener?.containerTop ?: 0,
            actionsListener?.containerHeight ?: 0,
            this,
            this,
            false
        )
        mViews.put(index, cell)
        return cell
    }

    override fun setWidgetProperties(runtimeWidgetDefinition: RuntimeWidgetDefinition) {
        super.setWidgetProperties(runtimeWidgetDefinition)
        // The previous text, or an empty string on the first call, is passed to getText; super
        // runs first.
        text = runtimeWidgetDefinition.getText(text ?: "")
    }

    override fun updateUI() {
        // Each cached cell receives the same text and has applyStyle run on it, in index order.
        for (i in 0 until mViews.size()) {
            mViews.keyAt(i)
            val cell = mViews.valueAt(i) as RepeaterTextCell
            cell.setText(text)
            applyStyle(cell)
        }
    }
}
