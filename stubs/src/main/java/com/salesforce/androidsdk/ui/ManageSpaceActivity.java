/*
 * Stand-in for the platform's mobile SDK class ManageSpaceActivity: the screen the system opens
 * from the app's storage settings; asks whether to sign out (which clears the app's data).
 */
package com.salesforce.androidsdk.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import app.salesforce2.ManageSpaceClickListener;

public class ManageSpaceActivity extends Activity {

    /** Request code of this screen. */
    public static final int c = 0;

    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = f();
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /** The sign-out question. */
    public AlertDialog f() {
        return new AlertDialog.Builder(this)
                .setMessage("Sign out of all accounts and clear the app's data?")
                .setPositiveButton(android.R.string.ok, new ManageSpaceClickListener(this, 0))
                .setNegativeButton(android.R.string.cancel, new ManageSpaceClickListener(this, 1))
                .create();
    }
}
