/*
 * Holds final references to a title TextView and a RecyclerView. The constructor takes the title
 * before the DataBindingComponent and the list last, then forwards the root view to v_2 with 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends v_2 {
    public final RecyclerView list;
    public final TextView title;
    public RecyclerHeaderBinding(View view, TextView textView, DataBindingComponent dataBindingComponent, RecyclerView recyclerView) {
        super(view, 0, dataBindingComponent);
        this.list = recyclerView;
        this.title = textView;
    }
}
