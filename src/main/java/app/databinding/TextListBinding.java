/*
 * Holds final references to a title TextView and a RecyclerView for one list layout. The
 * constructor takes the DataBindingComponent between the title and the list, then forwards the
 * root view to v_2 with 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextListBinding extends v_2 {
    public final TextView title;
    public final RecyclerView list;

    public TextListBinding(View view, TextView textView, DataBindingComponent dataBindingComponent, RecyclerView recyclerView) {
        super(view, 0, dataBindingComponent);
        this.title = textView;
        this.list = recyclerView;
    }
}
