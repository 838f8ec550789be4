/*
 * Builds one repeater card as an absolute layout with one child view per cell. Each cell view is
 * created once, at construction, from the repeater data's cell info. The views are kept in
 * cellViews by cell key so RepeaterAdapter can later find and fill them. layoutCells places those
 * views using either the normal or the selected cell info and sizes the border indicator to reach
 * the lowest cell. It must run after construction and only with keys that exist in cellViews.
 */
package visibility

import com.salesforce.chatter.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsoluteLayout
import androidx.databinding.DataBindingUtil
import app.databinding.AbsoluteLayoutBinding
import app.runtime.DensityUtils
import app.ui.layout.AnchorView
import app.ui.layout.ItemStyle
import com.salesforce.easdk.impl.data.repeater.CellInfo
import com.salesforce.easdk.impl.data.repeater.RepeaterCellType
import com.salesforce.easdk.impl.data.repeater.RepeaterData
import com.salesforce.easdk.impl.ui.widgets.box.BoxWidgetView
import com.salesforce.easdk.impl.ui.widgets.chart.ChartWidgetView
import com.salesforce.easdk.impl.ui.widgets.repeater.view.RepeaterCellView
import repeater.CenteredRepeaterCell
import repeater.DefaultRepeaterCell
import repeater.NumberCellWidget
import ui.repeater.RepeaterTextCell

class RepeaterCardView(
    context: Context,
    val repeaterData: RepeaterData,
    val cellWidth: Int,
    val cellHeight: Int,
) : AnchorView(context, NoOpVisibilityListener.INSTANCE) {

    /**
     * This is filled only from cellInfos in init, so a key present only in selectedCellInfos has
     * no view.
     */
    val cellViews = mutableMapOf<String, RepeaterCellView<*>>()
    val cellInfos: Map<String, CellInfo> = repeaterData.cellInfoMap
    val selectedCellInfos: Map<String, CellInfo> = repeaterData.selectedCellInfoMap
    val cardStyle: ItemStyle = repeaterData.cardStyle
    val selectedCardStyle: ItemStyle = repeaterData.selectedCardStyle
    /**
     * This is assigned in init before any cell is created, because every cell is added to its
     * absolute layout.
     */
    val binding: AbsoluteLayoutBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.repeater_card_view,
            this,
            true,
            null
        )
        // The card fills the width of its grid slot, and its height follows its content.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        cellInfos.forEach { (cellKey, cellInfo) ->
            val cell = when (cellInfo.type) {
                RepeaterCellType.Text -> {
                    val textStyle = cellInfo.widgetStyle
                    RepeaterTextCell(context, cellWidth, cellHeight, NoOpVisibilityListener.INSTANCE, null, true).also { cell ->
                        cell.setRoundedBackground(textStyle)
                        cell.applyStyle(textStyle)
                    }
                }
                RepeaterCellType.Number -> {
                    val rowHeight = repeaterData.rowHeight
                    // The rowspan from the cell's layout style, together with the data's row
                    // height, chooses the number layout resource.
                    val numberSize = cellInfo.layoutInfo.style.path("rowspan").asInt()
                    val numberStyle = cellInfo.widgetStyle
                    val resource = NumberCellWidget.getLayoutId(numberSize, rowHeight)
                    val cell =
                        if (resource == R.layout.tcrm_widget_single_number_one_row) {
                            CenteredRepeaterCell(
                                context,
                                cellWidth,
                                cellHeight,
                                NoOpVisibilityListener.INSTANCE,
                                null,
                                resource,
                                true
                            )
                        } else {
                            DefaultRepeaterCell(context, cellWidth, cellHeight, NoOpVisibilityListener.INSTANCE, null, resource, true)
                        }
                    cell.apply {
                        setRoundedBackground(numberStyle)
                        applyStyle(numberStyle)
                        setTitleSize(numberStyle.titleSize.toFloat())
                        setNumberSize(numberStyle.numberSize.toFloat())
                    }
                }
                RepeaterCellType.Image -> {
                    val imageStyle = cellInfo.widgetStyle
                    val layoutInfo = cellInfo.layoutInfo
                    BoxWidgetView(context, BoxWidgetView.helper, true).also { cell ->
                        cell.setWidgetStyle(imageStyle)
                        cell.setWidgetLayoutInfo(layoutInfo)
                        cell.setRoundedBackground(imageStyle)
                        cell.applyStyle(imageStyle)
                    }
                }
                RepeaterCellType.Chart -> {
                    val chartStyle = cellInfo.widgetStyle
                    val layoutInfo = cellInfo.layoutInfo
                    // The chart's width and height are converted from the layout's pixels to dp
                    // before the chart view is built.
                    val chartWidth = DensityUtils.pxToDpIntDefault(layoutInfo.width)
                    val chartHeight = DensityUtils.pxToDpIntDefault(layoutInfo.height)
                    ChartWidgetView(context, chartWidth, chartHeight, null, null).also { cell ->
                        cell.setRoundedBackground(chartStyle)
                        cell.applyStyle(chartStyle)
                    }
                }
            }
            // Each branch's view must also be a RepeaterCellView, or this cast throws.
            cellViews[cellKey] = cell as RepeaterCellView<*>
            binding.absoluteLayout.addView(cell)
        }
    }

    /**
     * This is called on each bind with either the normal or the selected map, so the same cell
     * views move between the two placements.
     */
    fun layoutCells(cellInfos: Map<String, CellInfo>, cardStyle: ItemStyle) {
        cellInfos.forEach { (key, cellInfo) ->

            val view: View = cellViews[key] as? View ?: throw java.lang.IllegalStateException(
                "Trying to bind cell: $key but not yet created"
            )

            // Each cell's size and x, y position inside the absolute layout come directly from its
            // layout info.
            view.layoutParams = AbsoluteLayout.LayoutParams(
                cellInfo.layoutInfo.width,
                cellInfo.layoutInfo.height,
                cellInfo.layoutInfo.x,
                cellInfo.layoutInfo.y
            )
        }
        val indicator = getBorderFromBinding()
        val indicatorLayoutParams: ViewGroup.LayoutParams = indicator.getLayoutParams() as ViewGroup.LayoutParams
        // This is the bottom edge of the lowest cell; maxOf throws NoSuchElementException if
        // cellInfos is empty.
        val cellHeights = cellInfos.values.maxOf { it.layoutInfo.y + it.layoutInfo.height }
        // The larger of the normal and selected border widths is doubled to cover both edges, so
        // the indicator has the same height in either style; for example, widths 2 and 3 with a
        // lowest bottom of 100 give a height of 106.
        val borderWidth = maxOf(cardStyle.borderWidth, selectedCardStyle.borderWidth) * 2
        indicatorLayoutParams.height = cellHeights + borderWidth
        indicator.setLayoutParams(indicatorLayoutParams)

        // The background comes from the style passed in, not from the cardStyle field.
        setBackgroundColor(cardStyle.getBackgroundColor())
    }

    override fun getBorderFromBinding(): View {
        return binding.indicatorView
    }

    override fun getContentView(): View {
        return binding.absoluteLayout
    }
}
