/*
 * Caches a user or community row's avatar, name, subtitle and selected icon for reuse across
 * binds.
 */
package com.salesforce.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public final class UserViewHolder {
    public SimpleDraweeView avatar;
    public TextView nameView;
    public ImageView selectedIcon;
    public TextView subtitleView;
}
