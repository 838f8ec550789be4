package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView;

/**
 * Binding base for layout tcrm_fragment_collection_card_selection: the views its screen reads.
 */
public abstract class TcrmFragmentCollectionCardSelectionBinding extends androidx.databinding.v_2 {
    public final ImageView buttonClearSearch;
    public final LinearProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final EditText searchView;
    public final EmptyOrErrorStateView zeroStateView;

    public TcrmFragmentCollectionCardSelectionBinding(DataBindingComponent dataBindingComponent, View view, ImageView buttonClearSearch,
            LinearProgressIndicator progressIndicator, RecyclerView recyclerView, EditText searchView, EmptyOrErrorStateView zeroStateView) {
        super(view, 0, dataBindingComponent);
        this.buttonClearSearch = buttonClearSearch;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.zeroStateView = zeroStateView;
    }
}
