/*
 * Holds the views of one global filter pill in a RecyclerView and forwards a click to the
 * dashboard's user-actions listener, passing whichever filter item was last assigned to
 * filterItem. ButterKnife fills the four view fields during construction.
 */
package com.salesforce.easdk.impl.ui.widgets.globalfilter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.salesforce.easdk.impl.ui.dashboard.DashboardContract;
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem;

import javax.annotation.Nullable;

public class GlobalFilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(2391)
    public View mContent;

    @BindView(2465)
    public TextView mFilterProperty;

    @BindView(2468)
    public TextView mFilterValue;

    @BindView(2541)
    public ImageView mLockedImage;

    public final DashboardContract.UserActionsListener listener;
    /**
     * Set after construction, once per bound item; until it is set, clicks are ignored.
     */
    public GlobalFilterItem filterItem;

    public GlobalFilterViewHolder(@Nullable DashboardContract.UserActionsListener listener, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A holder built without a listener, or not yet given an item, drops the click.
        if (listener != null && filterItem != null) {
            listener.onGlobalFilterPillClicked(filterItem);
        }
    }
}
