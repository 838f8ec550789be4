/*
 * Handles clicks on the manage-space confirmation dialog. The button index given at construction
 * decides the action, not the which argument.
 */
package com.salesforce.chatter.screen;

import android.content.DialogInterface;

import util.EventsProvider;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int buttonIndex;
    public final ChatterManageSpaceActivity activity;


    public DialogButtonListener( final ChatterManageSpaceActivity activity, final int buttonIndex ) {
        this.buttonIndex = buttonIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick( final DialogInterface dialog, final int which ) {
        switch ( buttonIndex ) {
            case 0: // sign out
                // Registering before signing out lets LogoutComplete events reach the activity's
                // onEvent. Index 1 and any other value just finish the activity.
                EventsProvider.getEventsObserver().registerObserver( activity );
                activity.signOutAllAccounts();
                break;
            default: // CANCEL
                activity.finish();
                break;
        }
    }
}
