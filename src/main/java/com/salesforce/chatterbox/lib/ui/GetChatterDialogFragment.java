package com.salesforce.chatterbox.lib.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.View;
import android.widget.AdapterView;

import com.salesforce.android.common.ui.P1ModalDialog;
import com.salesforce.chatterbox.lib.R;

import java.util.ArrayList;
import java.util.List;

public class GetChatterDialogFragment extends P1ModalDialog<String> {
	public static DialogFragment newInstance()
	{
		return new GetChatterDialogFragment();
	}
	public GetChatterDialogFragment()
	{
		super(R.string.cb__chatter_me_not,R.string.cb__chatter_me_not_msg);
	}

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Built before super.onCreateDialog, which reads the list through getListItems.
        dialogList = new ArrayList<String>();
        dialogList.add(getResources().getString(R.string.cb__chatter_install));
        return super.onCreateDialog(savedInstanceState);
    }



    @Override
    public void onItemClick(AdapterView<?> listView, View parentView, int which, long resourceId) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.salesforce.chatter"));
        startActivity(i);
        this.dismiss(); // do this last
    }


    @Override
    public List<String> getListItems(){
       return dialogList;
    }

}
