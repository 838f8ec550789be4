/*
 * Exposes a root view, a frame container and a TcrmTableView from the tcrm_widget_killer_table
 * layout. The static inflate goes through DataBindingUtil.inflate, and the caller decides whether
 * the new views are attached to parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.v_2;

import com.salesforce.easdk.impl.ui.widgets.table.view.TcrmTableView;

public abstract class TableContainerBinding extends v_2 {
    public static final int DEFAULT_INDEX = 0;
    public final FrameLayout container;
    public final View root;
    public final TcrmTableView table;
    public TableContainerBinding(DataBindingComponent dataBindingComponent, View view, View view2, FrameLayout frameLayout, TcrmTableView tcrmTableView) {
        super(view, 0, dataBindingComponent);
        this.root = view2;
        this.container = frameLayout;
        this.table = tcrmTableView;
    }

    /**
     * With attachToParent false, parent only supplies layout parameters, and the caller must add
     * the returned binding's root view itself.
     */
    public static TableContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_widget_killer_table, parent, attachToParent);
    }
}
