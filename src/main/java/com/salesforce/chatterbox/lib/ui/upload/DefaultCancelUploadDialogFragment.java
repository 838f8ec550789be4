/*
 * A cancel-upload dialog with its own title string, set in the constructor on a fresh bundle
 * rather than through newInstance.
 */
package com.salesforce.chatterbox.lib.ui.upload;

import android.os.Bundle;

import com.salesforce.chatterbox.lib.R;

public class DefaultCancelUploadDialogFragment extends CancelUploadDialogFragment {
    public DefaultCancelUploadDialogFragment() {

        Bundle args = new Bundle();
        args.putInt("TITLE_ID", R.string.dialog_cancel_default_upload_title);
        args.putInt("MESSAGE_ID", 0);

        super.setArguments(args);
    }
}
