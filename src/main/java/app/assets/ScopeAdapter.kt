/*
 * Shows the asset query scopes as a list of rows: each row shows the scope's localized title, and
 * an image that is visible only for the selected scope. A tap on a row is passed to the callback.
 * The owner replaces scopes and notifies the adapter, so the adapter never changes the selection
 * itself.
 */
package app.assets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DelegateAdapter
import app.databinding.ImageTextBindingBase
import com.salesforce.easdk.impl.network.AssetsQueryScope

class ScopeAdapter(
    private val callback: Callback
) : RecyclerView.Adapter<ScopeViewHolder>() {

    interface Callback {
        fun onScopeSelected(scope: AssetsQueryScope)
    }

    /**
     * Each pair holds a scope and whether it is the current one. The caller replaces the whole
     * list and must then notify the adapter.
     */
    var scopes: List<Pair<AssetsQueryScope, Boolean>> = emptyList()

    override fun getItemCount(): Int = scopes.size

    override fun onBindViewHolder(holder: ScopeViewHolder, position: Int) {
        // An out-of-range position leaves the holder untouched instead of throwing.
        val (scope, isSelected) = scopes.getOrNull(position) ?: return
        with(holder.binding) {
            // INVISIBLE rather than GONE keeps the image's space, so titles line up across
            // selected and unselected rows.
            mImageView.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            val text = holder.itemView.context.getString(when (scope) {
                AssetsQueryScope.Browse -> R.string.asset_scope_title_browse
                AssetsQueryScope.Recents -> R.string.asset_scope_title_recents
                AssetsQueryScope.Favorites -> R.string.asset_scope_title_favorites
            })
            mTextView.text = text
            // A selected row adds the shared suffix so accessibility services announce the
            // selection. An unselected row reads only its title.
            holder.itemView.contentDescription = when (isSelected) {
                true -> "$text ${ScopeViewHolder.SELECTED_SUFFIX}"
                false -> text
            }
        }
        // A tap only reports the scope. The highlight moves once the owner pushes new scopes.
        holder.itemView.setOnClickListener { callback.onScopeSelected(scope) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScopeViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ImageTextBindingBase.inflate(layoutInflater, parent, false)
        return ScopeViewHolder(binding)
    }
}
