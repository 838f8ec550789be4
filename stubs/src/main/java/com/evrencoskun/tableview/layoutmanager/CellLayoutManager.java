// Stands in for com.evrencoskun.tableview.layoutmanager.CellLayoutManager of the TableView
// library, which no registry serves: the vertical layout manager of the table's cell rows.
// Shrunk names the app's code uses: u(index) is getChildAt and v() getChildCount.
package com.evrencoskun.tableview.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CellLayoutManager extends LinearLayoutManager {
    public CellLayoutManager(Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
    }

    public View u(int index) {
        return getChildAt(index);
    }

    public int v() {
        return getChildCount();
    }
}
