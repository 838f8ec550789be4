/*
 * Callbacks for chart-builder rows, each keyed by adapter position: add, edit, and a sort-order
 * change that also receives the tapped image.
 */
package com.salesforce.easdk.impl.ui.lens.chartbuilding;

import android.widget.ImageView;

interface ChartBuilderUserInteractionListener {
    void onAdd(int position);
    void onEdit(int position);
    void changeSortOrder(ImageView view, int position);
}
