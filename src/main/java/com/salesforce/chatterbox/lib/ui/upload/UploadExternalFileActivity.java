/*
 * Turns content shared in from another app into the upload details screen. A stream extra is
 * resolved to a local file, while a text extra is written to a new temporary .txt file in the
 * app's files directory. Either way, an upload intent for the root folder with source External is
 * built, and its extras become the fragment's arguments. If neither extra is present, or resolving
 * or writing fails, no fragment is returned and the base activity finishes.
 */
package com.salesforce.chatterbox.lib.ui.upload;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.common.base.Joiner;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.util.NetworkUtils;

import app.startup.ContentUriResolver;
import app.startup.FileWithDetails;
import app.log.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts an upload of a file or text that another app shares with this one.
 */
public class UploadExternalFileActivity extends UploadFileActivity {

    @Override
    public final Fragment createContentFragment() {
        Bundle extras = null;
        Intent intent = getIntent();
        String incomingType = intent.getType();
        // Logs only the extra keys, joined by commas, not their values.
        AppLogger.logDebug("external intent is " + intent + " hasStream=" + intent.hasExtra(Intent.EXTRA_STREAM) + " hasText=" + intent.hasExtra(Intent.EXTRA_TEXT)
                + " extras=" + (intent.getExtras() == null ? "" : Joiner.on(",").join(intent.getExtras().keySet())));
        // A stream takes precedence when both a stream and text are present.
        if (intent.hasExtra(Intent.EXTRA_STREAM)) {
            Uri attachedUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            FileWithDetails contentUriResult = ContentUriResolver.resolveUri(this, attachedUri, incomingType);
            Intent newIntent = null;
            if (contentUriResult != null) {
                newIntent = newUploadIntent(this, contentUriResult.file, contentUriResult.mimeType, contentUriResult.name, null, "root",
                        contentUriResult.deleteWhenDone, "External");
            }
            // A null resolver result leaves extras null.
            extras = newIntent == null ? null : newIntent.getExtras();
        } else if (intent.hasExtra(Intent.EXTRA_TEXT)) {
            String stringData = intent.getStringExtra(Intent.EXTRA_TEXT);
            File tmpFile = null;
            try {
                // If the file cannot be created, a toast is shown and tmpFile stays null, so the
                // write step below is skipped.
                tmpFile = File.createTempFile("ext", ".txt", getFilesDir());
            } catch (IOException ex) {
                AppLogger.logWarningWithCause("Unable to create tmp file", ex);
                NetworkUtils.showToast(this, getString(R.string.error_temp_file_save_failed), Toast.LENGTH_LONG, false);
            }
            if (tmpFile != null) {
                try (FileOutputStream ostr = new FileOutputStream(tmpFile)) {
                    // The text is written as UTF-8 bytes.
                    ostr.write(stringData.getBytes("UTF-8"));
                    // The temporary file is passed with deleteWhenDone set to true. Name and
                    // description are empty strings, and the type is the incoming MIME type.
                    Intent newIntent = newUploadIntent(this, tmpFile, incomingType, "", "", "root", true, "External");
                    extras = newIntent.getExtras();
                } catch (IOException ioex) {
                    AppLogger.logError("Error while writing out file", ioex);
                    // A write failure leaves extras null, so no fragment is created.
                    extras = null;
                }
            }
        }
        Fragment fragment = null;
        if (extras != null) {
            fragment = new UploadDetailsFragment();
            fragment.setArguments(extras);
        }

        return fragment;
    }

}
