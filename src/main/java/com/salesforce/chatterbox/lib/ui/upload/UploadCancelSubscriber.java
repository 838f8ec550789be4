package com.salesforce.chatterbox.lib.ui.upload;

import android.os.Bundle;

/**
 * Event posted when the user confirms cancelling an upload.
 */
public final class UploadCancelSubscriber {

    /**
     * The same bundle the dialog would hand to an activity listener.
     */
    public Bundle arguments;
}
