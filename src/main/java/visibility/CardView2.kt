package visibility

import com.salesforce.chatter.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.AbstractRecyclerFrameBinding
import app.ui.layout.SelectableItemView
import com.salesforce.easdk.impl.data.repeater.RepeaterCellBinding
import com.salesforce.easdk.impl.data.repeater.RepeaterData
import com.salesforce.easdk.impl.ui.widgets.repeater.RepeaterWidget
import com.salesforce.easdk.impl.ui.widgets.repeater.RepeaterWidgetContract
import forms.MarginItemDecoration

class CardView2(context: Context, val presenter: RepeaterWidget) :
        SelectableItemView(context, false, presenter), RepeaterWidgetContract.View {

    val binding: AbstractRecyclerFrameBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.card_view2,
            this,
            true,
            null,
    )

    /**
     * The adapter is created on the first bind with the presenter as its click listener, and set on
     * the recycler view then. init must have set repeaterData before that, or this throws.
     */
    /** The dashboard container's size, which the cards are laid out in. */
    private val widthPx: Int get() = presenter.userActionsListener2?.containerWidth ?: 0
    private val heightPx: Int get() = presenter.userActionsListener2?.containerHeight ?: 0

    private val repeaterAdapter by lazy {
        RepeaterAdapter(repeaterData!!, widthPx, heightPx, presenter).also { adapter ->
            // The cards are laid out in a grid of itemPerRow columns, spaced by the data's margins.
            val data = adapter.repeaterData
            binding.recyclerView.layoutManager = GridLayoutManager(context, data.itemPerRow, 1, false)
            binding.recyclerView.addItemDecoration(
                MarginItemDecoration(data.leftMargin, data.topMargin, data.rightMargin, data.bottomMargin)
            )
            binding.recyclerView.adapter = adapter
        }
    }

    override fun init(repeaterData: RepeaterData) {
        this.repeaterData = repeaterData
    }

    override fun refreshContent() {
    }

    override fun releaseContent() {
        presenter.onRepeaterWidgetTap()
    }

    override fun getContentView(): View {
        return binding.contentView
    }

    override fun getBorderFromBinding(): View {
        return binding.frameContainer
    }

    /**
     * The adapter keeps the repeaterData it was first built with; a later init does not rebuild
     * it.
     */
    override fun bind(cards: List<Map<String, RepeaterCellBinding>>, selectedIndices: Set<Int>) {
        repeaterAdapter.cards = cards
        repeaterAdapter.selectedIndices = selectedIndices
        // A full refresh is used because both the cards and the selection are replaced.
        repeaterAdapter.notifyDataSetChanged()
    }

    var repeaterData: RepeaterData? = null
}
