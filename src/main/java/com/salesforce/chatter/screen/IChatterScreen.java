package com.salesforce.chatter.screen;

import com.salesforce.mocha.MochaClient;

import android.view.View;

import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;

/**
 * Defines methods that are common to Chatter screens
 *
 */
public interface IChatterScreen {

    /**
     * Returns the client this screen uses for remote calls.
     */
    public SalesforceRemoteClient getConnectClient();

    public void showToast(int msgId);

    public boolean keepSelectionHighlighted();

    public void showTitle(int id);

    /**
     * Shows the given message resource in the no-data view found in v, or in the screen when v is
     * null.
     */
    public void showHasNoData(View v, int message);

    /**
     * The older REST client of the user's org (group, user and feed tasks post through it).
     */
    public MochaClient getMochaClient();

    public void showHidePostIcon(boolean show);

    /**
     * Whether the screen shows as a pop-over.
     */
    public boolean isPopOver();

}
