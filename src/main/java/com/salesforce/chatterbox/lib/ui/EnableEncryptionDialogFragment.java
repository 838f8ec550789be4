/*
 * A modal dialog with the encryption title and message and a single list entry. Tapping the entry
 * opens the system security settings.
 */
package com.salesforce.chatterbox.lib.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;

import com.salesforce.android.common.ui.P1ModalDialog;
import com.salesforce.chatterbox.lib.R;

import java.util.ArrayList;

public class EnableEncryptionDialogFragment extends P1ModalDialog<String> {
	public static EnableEncryptionDialogFragment newInstance()
	{
		return new EnableEncryptionDialogFragment();
	}

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The list is rebuilt on each call and must be filled before super.onCreateDialog builds
        // the dialog from it.
        dialogList = new ArrayList<String>();
        dialogList.add(getResources().getString(R.string.cb__encr_settings));

        return super.onCreateDialog(savedInstanceState);
    }

	public EnableEncryptionDialogFragment()
	{
		super(R.string.cb__encr_title,R.string.cb__encr_msg);
	}

    @Override
    public void onItemClick(AdapterView<?> listView, View parentView, int which, long resourceId) {
        // Any tap opens security settings, since the list has one entry and which is ignored.
        Intent i = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        startActivity(i);
        this.dismiss();// do this last
    }
}
