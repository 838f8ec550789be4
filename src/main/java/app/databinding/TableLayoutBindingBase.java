/*
 * Base binding that stores the eleven views of a table screen as final fields, among them a
 * TcrmTableView, a RecyclerView, a ViewFlipper and a progress bar. TableScreenBinding extends it
 * and sets no values on them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.easdk.impl.ui.widgets.table.view.TcrmTableView;

public abstract class TableLayoutBindingBase extends v_2
{
    public final LinearLayoutCompat footerLayout;
    public final LinearLayoutCompat headerLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView imageView;
    public final FrameLayout contentFrame;
    public final RecyclerView recyclerView;
    public final TcrmTableView tableView;
    public final CoordinatorLayout coordinatorLayout;
    public final ProgressBar progressBar;
    public final ViewFlipper viewFlipper;
    
    /**
     * The argument order differs from the field order: the image view comes first, and the header
     * layout comes before the footer layout. Callers must follow this signature, because the
     * layout pairs and the text view pairs share a type and a swap would still compile.
     */
    public TableLayoutBindingBase(final DataBindingComponent dataBindingComponent, final View view, final ImageView imageView, final LinearLayoutCompat headerLayout, final LinearLayoutCompat footerLayout, final CoordinatorLayout coordinatorLayout, final TextView titleView, final TextView subtitleView, final ProgressBar progressBar, final RecyclerView recyclerView, final FrameLayout contentFrame, final TcrmTableView tableView, final ViewFlipper viewFlipper) {
        // Passes 0 to the v_2 constructor, as most bases here do.
        super(view, 0, dataBindingComponent);
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.contentFrame = contentFrame;
        this.tableView = tableView;
        this.viewFlipper = viewFlipper;
    }
}
