package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for layout tcrm_fragment_saved_view_list: the views its screen reads.
 */
public abstract class TcrmFragmentSavedViewListBinding extends androidx.databinding.v_2 {
    public final RecyclerView list;

    public TcrmFragmentSavedViewListBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView list) {
        super(view, 0, dataBindingComponent);
        this.list = list;
    }
}
