/*
 * Background task that turns a picked-file intent into an activity launch from the file list
 * activity. The caller fills activityRef, intent and uploader before executing, and the activity
 * is held weakly so that a collected activity is skipped. onPreExecute shows the progress bar.
 * doInBackground asks the uploader for an intent and then either starts it or shows a toast.
 * onPostExecute or onCancelled hides the bar and drops the reference.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.content.Intent;
import android.os.AsyncTask;

import com.salesforce.android.common.ui.LaserProgressBar;
import com.salesforce.chatterbox.lib.ui.ChatterboxActivity;
import com.salesforce.chatterbox.lib.ui.upload.FileChooserOption;
import com.salesforce.util.NetworkUtils;

import java.lang.ref.WeakReference;

public final class OpenFileTask extends AsyncTask<Void, Void, Void> {
    public WeakReference<FileListActivity> activityRef;
    public Intent intent;
    public FileChooserOption uploader;

    @Override
    public final Void doInBackground(Void[] voidArr) {
        WeakReference<FileListActivity> weakReference = this.activityRef;
        if (weakReference != null) {
            FileListActivity fileListActivity = weakReference.get();
            if (fileListActivity != null) {
                Intent c = this.uploader.createIntentFromData(fileListActivity, this.intent, "root");
                // A task cancelled while createIntentFromData ran neither shows a toast nor starts
                // anything.
                if (!isCancelled()) {
                    if (c == null) {
                        NetworkUtils.showToast(fileListActivity, fileListActivity.getString(R.string.file_picker_callback_res_toast), 0, false);
                    } else {
                        Intent intent = fileListActivity.getIntent();
                        if (intent != null) {
                            // Branding extras from the activity's own launch intent are copied
                            // onto the new intent so they reach the started screen.
                            ChatterboxActivity.copyBrandingExtras(c, intent.getExtras());
                        }
                        fileListActivity.startActivity(c);
                    }
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public final void onCancelled(Void r3) {
        super.onCancelled(r3);
        WeakReference<FileListActivity> weakReference = this.activityRef;
        if (weakReference != null) {
            FileListActivity fileListActivity = weakReference.get();
            if (fileListActivity != null) {
                LaserProgressBar.setLaserVisibility(fileListActivity, false);
                // After the reference is cleared and set to null, any later callback on this task
                // finds no activity and does nothing.
                this.activityRef.clear();
                this.activityRef = null;
            }
        }
    }

    @Override
    public final void onPostExecute(Void r3) {
        super.onPostExecute(r3);
        WeakReference<FileListActivity> weakReference = this.activityRef;
        if (weakReference != null) {
            FileListActivity fileListActivity = weakReference.get();
            if (fileListActivity != null) {
                LaserProgressBar.setLaserVisibility(fileListActivity, false);
                this.activityRef.clear();
                this.activityRef = null;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        WeakReference<FileListActivity> weakReference = this.activityRef;
        if (weakReference != null && weakReference.get() != null) {
            // The progress bar is shown only if the activity is still reachable when the task
            // starts.
            LaserProgressBar.setLaserVisibility(this.activityRef.get(), true);
        }
    }
}
