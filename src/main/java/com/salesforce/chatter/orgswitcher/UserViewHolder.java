/*
 * Holds one user row of the org switcher list. It looks up the avatar, name, subtitle and check
 * views by id once, so that binding can reuse them. It keeps a reference to its adapter and
 * attaches a ClickDispatcher to the whole row view.
 */
package com.salesforce.chatter.orgswitcher;

import app.dispatch2.ClickDispatcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.chatter.R;

public final class UserViewHolder extends RecyclerView.ViewHolder {

    public final SimpleDraweeView avatarView;
    public final TextView nameView;
    public final TextView subtitleView;
    public final ImageView checkView;

    public final OrgSwitcherAdapter adapter;

    public UserViewHolder(final OrgSwitcherAdapter adapter, final View v) {
        super(v);
        this.adapter = adapter;

        avatarView = v.findViewById(R.id.avatar);
        nameView = v.findViewById(R.id.name);
        subtitleView = v.findViewById(R.id.subtitle);
        checkView = v.findViewById(R.id.selected);

        v.setOnClickListener(new ClickDispatcher(24, this, v));
    }
}
