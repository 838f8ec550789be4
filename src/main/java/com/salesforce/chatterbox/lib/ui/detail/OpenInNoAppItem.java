/*
 * Placeholder grid entry with a null icon and a title string from the fragment. Its default type
 * is -1, and the item click listener ignores taps on it.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.graphics.drawable.Drawable;

import com.salesforce.chatterbox.lib.R;

/**
 * Represents nothing because there's nothing the user can do.
 */
public final class OpenInNoAppItem extends OpenInItem {
    public final FileInfoFragment fragment;

    public OpenInNoAppItem(FileInfoFragment f) {
        fragment = f;
    }

    @Override
    public Drawable getIcon() {
        return null;
    }

    @Override
    public CharSequence getTitle() {
        return fragment.getString(R.string.open_in_no_apps_title);
    }
}
