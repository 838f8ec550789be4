/*
 * Binds each FieldInfo to a row that shows its label. The row's click opens the page named by the
 * FieldInfo's name through the shared tabs listener.
 */
package navigation.overflow

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import forms.FieldInfo
import com.salesforce.easdk.impl.ui.widgets.navigation.NavigationWidgetListener as TabsWidget

class OverflowPagesAdapter(
    private val overflowPages: List<FieldInfo>,
    private val navigationWidgetListener: TabsWidget
) : RecyclerView.Adapter<OverflowPageViewHolder>() {

    override fun getItemCount(): Int = overflowPages.size

    override fun onBindViewHolder(holder: OverflowPageViewHolder, position: Int) {
        // An out-of-range position leaves the holder as it was, including any url from an earlier
        // bind.
        overflowPages.getOrNull(position)?.also { overflowApp ->
            with(holder.binding) {
                root.setOnClickListener(holder)
                labelText.text = overflowApp.label
            }

            // The FieldInfo's name serves as the page url that the holder sends when clicked.
            holder.pageUrl = overflowApp.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverflowPageViewHolder =
            OverflowPageViewHolder.create(parent, navigationWidgetListener)
}
