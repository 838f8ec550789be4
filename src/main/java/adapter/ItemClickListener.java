/*
 * Click handler that is bound to one list item and the position it had when the listener was made.
 * On a click it hands that item and position to the adapter's itemClickListener.
 */
package adapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    // Selects the click variant; every variant forwards the click to the adapter's listener.
    public final int variant;
    public final ItemAdapter adapter;
    public final ListItem item;
    public final int position;

    /**
     * The item and position are captured here and are not looked up again on click, so the click
     * reports the position given at construction.
     */
    public ItemClickListener(ItemAdapter itemAdapter, ListItem listItem, int position, int variant) {
        this.variant = variant;
        this.adapter = itemAdapter;
        this.item = listItem;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // All three branches make the same call, so variant 0, variant 1 and any other value, for
        // example 5, each reach itemClickListener with the same arguments.
        switch (variant) {
            case 0: {
                ItemAdapter itemAdapter = this.adapter;
                ListItem listItem = this.item;
                int position = this.position;
                itemAdapter.itemClickListener.invoke(listItem, position);
                return;
            }
            case 1: {
                ItemAdapter itemAdapter = this.adapter;
                ListItem listItem = this.item;
                int position = this.position;
                itemAdapter.itemClickListener.invoke(listItem, position);
                return;
            }
            default: {
                ItemAdapter itemAdapter = this.adapter;
                ListItem listItem = this.item;
                int position = this.position;
                itemAdapter.itemClickListener.invoke(listItem, position);
                return;
            }
        }
    }
}
