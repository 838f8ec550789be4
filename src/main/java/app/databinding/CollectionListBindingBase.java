/*
 * Base for the row binding of a collection with its assets, inflated from
 * tcrm_list_item_collection_with_assets. It holds the card, list, progress bar and title views,
 * and declares setters for the Collection and CollectionViewHolder that the concrete binding must
 * implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;

import app.collection.adapter.CollectionViewHolder;

import com.salesforce.easdk.impl.data.collection.Collection;

public abstract class CollectionListBindingBase extends v_2
{
    public static final int sLocalFieldCount = 0;
    public final CardView cardView;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public Collection collection;
    public CollectionViewHolder viewHolder;
    
    public CollectionListBindingBase(final DataBindingComponent dataBindingComponent, final View view, final CardView cardView, final TextView titleView, final RecyclerView recyclerView, final ProgressBar progressBar) {
        super(view, 0, dataBindingComponent);
        this.cardView = cardView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }
    
    // The names the view holder and adapter read for cardView and recyclerView.
    public final CardView getEmptyCollectionView() { return cardView; }
    public final RecyclerView getListCollectionItems() { return recyclerView; }

    public abstract void setViewHolder(final CollectionViewHolder p0);
    
    public abstract void setCollection(final Collection p0);

    /**
     * Delegates to DataBindingUtil.inflate, so the object returned is the binding generated for
     * that layout, cast to this base. attachToParent decides whether the inflated view is added to
     * parent.
     */
    public static CollectionListBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_list_item_collection_with_assets, parent, attachToParent);
    }
}
