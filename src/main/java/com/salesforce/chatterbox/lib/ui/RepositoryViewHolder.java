/*
 * Caches the three child views of a repository row; RepositoryListAdapter stores it as the row's
 * tag to avoid repeated lookups.
 */
package com.salesforce.chatterbox.lib.ui;

import android.widget.CheckedTextView;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

public final class RepositoryViewHolder {
    public CheckedTextView label;
    public ImageView selectedIcon;
    public SimpleDraweeView iconView;
}
