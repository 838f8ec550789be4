/*
 * Binds GlobalFilterItem entries to filter pill views for the grid. onCreateViewHolder inflates a
 * pill, fixes its width to itemWidth, applies the FilterStyle colors and borders, and sets the
 * holder as its click listener. onBindViewHolder then fills in the label, values and lock icon for
 * each position. Placeholder entries that pad the grid's empty cells are bound as hidden.
 */
package browse.layout;

import app.databinding.ActionRowBindingBase;
import app.ui.layout.AnchorView;
import app.ui.layout.ItemStyle;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.easdk.impl.ui.dashboard.DashboardContract;
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem;

import java.util.List;

public final class FilterItemAdapter extends RecyclerView.Adapter {
    public final FilterStyle style;
    public final List items;
    public final DashboardContract.UserActionsListener listener;
    public final int itemWidth;
    public final FilterGridView gridView;

    public FilterItemAdapter(List items,
                      FilterStyle style,
                      int itemWidth,
                      DashboardContract.UserActionsListener listener,
                      FilterGridView gridView) {
        this.style = style;
        this.items = items;
        this.itemWidth = itemWidth;
        this.listener = listener;
        this.gridView = gridView;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterItemViewHolder actualHolder = (FilterItemViewHolder) holder;
        GlobalFilterItem filterItem = (GlobalFilterItem) items.get(position);

        // Placeholders are matched by identity; their inner layout is hidden and no item is
        // assigned.
        if (filterItem == GlobalFilterItem.DUMMY_FILTER_ELEMENT) {
            actualHolder.binding.layout.setVisibility(View.GONE);
            return;
        }

        // Holders are recycled, so one that last showed a placeholder must be made visible again.
        actualHolder.binding.layout.setVisibility(View.VISIBLE);
        actualHolder.binding.titleView.setText(filterItem.getLabel());
        actualHolder.binding.subtitleView.setText(filterItem.getValues());

        // The holder reports this item when tapped.
        actualHolder.item = filterItem;

        int lockId = filterItem.isLocked() ? R.drawable.filter_icon : R.drawable.filter_icon_2;
        Drawable icon = actualHolder.itemView.getContext().getDrawable(lockId);
        actualHolder.binding.icon.setImageDrawable(icon);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActionRowBindingBase binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.tcrm_view_global_filter_pill, parent, false, null);
        // Every cell shares itemWidth, so the width is set once per created view instead of on
        // each bind.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.e.getLayoutParams();
        params.width = itemWidth;
        binding.e.setLayoutParams(params);

        FilterItemViewHolder filterItemViewHolder = new FilterItemViewHolder(binding, listener);

        // With a background color, the root gets a filled rounded drawable with a border;
        // otherwise a positive border width puts an outline with fill 0 on the inner layout.
        // -16777216 is 0xFF000000, opaque black, passed as the default color.
        if (style.backgroundColor != null) {
            binding.e.setBackground(AnchorView.createRoundedDrawable(ItemStyle.parseColorOrDefault(0, style.backgroundColor), ItemStyle.parseColorOrDefault(-16777216, style.borderColor), style.borderWidth, style.borderRadius));
        } else if (style.borderWidth > 0) {
            binding.layout.setBackground(AnchorView.createRoundedDrawable(0, ItemStyle.parseColorOrDefault(-16777216, style.borderColor), style.borderWidth, style.borderRadius));
        }

        if (style.propertyColor != null) {
            int textColor = ItemStyle.parseColorOrDefault(-16777216, style.propertyColor);

            binding.titleView.setTextColor(textColor);
            // SRC_ATOP keeps the icon's alpha shape and paints it in the property color, matching
            // the title.
            binding.icon.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP);
        }

        if (style.valueColor != null) {
            binding.subtitleView.setTextColor(ItemStyle.parseColorOrDefault(-16777216, style.valueColor));
        }

        // Taps are taken on the inner layout, not the root view.
        binding.layout.setOnClickListener(filterItemViewHolder);

        return filterItemViewHolder;
    }
}
