package com.salesforce.feedsdk.events;

import android.view.View;

import androidx.annotation.StringRes;

/**
 * A click on a row of a feed dialog: the clicked view, the string resource id of the row and the
 * tag of the dialog it belongs to, so a subscriber can tell its own dialogs apart.
 */
public class DialogClickEvent
{
    private final View view;
    private final @StringRes int resID;
    private final String tag;

    public DialogClickEvent(View view, @StringRes int resID, String tag)
    {
        this.view = view;
        this.resID = resID;
        this.tag = tag;
    }

    public @StringRes int getResID()
    {
        return resID;
    }

    public String getTag()
    {
        return tag;
    }
}
