// Stands in for com.evrencoskun.tableview.TableView of the TableView library, which no registry
// serves: a table with a corner view, a row of column headers, a column of row headers and the
// rows of cells, all made by the adapter. Column headers and cells scroll sideways together while
// the row headers stay; row headers and cell rows scroll up and down together. Each column is as
// wide as its widest header or cell so far, and each row header as tall as its row.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.layoutmanager.CellLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * setAdapter gives the column header, row header and cell lists their own inner adapters, which
 * all call the AbstractTableAdapter; onItemsChanged clears the stored widths and rebinds all three
 * lists. Unlike the library's TableView, this one has no selection, sorting, filtering or click
 * listener.
 */
public class TableView extends FrameLayout {
    private static final int DEFAULT_ROW_HEADER_WIDTH_DP = 55;
    private static final int DEFAULT_COLUMN_HEADER_HEIGHT_DP = 40;

    private final RecyclerView columnHeaderRecyclerView;
    private final RecyclerView rowHeaderRecyclerView;
    private final RecyclerView cellRecyclerView;
    private final FrameLayout cornerContainer;
    private final List<Integer> columnWidths = new ArrayList<>();
    private AbstractTableAdapter tableAdapter;
    private boolean syncingScroll;
    private boolean widthRefreshPosted;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs go only to FrameLayout, and the table's own XML attributes are not read, unlike in
     * the library. So the row header width and column header height are always 55dp and 40dp
     * scaled by density; at density 2.0 that is 110 and 80 px.
     */
    public TableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        int rowHeaderWidth = Math.round(DEFAULT_ROW_HEADER_WIDTH_DP * density);
        int columnHeaderHeight = Math.round(DEFAULT_COLUMN_HEADER_HEIGHT_DP * density);

        cornerContainer = new FrameLayout(context);
        addView(cornerContainer, new LayoutParams(rowHeaderWidth, columnHeaderHeight));

        rowHeaderRecyclerView = new RecyclerView(context);
        rowHeaderRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rowHeaderRecyclerView.setHasFixedSize(false);
        LayoutParams rowHeaderParams = new LayoutParams(rowHeaderWidth, LayoutParams.WRAP_CONTENT);
        rowHeaderParams.topMargin = columnHeaderHeight;
        addView(rowHeaderRecyclerView, rowHeaderParams);

        HorizontalScrollView horizontalScroll = new HorizontalScrollView(context);
        horizontalScroll.setFillViewport(true);
        LayoutParams scrollParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        scrollParams.leftMargin = rowHeaderWidth;
        addView(horizontalScroll, scrollParams);

