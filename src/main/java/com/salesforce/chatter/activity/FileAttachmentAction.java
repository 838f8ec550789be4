/*
 * Wraps one target object for two RxJava roles, and the cast in each method sets what the target
 * must be. As a Consumer it publishes a picked file as a share through a share-intent route. As an
 * Action it opens a file attachment through a deep-link value handler.
 */
package com.salesforce.chatter.activity;

import com.salesforce.chatter.R;
import app.startup.FileWithDetails;

import com.salesforce.feedsdk.util.FileAttachment;
import com.salesforce.util.NetworkUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class FileAttachmentAction implements Action, Consumer {
    public final Object target;

    public FileAttachmentAction(Object obj) {
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        FileWithDetails fileResult = (FileWithDetails) obj;
        ShareIntentRoute shareIntentRoute = (ShareIntentRoute) this.target;
        // A null result, or one missing its file or its name, shows the same toast and shares
        // nothing.
        if (fileResult == null) {
            NetworkUtils.showToast(shareIntentRoute.activity, shareIntentRoute.activity.getString(R.string.file_attachment_action_res_toast), 1, false);
        } else if (fileResult.file == null || fileResult.name == null) {
            NetworkUtils.showToast(shareIntentRoute.activity, shareIntentRoute.activity.getString(R.string.file_attachment_action_res_toast), 1, false);
        } else {
            // The share gets the file's absolute path and its name, with null as the first
            // argument.
            shareIntentRoute.publishShare(null, new FileAttachment(fileResult.file.getAbsolutePath(), fileResult.name, true));
        }
    }

    @Override
    public void run() {
        DeepLinkValueHandler.openFileAttachment((DeepLinkValueHandler) this.target);
    }
}
