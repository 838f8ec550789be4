/*
 * Opens a record from a data URI without showing any UI of its own. The record id is the last path
 * segment of the launch intent's data, which is handed to the record home intent with the
 * launched-from-native extra. The activity finishes on both paths, logging a severe error when no
 * data URI is present.
 */
package com.salesforce.chatter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.salesforce.android.common.logging.LogFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class RecordIntentHandler extends Activity {
    private static final String TAG = RecordIntentHandler.class.getSimpleName();
    private static Logger logger = LogFactory.getLogger(RecordIntentHandler.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent.getData() == null) {
            String errorMsg = "no record ID for record home";
            logger.logp(Level.SEVERE, TAG, "onCreate", errorMsg);
            finish();
        } else {
            // For a URI whose path is /record/ABC the id passed on is "ABC".
            String sfdcId = intent.getData().getLastPathSegment();

            Intent homeIntent = Intents.getRecordHomeIntent(RecordIntentHandler.this, sfdcId);

            startActivity(Intents.addLaunchedFromNativeExtra(homeIntent));
            finish();
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so Calligraphy can apply its fonts to this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
