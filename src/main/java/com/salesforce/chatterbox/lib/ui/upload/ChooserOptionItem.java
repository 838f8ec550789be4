/*
 * Builds the launch intent for the photo-picking and file-picking options of the upload chooser,
 * using the mode fixed at construction.
 */
package com.salesforce.chatterbox.lib.ui.upload;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatterbox.lib.R;

public final class ChooserOptionItem extends FileChooserOption {
	static final int MODE_CHOOSE_FILE = 0;
	static final int MODE_CHOOSE_PHOTO = 1;
	static final int MODE_UPLOAD_FILE = 2;

	public final int mode;

	public ChooserOptionItem(FragmentActivity activity, int labelId, FileChooserType option, String source, int mode) {
		super(activity, labelId, option, source);
		this.mode = mode;
	}

	@Override
	public final Intent createIntent() {
		// Any mode other than photo or file, including MODE_UPLOAD_FILE, falls through and returns
		// null.
		switch (mode) {
			case MODE_CHOOSE_PHOTO: {
				// Picks from the external-storage image collection, where the camera roll is.
				return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			}

			case MODE_CHOOSE_FILE: {
				Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
				// The wildcard type together with CATEGORY_OPENABLE limits results to content that
				// can be opened as a stream. The system chooser is titled with the select-file
				// string.
				fileIntent.setType("*/*");
				fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
				return Intent.createChooser(fileIntent, activity.getString(R.string.dialog_select_file_select_file));
			}
		}
		return null;
	}
}
