/*
 * A row holder for one overflow page. The adapter stores the page's url on bind, and a click
 * forwards that url to the tabs listener.
 */
package navigation.overflow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextOnlyBinding
import com.salesforce.easdk.impl.ui.widgets.navigation.NavigationWidgetListener as TabsWidget

class OverflowPageViewHolder(
    val binding: TextOnlyBinding,
    private val navigationWidgetListener: TabsWidget

) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    var pageUrl: String? = null

    override fun onClick(view: View) {
        // A null or blank url makes the click do nothing.
        pageUrl?.takeIf { it.isNotBlank() }?.let {
            navigationWidgetListener.onNavigateToPageClicked(it)
        }
    }

    companion object {
        /**
         * The row is inflated without attaching, because RecyclerView adds it to the parent
         * itself.
         */
        fun create(parent: ViewGroup, navigationWidgetListener: TabsWidget): OverflowPageViewHolder =
                OverflowPageViewHolder(TextOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false), navigationWidgetListener)
    }
}
