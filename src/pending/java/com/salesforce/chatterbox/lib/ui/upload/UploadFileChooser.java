/*
 * Chooser entry for picking an existing file under UPLOAD_FILE; getChooserIntent returns null, so
 * it supplies no intent.
 */
package com.salesforce.chatterbox.lib.ui.upload;

import android.content.Context;
import android.content.Intent;

import com.salesforce.chatterbox.lib.R;

class UploadFileChooser extends FileChooser {

    UploadFileChooser(Context ctx) {
        super(ctx, R.string.cb__new_folder, ChooserID.UPLOAD_FILE, "Choose File");
    }

    @Override
    public Intent getChooserIntent() {
        return null;
    }
}
