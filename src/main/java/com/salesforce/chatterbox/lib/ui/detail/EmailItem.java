package com.salesforce.chatterbox.lib.ui.detail;

import android.graphics.drawable.Drawable;

import com.salesforce.chatterbox.lib.R;

/**
 * The share menu's "share via link" entry: its type (1) makes the share menu open the file's
 * share-link dialog.
 */
public final class EmailItem extends OpenInItem {

    public final FileInfoFragment fragment;

    public EmailItem(FileInfoFragment f) {
        fragment = f;
    }

    @Override
    public Drawable getIcon() {
        return fragment.getResources().getDrawable(R.drawable.doctype_link_90);
    }

    @Override
    public CharSequence getTitle() {
        return fragment.getString(R.string.cb__share_via_link_menuitem_text);
    }

    @Override
    public int getType() {
        return 1;
    }
}
