// The body of another version, kept out of the build: it reloaded the folder through the
// fragment's view model, which this version's UploadFileChooserFragment does not have; here the
// action is the camera permission's granted callback and posts the pending pick.
package com.salesforce.chatterbox.lib.ui.upload;

public final class FileChooserRefreshAction {
    public final Object invoke() {
        this.fragment.viewModel.loadFolder(this.fragment.folderId);
        return Unit.INSTANCE;
    }
}
