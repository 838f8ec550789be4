/*
 * Shows a list of card cell bindings as RepeaterCardView cards, one card per map in cards. Callers
 * replace cards and selectedIndices and then notify the adapter. On each bind, the card gets
 * either the normal or the selected style and cell layout, and each cell view is filled from its
 * binding. Each card also gets one click listener that reports its position to clickListener
 * through ActionBarRowClickListener with kind 0.
 */
package visibility

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.easdk.impl.data.repeater.ChartCellBinding
import com.salesforce.easdk.impl.data.repeater.ImageCellBinding
import com.salesforce.easdk.impl.data.repeater.NumberCellBinding
import com.salesforce.easdk.impl.data.repeater.RepeaterCellBinding
import com.salesforce.easdk.impl.data.repeater.RepeaterData
import com.salesforce.easdk.impl.data.repeater.TextCellBinding
import com.salesforce.easdk.impl.ui.widgets.box.BoxWidgetView
import com.salesforce.easdk.impl.ui.widgets.chart.ChartWidgetView
import com.salesforce.easdk.impl.ui.widgets.repeater.view.RepeaterClickListener
import repeater.BaseRepeaterCell
import ui.repeater.RepeaterTextCell

/**
 * widthPx and heightPx are passed unchanged to each card as its cell width and height.
 */
class RepeaterAdapter(
   val repeaterData: RepeaterData,
   val widthPx: Int,
   val heightPx: Int,
   val clickListener: RepeaterClickListener,
) : RecyclerView.Adapter<RepeaterCardViewHolder>() {

    /**
     * Each map keys one card's cell bindings by the cell keys that the card created views for.
     */
    var cards = listOf<Map<String, RepeaterCellBinding>>()
    /**
     * Positions in this set are drawn with the selected style and the selected cell layout.
     */
    var selectedIndices = setOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepeaterCardViewHolder {
        val context = parent.context
        // Each card creates all its cell views from repeaterData at construction, so binding only
        // positions and fills them; viewType is ignored because there is one card type.
        val cardView = RepeaterCardView(
            context, repeaterData, widthPx, heightPx
        )
        return RepeaterCardViewHolder(cardView)
    }

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(card: RepeaterCardViewHolder, position: Int) {
        // With kind 0, a click calls clickListener.onCardClicked with this position.
        val listener = ActionBarRowClickListener(position, 0, this)
        val cardData: Map<String, RepeaterCellBinding> = cards[position]
        val isSelected = selectedIndices.contains(position)
        card.cardView.run {
            if (isSelected) {
                val style = selectedCardStyle
                setRoundedBackground(style)
                applyStyle(style)
                layoutCells(selectedCellInfos, style)
            } else {
                val style = cardStyle
                setRoundedBackground(style)
                applyStyle(style)
                layoutCells(cellInfos, style)
            }
            // A binding whose key has no cell view throws IllegalStateException, and the cast
            // below throws if a binding's type does not match its view.
            cardData.forEach { (cellKey, cellInfo) ->
                val view = cellViews[cellKey] ?: throw IllegalStateException(
                    "Trying to bind cell: $cellKey but not yet created"
                )
                when (view) {
                    is RepeaterTextCell -> {
                        val t = cellInfo as TextCellBinding
                        view.setText(t.text)
                        // LinkMovementMethod makes links in the title text respond to taps.
                        view.binding.mTitleView.movementMethod = LinkMovementMethod.getInstance();
                        view.clickListener = listener
                    }
                    is BaseRepeaterCell -> {
                        val t = cellInfo as NumberCellBinding
                        view.bindNumberCell(t, listener)
                    }
                    is BoxWidgetView -> {
                        val i = cellInfo as ImageCellBinding
                        view.bindImage(i, listener)
                    }
                    is ChartWidgetView -> {
                        val i = cellInfo as ChartCellBinding
                        view.renderCell(i, listener)
                    }
                }
            }
            setOnClickListener(listener)
        }
        // itemView is this same card view, so this sets the listener already set above again.
        card.itemView.setOnClickListener(listener)
    }
}
