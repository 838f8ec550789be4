/*
 * Footer row for menu search that formats the search-count string with the current term and adds a
 * pull-to-refresh hint. Because term is a var, a new value shows only once the row is bound again.
 */
package app.navigation.menu

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ListFooterBinding

/**
 * Item for displaying the number of items found in search
 */
class SearchCountRow(private val context: Context, var term: CharSequence = ""): BindableItem<ViewBinding>() {

    override fun bind(viewBinding: ViewBinding, position: Int) {
        viewBinding as ListFooterBinding
        viewBinding.searchCount.text = String.format(context.getString(R.string.sf_menu_search_count), term)
        viewBinding.refreshHint.text = context.getString(R.string.sf_menu_pull_to_refresh_hint)
    }

    override fun getLayout(): Int {
        return R.layout.list_footer
    }

    override fun initializeViewBinding(view: View): ListFooterBinding {
        return ListFooterBinding.bind(view)
    }
}
