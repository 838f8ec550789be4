package com.salesforce.chatterbox.lib.ui.upload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin callback that reloads the fragment's current folder through its view model.
 */
public final class FileChooserRefreshAction implements Function0 {
    public final UploadFileChooserFragment fragment;

    public FileChooserRefreshAction(UploadFileChooserFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.viewModel.loadFolder(this.fragment.folderId);
        return Unit.INSTANCE;
    }
}
