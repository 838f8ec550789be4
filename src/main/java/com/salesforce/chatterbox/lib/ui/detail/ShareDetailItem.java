/*
 * Viewer target that opens the app's own FileShareActivity for the fragment's current file.
 * createIntent copies the file id, version number and title into extras and adds the host intent's
 * branding extras. Its type 0 makes the item click listener route it to the fragment's shareFile,
 * and getTargetPackage reports this app's package name.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.chatterbox.lib.ui.ChatterboxActivity;
import com.salesforce.chatterbox.lib.ui.share.FileShareActivity;

/**
 * Shared intent item, specifically to the {@link FileShareActivity}
 */
public final class ShareDetailItem extends ViewerTarget {

    public final FileInfoFragment fragment;

    public ShareDetailItem(FileInfoFragment f) {
        fragment = f;
    }

    @Override
    public Intent createIntent() {
        final FragmentActivity a = fragment.getActivity();
        FileInfo fi = fragment.fileInfo;
        Intent intent = new Intent(a, FileShareActivity.class);
        intent.putExtra("sfdc_id", fi.id);
        intent.putExtra("version", fi.versionNumber);
        intent.putExtra("name", fi.title);
        // The host is cast to ChatterboxActivity, so this item needs such a host. Branding extras
        // are copied only when the host has an intent.
        Intent i = ((ChatterboxActivity) fragment.getActivity()).getIntent();
        if (i != null) {
            ChatterboxActivity.copyBrandingExtras(intent, i.getExtras());
        }
        return intent;
    }

    @Override
    public Drawable getIcon() {
        return fragment.getResources().getDrawable(R.drawable.ic_action_share);
    }

    @Override
    public CharSequence getTitle() {
        return fragment.getString(R.string.share_shared_file);
    }

    @Override
    public int getType() {
        // Type 0 routes this item to the fragment's shareFile rather than the share link dialog.
        return 0;
    }

    @Override
    public String getTargetPackage(){
        return fragment.getActivity().getApplicationContext().getPackageName();
    }
}
