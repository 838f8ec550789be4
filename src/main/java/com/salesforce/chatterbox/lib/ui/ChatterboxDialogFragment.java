/*
 * Base class for alert dialogs. onCreateDialog builds an AlertDialog.Builder and fills in the
 * title, message, positive button and negative button, in that order, through hooks a subclass may
 * override. Subclasses must provide the positive button and may change the negative button's
 * label.
 */
package com.salesforce.chatterbox.lib.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.salesforce.chatterbox.lib.R;

abstract public class ChatterboxDialogFragment extends DialogFragment {
	protected final int titleId;
	protected final int messageId;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return onCreateDialogBuilder(savedInstanceState).create();
	}

	protected ChatterboxDialogFragment(int titleStringId, int messageStringId) {
		this.titleId = titleStringId;
		this.messageId = messageStringId;
	}

	protected AlertDialog.Builder onCreateDialogBuilder(Bundle savedInstanceState) {
		AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
		setTitle(b);
		setMessage(b);
		setPositiveButton(b);
		setNegativeButton(b);
		return b;
	}

	protected void setTitle(AlertDialog.Builder b) {
		// A resource id of 0 means no title. setMessage treats 0 the same way.
		if (this.titleId != 0) {
			b.setTitle(this.titleId);
		}
	}

	protected void setMessage(AlertDialog.Builder b) {
		if (this.messageId != 0) {
			b.setMessage(this.messageId);
		}
	}

	protected abstract void setPositiveButton(AlertDialog.Builder b);

	protected int getNegativeButtonStringId() {
		return R.string.cb__cancel;
	}

	protected void setNegativeButton(AlertDialog.Builder b) {
		// The negative button only dismisses this fragment. Its label comes from
		// getNegativeButtonStringId, which defaults to cancel.
		b.setNegativeButton(getNegativeButtonStringId(),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						dismiss();
					}
				});
	}
}
