/*
 * Hosts an upload edit screen in the edit_container of its layout. On a fresh start it asks
 * createContentFragment for the fragment, and subclasses override that method; if no fragment
 * comes back, the activity finishes. newUploadIntent packs the file path and upload details into
 * intent extras, which become that fragment's arguments. Back and up both open the cancel dialog.
 * A confirmed cancel tells the hosted UploadFragmentBase to cancel, sets RESULT_CANCELED and
 * finishes.
 */
package com.salesforce.chatterbox.lib.ui.upload;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.ui.ChatterboxActivity;

import app.windowmetrics.StringUtils;
import support.InsetsHelper;

import java.io.File;

public class UploadFileActivity extends ChatterboxActivity implements CancelUploadDialogFragment.CancelUploadDialogListener {
    /**
     * Only the file's absolute path is stored, under "url". UploadFragmentBase reads "mime_type"
     * and "url" back to decide the content type.
     */
    public static Intent newUploadIntent(FragmentActivity activity, File contentFile, String mimeType, String name, String description, String parentFolderId,
            boolean deleteWhenDone, String sourceOfUpload) {
        Intent intent = new Intent(activity, UploadFileActivity.class);
        intent.putExtra("url", contentFile.getAbsolutePath());
        intent.putExtra("folder_id", parentFolderId);
        intent.putExtra("mime_type", mimeType);
        intent.putExtra("name", name);
        intent.putExtra("description", description);
        intent.putExtra("delete_when_done", deleteWhenDone);
        intent.putExtra("source_of_upload", sourceOfUpload);

        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upload_edit_container);
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // On recreation the fragment manager restores the existing fragment, so no new one is
        // created or added.
        if (savedInstanceState == null) {
            Fragment fragment = createContentFragment();
            if (fragment == null) {
                // Finishing here avoids showing an empty container when a subclass returns no
                // fragment.
                finish();
            } else {
                FragmentManager fragmentManager = getSupportFragmentManager();
                a_2 transaction = StringUtils.beginTransaction(fragmentManager, fragmentManager);
                // 1 is the fragment "add" operation
                transaction.h(R.id.edit_container, fragment, null, 1);
                transaction.o(false);
            }
        }
        ViewGroup container = (ViewGroup) findViewById(R.id.container);
        // Insets are applied on every creation, including restores.
        InsetsHelper.applyInsets((ViewGroup) container);
    }

    /**
     * By default this is a details fragment that gets the intent extras as its arguments.
     */
    public Fragment createContentFragment() {
        Fragment fragment = new UploadDetailsFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through onBackPressed, so it shows the same cancel confirmation that back
            // does.
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Passing null gives the dialog a fresh arguments bundle.
        CancelUploadDialogFragment.newInstance(null).show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public final void onConfirmCancelUpload(Bundle args) {
        // The hosted fragment is found by its container id and cast to UploadFragmentBase. Its
        // cancelUpload runs before the result is set and the activity finishes.
        UploadFragmentBase fragment = (UploadFragmentBase) getSupportFragmentManager().findFragmentById(R.id.edit_container);
        fragment.cancelUpload();
        setResult(RESULT_CANCELED);
        finish();
    }
}
