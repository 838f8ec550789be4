/*
 * Base for one entry in the upload chooser. It holds the host activity, a label resolved from a
 * string resource, the chooser type and a source name. Subclasses supply the launch intent and may
 * override availability, exclusivity and self-handled selection. createIntentFromData turns a
 * picked content result into an upload intent.
 */
package com.salesforce.chatterbox.lib.ui.upload;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.startup.ContentUriResolver;
import app.startup.FileWithDetails;

public abstract class FileChooserOption {
    public final FragmentActivity activity;
    public final String label;
    public final FileChooserType option;
    public final String source;

	public FileChooserOption(FragmentActivity hostActivity, int labelStringId, FileChooserType option, String source) {
        activity = hostActivity;
        // The label is resolved once, here. toString returns it, so a list adapter that relies on
        // toString shows this text.
        label = hostActivity.getString(labelStringId);
        this.option = option;
        this.source = source;
    }

    public boolean isAvailable() {
        return true;
    }

    @Override
    public final String toString() {
        return label;
    }

    public abstract Intent createIntent();

    /**
     * Returns true when the option has dealt with its selection itself; otherwise the host
     * launches createIntent().
     */
    public boolean handleSelection() {
        return false;
    }

    public boolean isExclusive() {
        return false;
    }

    public Intent createIntentFromData(FragmentActivity activity, Intent data, String currentFolderId) {
        // Returns null when the resolver returns null. Otherwise the upload targets
        // currentFolderId, with a null description and this option's source.
        FileWithDetails contentUriResult = ContentUriResolver.resolveUri(activity, data.getData(), data.getType());
		return contentUriResult == null ? null : UploadFileActivity.newUploadIntent(activity, contentUriResult.file, contentUriResult.mimeType, contentUriResult.name, null, currentFolderId, contentUriResult.deleteWhenDone, source);
    }
}
