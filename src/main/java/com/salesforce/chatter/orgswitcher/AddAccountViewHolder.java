/*
 * Holds the org switcher's add-account row and its adapter, and attaches a ClickDispatcher to the
 * whole row view.
 */
package com.salesforce.chatter.orgswitcher;

import app.dispatch2.ClickDispatcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AddAccountViewHolder extends RecyclerView.ViewHolder {

    public final OrgSwitcherAdapter adapter;

    public AddAccountViewHolder(final OrgSwitcherAdapter adapter, final View v) {
        super(v);
        this.adapter = adapter;

        v.setOnClickListener(new ClickDispatcher(23, this, v));
    }
}
