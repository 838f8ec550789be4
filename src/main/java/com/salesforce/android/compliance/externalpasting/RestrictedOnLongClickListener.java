/*
 * A long-click listener whose restriction flag is fixed when it is built.
 */
package com.salesforce.android.compliance.externalpasting;

import android.view.View;

import com.salesforce.android.compliance.ComplianceBus;

public class RestrictedOnLongClickListener implements View.OnLongClickListener {
    private final boolean isRestricted;
    public RestrictedOnLongClickListener(boolean isRestricted) {
        this.isRestricted = isRestricted;
    }

    @Override
    public boolean onLongClick(View v) {
       // Returning true consumes the long click after the event is posted. Returning false lets
       // the view's normal long-click handling run.
       if (isRestricted) {
           ComplianceBus.getInstance().post(new RestrictedLongClickComplianceEvent());
           return true;
       }
       return false;
    }
}
