/*
 * Share-link entry for the open-in grid. It takes its icon and title from the owning fragment's
 * resources and reports type 1, which the item click listener maps to opening the share link
 * dialog.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.graphics.drawable.Drawable;

import com.salesforce.chatterbox.lib.R;

/**
 * Action item, specifically for share actions.
 */
public final class ActionDetailItem extends OpenInItem {

    public final FileInfoFragment fragment;

    public ActionDetailItem(FileInfoFragment f) {
        fragment = f;
    }

    @Override
    public Drawable getIcon() {
        return fragment.getResources().getDrawable(R.drawable.ic_action_share);
    }

    @Override
    public CharSequence getTitle() {
        return fragment.getString(R.string.action_share);
    }

    @Override
    public int getType() {
        return 1;
    }
}
