// Stands in for com.evrencoskun.tableview.adapter.AbstractTableAdapter of the TableView library,
// which no registry serves: holds the table's column headers, row headers and rows of cells, and
// makes and binds their views for the TableView it is set on.
package com.evrencoskun.tableview.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The row count follows the rows of cells, and a missing row header or a missing trailing cell
 * gives null. setAllItems copies only the outer lists, so each inner row of cells is still the
 * caller's list. Here getColumnHeaderItem and a getCellItem row out of range throw, where the
 * library returns null.
 */
public abstract class AbstractTableAdapter<CH, RH, C> {
    List<CH> columnHeaderItems = new ArrayList<>();
    List<RH> rowHeaderItems = new ArrayList<>();
    List<List<C>> cellItems = new ArrayList<>();
    private TableView tableView;

    public void setTableView(TableView tableView) {
        this.tableView = tableView;
    }

    public void setAllItems(List<CH> columnHeaderItems, List<RH> rowHeaderItems, List<List<C>> cellItems) {
        this.columnHeaderItems = columnHeaderItems != null ? new ArrayList<>(columnHeaderItems) : new ArrayList<CH>();
        this.rowHeaderItems = rowHeaderItems != null ? new ArrayList<>(rowHeaderItems) : new ArrayList<RH>();
        this.cellItems = cellItems != null ? new ArrayList<>(cellItems) : new ArrayList<List<C>>();
        if (tableView != null) {
            tableView.onItemsChanged();
        }
    }

    public int getColumnCount() {
        return columnHeaderItems.size();
    }

    public int getRowCount() {
        return cellItems.size();
    }

    public CH getColumnHeaderItem(int position) {
        return columnHeaderItems.get(position);
    }

    public RH getRowHeaderItem(int position) {
        return position < rowHeaderItems.size() ? rowHeaderItems.get(position) : null;
    }

    public C getCellItem(int columnPosition, int rowPosition) {
        List<C> row = cellItems.get(rowPosition);
        return columnPosition < row.size() ? row.get(columnPosition) : null;
    }

    public List<C> getCellRowItems(int rowPosition) {
        return cellItems.get(rowPosition);
    }

    public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(AbstractViewHolder holder, Object cellItemModel, int columnPosition,
            int rowPosition);

    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder, Object columnHeaderItemModel,
            int columnPosition);

    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, Object rowHeaderItemModel, int rowPosition);

    public abstract View onCreateCornerView(ViewGroup parent);

    public abstract int getColumnHeaderItemViewType(int position);

    public abstract int getRowHeaderItemViewType(int position);

    public abstract int getCellItemViewType(int position);
}
