/*
 * Holds final references to a search input, an icon, a linear progress indicator, a results list
 * and an empty or error state view for one search layout. The constructor forwards the root view
 * to v_2 with 0 and stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView;

public abstract class SearchListBinding extends v_2 {
    public final ImageView icon;
    public final EmptyOrErrorStateView emptyState;
    public final RecyclerView list;
    public final LinearProgressIndicator progress;
    public final EditText searchInput;
    /**
     * The ImageView argument becomes icon and the EditText becomes searchInput. Subclasses must
     * pass the arguments in exactly this order.
     */
    public SearchListBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, LinearProgressIndicator linearProgressIndicator, RecyclerView recyclerView, EditText editText, EmptyOrErrorStateView emptyOrErrorStateView) {
        super(view, 0, dataBindingComponent);
        this.icon = imageView;
        this.progress = linearProgressIndicator;
        this.list = recyclerView;
        this.searchInput = editText;
        this.emptyState = emptyOrErrorStateView;
    }
}
