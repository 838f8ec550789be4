/*
 * Contract for an action bar overflow that can be shown, hidden and given an OverflowAdapter.
 */
package com.salesforce.nativeactionbar;

import androidx.fragment.app.FragmentManager;

public interface ActionBarOverflow {
    void show(FragmentManager fragmentManager, String tag);

    void hide();

    void setAdapter(OverflowAdapter adapter);
}
