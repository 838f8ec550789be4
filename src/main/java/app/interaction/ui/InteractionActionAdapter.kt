/*
 * Shows the presenter's interaction actions as a list, with a localized title for each row, and
 * passes the tapped action to the dispatch function. The item count comes from a list fetched once
 * and kept. Binding asks the presenter for the list again on every call, so both depend on the
 * presenter returning the same list.
 */
package app.interaction.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.DispatchFunction
import app.widget.interaction.ClearAction
import app.widget.interaction.FlowAction
import app.widget.interaction.NavigateAction
import app.widget.interaction.NoOpInteraction
import com.salesforce.easdk.R
import com.salesforce.easdk.databinding.InteractionListItemBinding
import com.salesforce.easdk.impl.ui.widgets.interaction.InteractionWidgetPresenter
import kotlin.NoWhenBranchMatchedException

class InteractionActionAdapter(
    internal val presenter: InteractionWidgetPresenter,
    val onActionClick: DispatchFunction,
) : RecyclerView.Adapter<InteractionViewHolder>() {

    /**
     * Filled on first access, which is the first getItemCount call, and never refreshed
     * afterwards.
     */
    private val actions by lazy { presenter.getInteractionActions() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InteractionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = InteractionListItemBinding.inflate(inflater, parent, false)
        return InteractionViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: InteractionViewHolder, position: Int) {
        // A position beyond the freshly fetched list leaves the row unbound instead of failing.
        val action = presenter.getInteractionActions().getOrNull(position) ?: return
        // Navigate and flow titles insert the destination name or the flow name. Any action type
        // not listed here throws.
        holder.binding.titleView.text = when (action) {
            is NoOpInteraction -> holder.context.getString(R.string.navigation_action_title_noop)

            is NavigateAction -> holder.context.getString(
                R.string.navigation_action_title_navigate,
                action.destinationName,
            )

            is FlowAction -> holder.context.getString(R.string.navigation_action_title_flow, action.name)

            is ClearAction -> holder.context.getString(R.string.navigation_action_title_clear)

            else -> throw NoWhenBranchMatchedException()
        }
        // The listener captures this row's action, so a tap dispatches exactly the action that was
        // bound.
        holder.binding.root.setOnClickListener {
            onActionClick.invoke(action)
        }
    }

    override fun getItemCount(): Int = actions.size
}
