/*
 * Holds the title TextView of a section header row in a RecyclerView; the constructor has
 * ButterKnife fill mTitle from the row view, so it is set once construction returns.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lib.analytics.sdk.R;

public class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.section_title) public TextView mTitle;

    public SectionHeaderViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }
}
