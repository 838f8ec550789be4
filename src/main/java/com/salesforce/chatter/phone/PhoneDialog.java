/*
 * Wraps the shared mini dialer dialog to record phone analytics. A dial press tags whether the
 * number contains a comma or semicolon and marks the session as having made a call. A dismissal
 * without a preceding dial is tagged as cancelled. The dialed flag links the two callbacks and is
 * cleared on every dismissal, so each showing of the dialog starts fresh.
 */
package com.salesforce.chatter.phone;

import android.content.Context;
import android.content.DialogInterface;

import com.salesforce.android.common.util.TextUtil;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.salesforce1.dialer.outgoing.MiniPhoneDialog;
import com.salesforce.util.AnalyticsHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneDialog extends MiniPhoneDialog
{
    /**
     * Matches a comma or semicolon anywhere in the number. For "555-1234,,99", find() succeeds, so
     * the call is tagged "Yes".
     */
    public static final Pattern APEX = Pattern.compile("[,;]");
    private boolean dialed = false;
    
    @Override
    public Context getApplicationContext()
    {
        return ChatterApp.APP;
    }
    
    @Override
    public void dialButtonPressed()
    {    	
        String number = getPhoneNumber();
        // track extendedDial usage
        if (!TextUtil.isEmptyTrimmed(number))
        {
            Matcher m = APEX.matcher(number);
			if (m.find())
            {
                AnalyticsHelper.tagPhoneCall("Yes");
            }
            else
            {
                AnalyticsHelper.tagPhoneCall("No");
            }
        }

        // Set before dismissal can run, so onDismiss does not tag this showing as cancelled.
        dialed = true;
        AnalyticsHelper.RECORD_SESSION.setAttribute("Made Phone Call", "Yes");
        
        // Analytics are recorded before the base class handles the press.
        super.dialButtonPressed();
    }
    
    @Override
    public void onDismiss(DialogInterface ddi)
    {
    	if (!dialed)
    	{
    		AnalyticsHelper.tagPhoneCall("Cancelled");
    	}
    	// Reset so the next showing of the dialog is judged on its own.
    	dialed = false;

        super.onDismiss(ddi);
    }

    /**
     * Empty body: idle callbacks do nothing in this dialog.
     */
    @Override
    public void onIdleAction() {

    }
}
