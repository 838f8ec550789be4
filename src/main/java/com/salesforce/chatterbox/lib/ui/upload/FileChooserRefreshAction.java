package com.salesforce.chatterbox.lib.ui.upload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin callback run when the camera permission is granted: hands on the option the user
 * picked.
 */
public final class FileChooserRefreshAction implements Function0 {
    public final UploadFileChooserFragment fragment;

    public FileChooserRefreshAction(UploadFileChooserFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Once the camera permission is granted, the pick waiting in pendingItem goes to the
        // screen that handles it (onFileChooserSelected).
        this.fragment.eventBus.post(this.fragment.pendingItem);
        return Unit.INSTANCE;
    }
}
