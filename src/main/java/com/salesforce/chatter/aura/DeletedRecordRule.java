/*
 * Handles a record-deleted Aura event. If the current Aura screen shows the deleted record, it
 * sets the activity result RECORD_DELETED and tells the screen. In every case it then tags the
 * deletion for analytics and sends the event back into the page as a native:handleEvent script.
 */
package com.salesforce.chatter.aura;

import android.app.Activity;

import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.screen.AuraBaseScreen;
import com.salesforce.util.AnalyticsHelper;

public class DeletedRecordRule extends AuraCallable {
    /** Intent code to send to result of activity to say record was deleted */
    public static final int RECORD_DELETED = 1;

    public DeletedRecordRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() {
        Activity act = getActivity();
        if (act instanceof AuraBaseScreen) {
            final String id = ((AuraBaseScreen) act).getCurrentEntity();
            // A screen with no current entity, or an event without data, never matches; the event
            // is still tagged and forwarded below.
            if (id != null && getArguments().data != null) {
                String recordId = getArguments().data.optString("recordId");
                if (SfdcIdUtil.equals(id, recordId)) {
                    // Result code 1 lets the activity that started this screen see in its result
                    // that the record is gone.
                    act.setResult(RECORD_DELETED);
                    ((AuraBaseScreen) act).recordDeleted();
                }
            }
        }

        AnalyticsHelper.tagRecordDeleted();

        AuraResult result = getArguments();
        // The command becomes eventName, and the JSON data is inlined for the page to stringify
        // and URI-encode.
        getController().loadUrl(String.format(
            "javascript:window.native.fireEvent(\"native:handleEvent\", {\"eventName\":\"%s\", \"eventParams\":encodeURI(JSON.stringify(%s))});",
            result.command, result.data));

        return null;
    }
}
