/*
 * Table widget view that inflates its layout into itself and links the table view's clicks to the
 * presenter. It passes table data from the presenter to the table, and its refresh and release
 * hooks report a double-tap and a tap back to the presenter.
 */
package app.table

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding.TableContainerBinding
import app.ui.layout.SelectableItemView
import com.salesforce.easdk.impl.data.table.TableData
import com.salesforce.easdk.impl.ui.widgets.table.TableWidgetContract
import com.salesforce.easdk.impl.ui.widgets.table.presenter.TableWidgetPresenter

/**
 * Inflates the table widget layout and connects the presenter with the table view.
 */
class TableContainerView(context: Context, isSelected: Boolean, private val presenter: TableWidgetPresenter) :
    SelectableItemView(context, isSelected, presenter),
    TableWidgetContract.View {

    /**
     * Inflated with attachToParent set to true, so the layout joins this view before the init
     * block runs, and that block can then use binding.
     */
    private val binding = TableContainerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.table.tableClickListener = presenter
    }

    override fun bindTableData(tableData: TableData) {
        binding.table.bindData(tableData)
    }

    override fun refreshContent() {
        presenter.onTableWidgetDoubleTap()
    }

    override fun releaseContent() {
        presenter.onTableWidgetTap()
    }

    override fun getBorderFromBinding(): View = binding.root
    override fun getContentView(): View = binding.container
}
