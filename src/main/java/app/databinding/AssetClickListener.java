/*
 * Forwards a click to the callback of viewHolder, passing the holder's binding adapter position,
 * and does nothing when that position is negative. viewHolder must be set before any click
 * arrives.
 */
package app.databinding;

import android.view.View;

import app.collection.adapter.CollectionViewHolder;

public class AssetClickListener implements View.OnClickListener
{
    public CollectionViewHolder viewHolder;
    
    @Override
    public void onClick(final View view) {
        final CollectionViewHolder viewHolder = this.viewHolder;
        final int position = viewHolder.getBindingAdapterPosition();
        Integer adapterPosition = position;
        // a negative position means the holder is not bound to an item
        if (position < 0) {
            adapterPosition = null;
        }
        if (adapterPosition != null) {
            final int intValue = adapterPosition;
            viewHolder.getCallback().viewAllAssets(intValue);
        }
    }
}
