/*
 * Holds one filter pill's binding and the item last bound to it, and forwards taps to the
 * dashboard listener. The adapter sets item during binding; a tap does nothing until an item is
 * set, or if no listener was given.
 */
package browse.layout;

import app.databinding.ActionRowBindingBase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.easdk.impl.ui.dashboard.DashboardContract;
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem;

public final class FilterItemViewHolder
extends RecyclerView.ViewHolder implements View.OnClickListener {
    public static final int VIEW_TYPE2 = 0;
    public final ActionRowBindingBase binding;
    public final DashboardContract.UserActionsListener listener;
    public GlobalFilterItem item;

    public FilterItemViewHolder(ActionRowBindingBase binding, DashboardContract.UserActionsListener listener) {
        super(binding.e);
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (this.listener != null && this.item != null) {
            this.listener.onGlobalFilterPillClicked(this.item);
        }
    }
}
