/*
 * Shows filter items as pills in a horizontally scrolling grid for a FilterWidget. showItems caps
 * the requested rows to what fits in the measured container height and truncates the list to rows
 * × itemsPerRow. It then reorders the list for a horizontal GridLayoutManager and installs a
 * FilterItemAdapter with a computed cell width. All sizes come from laid-out views, so before
 * layout heights and widths read as 0.
 */
package browse.layout;

import app.databinding.SingleRowWidgetBinding;
import app.ui.layout.AnchorView;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.easdk.impl.ui.dashboard.DashboardContract;
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem;

import java.util.ArrayList;
import java.util.List;

public final class FilterGridView extends AnchorView {
    public final FilterWidget widget;
    public final SingleRowWidgetBinding binding;

    public FilterGridView(Context context, FilterWidget widget) {
        super(context, widget);
        this.widget = widget;

        binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.filter_grid_view_binding, this, true, null);
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration());
    }

    /**
     * When the title is visible (visibility 0 is View.VISIBLE), its height and the footer's are
     * taken off the container height; otherwise the grid may use the whole container.
     */
    private int getRecyclerHeight() {
        int heightFromParent;

        if (binding.titleView.getVisibility() == 0) {
            heightFromParent = binding.container.getHeight() - binding.titleView.getHeight() - binding.footer.getHeight();
        } else {
            heightFromParent = binding.container.getHeight();
        }

        return heightFromParent;
    }

    public final void showItems(List items,
                   FilterStyle style,
                   DashboardContract.UserActionsListener listener,
                   int itemsPerRow,
                   int rows) {
        RecyclerView recyclerView = binding.recyclerView;

        recyclerView.setVisibility(View.VISIBLE);
        binding.rowWidget.setVisibility(View.GONE);

        int availableHeight = getRecyclerHeight();

        Resources resources = binding.container.getResources();
        int itemHeight = resources.getDimensionPixelSize(R.dimen.filter_grid_item_height);
        int itemMargin = resources.getDimensionPixelSize(R.dimen.filter_grid_item_margin);

        int totalItemHeight = itemHeight + itemMargin;
        // Rows are capped at what fits, but at least 1: 130 px available at 40 px per item allows
        // 3, so a request for 5 becomes 3, and a zero height before layout gives 1. The check
        // avoids dividing by zero.
        if (totalItemHeight != 0) {
            int allowedRows = Math.max(1, availableHeight / totalItemHeight);
            rows = Math.min(allowedRows, rows);
        }

        int totalItems = itemsPerRow * rows;

        List<GlobalFilterItem> itemsToDisplay;
        if (totalItems < items.size()) {
            itemsToDisplay = items.subList(0, totalItems);
        } else {
            itemsToDisplay = items;
        }

        int count = itemsToDisplay.size();
        boolean needsOffseting = count > itemsPerRow;
        int spanCount = 1;

        if (needsOffseting) {
            int numRows = (((count + itemsPerRow) - 1) / itemsPerRow);
            int totalGridItems = numRows * itemsPerRow;
            spanCount = numRows;

            // Rearrange the items for the horizontal grid, filling empty cells with placeholders.
            List<GlobalFilterItem> gridItems = new ArrayList<>(totalGridItems);
            for(int i = 0; i < totalGridItems; i++) {
                gridItems.add(GlobalFilterItem.DUMMY_FILTER_ELEMENT);
            }

            // A horizontal GridLayoutManager fills each column top to bottom, so the item at row
            // j, column i moves to position numRows·i + j. For 5 items at 3 per row (2 rows) the
            // list becomes 0,3,1,4,2,placeholder, shown as rows 0 1 2 and 3 4.
            for(int i = 0; i < itemsPerRow; i++) {
                for(int j = 0; j < numRows; j++) {
                    int added = (itemsPerRow * j) + i;
                    int si = (numRows * i) + j;
                    if (added < count) {
                        gridItems.set(si, itemsToDisplay.get(added));
                    }
                }
            }

            itemsToDisplay = gridItems;
        }

        // Orientation 0 is horizontal, so spanCount is the row count, and it stays 1 when no
        // reordering was needed.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount, 0, false));
        recyclerView.setHasFixedSize(true);

        Resources resources2 = getContext().getResources();
        // The floor of 1 keeps the division below from dividing by zero when no items remain.
        int columns = Math.max(1, Math.min(itemsToDisplay.size(), itemsPerRow));
        int padding = resources2.getDimensionPixelSize(R.dimen.filter_grid_padding);
        int margin = resources2.getDimensionPixelSize(R.dimen.filter_grid_margin);

        int widthWithMargins = recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        // For example, a 1000 px inner width, 40 px margin and 3 columns give 320 px cells, which
        // are never narrower than the padding dimension.
        int gridCellContentWidth = (widthWithMargins - margin) / columns;

        int gridCellWidth = Math.max(gridCellContentWidth, padding);
        recyclerView.setAdapter(new FilterItemAdapter(itemsToDisplay, style, gridCellWidth, listener, this));
    }

    @Override
    public View getBorderFromBinding() {
        return binding.separator;
    }

    @Override
    public View getContentView() {
        return binding.container;
    }
}