        LinearLayout scrolledContent = new LinearLayout(context);
        scrolledContent.setOrientation(LinearLayout.VERTICAL);
        horizontalScroll.addView(scrolledContent, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));

        columnHeaderRecyclerView = new RecyclerView(context);
        columnHeaderRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        scrolledContent.addView(columnHeaderRecyclerView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                columnHeaderHeight));

        cellRecyclerView = new RecyclerView(context);
        cellRecyclerView.setLayoutManager(new CellLayoutManager(context));
        scrolledContent.addView(cellRecyclerView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));

        // Row headers and cell rows move together.
        cellRecyclerView.addOnScrollListener(new ScrollFollower(rowHeaderRecyclerView));
        rowHeaderRecyclerView.addOnScrollListener(new ScrollFollower(cellRecyclerView));
        cellRecyclerView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                    int oldRight, int oldBottom) {
                matchRowHeaderHeights();
            }
        });
    }

    public RecyclerView getCellRecyclerView() {
        return cellRecyclerView;
    }

    public RecyclerView getColumnHeaderRecyclerView() {
        return columnHeaderRecyclerView;
    }

    public void setAdapter(AbstractTableAdapter tableAdapter) {
        this.tableAdapter = tableAdapter;
        tableAdapter.setTableView(this);
        cornerContainer.removeAllViews();
        View corner = tableAdapter.onCreateCornerView(cornerContainer);
        if (corner != null) {
            cornerContainer.addView(corner);
        }
        columnHeaderRecyclerView.setAdapter(new ColumnHeaderAdapter());
        rowHeaderRecyclerView.setAdapter(new RowHeaderAdapter());
        cellRecyclerView.setAdapter(new CellRowAdapter());
        onItemsChanged();
    }

    public void onItemsChanged() {
        columnWidths.clear();
        columnHeaderRecyclerView.getAdapter().notifyDataSetChanged();
        rowHeaderRecyclerView.getAdapter().notifyDataSetChanged();
        cellRecyclerView.getAdapter().notifyDataSetChanged();
    }

    private int columnWidth(int column) {
        return column < columnWidths.size() ? columnWidths.get(column) : 0;
    }

    // Gives the view its column's width, widening the column first if the view needs more.
    private void fitToColumn(View view, int column) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        params.width = LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(params);
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int natural = view.getMeasuredWidth();
        while (columnWidths.size() <= column) {
            columnWidths.add(0);
        }
        if (natural > columnWidths.get(column)) {
            columnWidths.set(column, natural);
            postWidthRefresh();
        }
        params.width = columnWidths.get(column);
        view.setLayoutParams(params);
    }

    private void postWidthRefresh() {
        if (widthRefreshPosted) {
            return;
        }
        widthRefreshPosted = true;
        post(new Runnable() {
            @Override
            public void run() {
                widthRefreshPosted = false;
                for (int i = 0; i < columnHeaderRecyclerView.getChildCount(); i++) {
                    View header = columnHeaderRecyclerView.getChildAt(i);
                    setWidth(header, columnWidth(columnHeaderRecyclerView.getChildAdapterPosition(header)));
                }
                for (int i = 0; i < cellRecyclerView.getChildCount(); i++) {
                    ViewGroup row = (ViewGroup) cellRecyclerView.getChildAt(i);
                    for (int column = 0; column < row.getChildCount(); column++) {
                        setWidth(row.getChildAt(column), columnWidth(column));
                    }
                }
            }
        });
    }

    private static void setWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && width > 0 && params.width != width) {
            params.width = width;
            view.setLayoutParams(params);
        }
    }

    private void matchRowHeaderHeights() {
        RecyclerView.LayoutManager rowHeaders = rowHeaderRecyclerView.getLayoutManager();
        for (int i = 0; i < cellRecyclerView.getChildCount(); i++) {
            View row = cellRecyclerView.getChildAt(i);
            View header = rowHeaders.findViewByPosition(cellRecyclerView.getChildAdapterPosition(row));
            if (header != null) {
                ViewGroup.LayoutParams params = header.getLayoutParams();
                if (params.height != row.getHeight()) {
                    params.height = row.getHeight();
                    header.setLayoutParams(params);
                }
            }
        }
    }

    private final class ScrollFollower extends RecyclerView.OnScrollListener {
        private final RecyclerView follower;

        ScrollFollower(RecyclerView follower) {
            this.follower = follower;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (syncingScroll || dy == 0) {
                return;
            }
            syncingScroll = true;
            follower.scrollBy(0, dy);
            syncingScroll = false;
        }
    }

    private final class ColumnHeaderAdapter extends RecyclerView.Adapter<AbstractViewHolder> {
        @Override
        public AbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return tableAdapter.onCreateColumnHeaderViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(AbstractViewHolder viewHolder, int position) {
            tableAdapter.onBindColumnHeaderViewHolder(viewHolder, tableAdapter.getColumnHeaderItem(position), position);
            fitToColumn(viewHolder.itemView, position);
        }

        @Override
        public int getItemViewType(int position) {
            return tableAdapter.getColumnHeaderItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return tableAdapter == null ? 0 : tableAdapter.getColumnCount();
        }
    }

    private final class RowHeaderAdapter extends RecyclerView.Adapter<AbstractViewHolder> {
        @Override
        public AbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return tableAdapter.onCreateRowHeaderViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(AbstractViewHolder viewHolder, int position) {
            tableAdapter.onBindRowHeaderViewHolder(viewHolder, tableAdapter.getRowHeaderItem(position), position);
        }

        @Override
        public int getItemViewType(int position) {
            return tableAdapter.getRowHeaderItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return tableAdapter == null ? 0 : tableAdapter.getRowCount();
        }
    }

    // One row of cells: the cell holders of a row view are kept by column and reused while their
    // view type stays the same.
    private static final class RowViewHolder extends RecyclerView.ViewHolder {
        final SparseArray<AbstractViewHolder> cells = new SparseArray<>();
        final SparseArray<Integer> cellTypes = new SparseArray<>();

        RowViewHolder(LinearLayout row) {
            super(row);
        }
    }

    private final class CellRowAdapter extends RecyclerView.Adapter<RowViewHolder> {
        @Override
        public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            return new RowViewHolder(row);
        }

        /**
         * Each column of a bound row gets a live cell view in a plain LinearLayout, and the shared
         * HorizontalScrollView moves them all. The library instead makes each row a horizontal
         * RecyclerView that recycles its off-screen cells.
         */
        @Override
        public void onBindViewHolder(RowViewHolder rowHolder, int rowPosition) {
            LinearLayout row = (LinearLayout) rowHolder.itemView;
            int columns = tableAdapter.getCellRowItems(rowPosition).size();
            while (row.getChildCount() > columns) {
                int last = row.getChildCount() - 1;
                row.removeViewAt(last);
                rowHolder.cells.remove(last);
                rowHolder.cellTypes.remove(last);
            }
            for (int column = 0; column < columns; column++) {
                int viewType = tableAdapter.getCellItemViewType(column);
                AbstractViewHolder cell = rowHolder.cells.get(column);
                if (cell == null || rowHolder.cellTypes.get(column) != viewType) {
                    cell = tableAdapter.onCreateCellViewHolder(row, viewType);
                    if (column < row.getChildCount()) {
                        row.removeViewAt(column);
                    }
                    row.addView(cell.itemView, column);
                    rowHolder.cells.put(column, cell);
                    rowHolder.cellTypes.put(column, viewType);
                }
                tableAdapter.onBindCellViewHolder(cell, tableAdapter.getCellItem(column, rowPosition), column, rowPosition);
                fitToColumn(cell.itemView, column);
            }
        }

        @Override
        public int getItemCount() {
            return tableAdapter == null ? 0 : tableAdapter.getRowCount();
        }
    }
}
