/*
 * A single object serves the files fragment as four callbacks. The filter drops intents once the
 * fragment's disposable is disposed, and run shows the laser progress bar. The consumer launches
 * the resolved intent, and the last callback adapts activity results. accept hides the progress
 * bar in both of its branches, balancing run.
 */
package com.salesforce.chatter.files;

import com.salesforce.chatter.R;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.salesforce.android.common.ui.LaserProgressBar;
import com.salesforce.chatterbox.lib.ui.ChatterboxActivity;
import com.salesforce.util.NetworkUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public final class FilePickerCallback implements Predicate<Intent>, Consumer<Intent>, Action, ActivityResultCallback<Uri> {
    
    public final ChatterFilesFragment fragment;

    public FilePickerCallback(ChatterFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean test(Intent intent) {
        return !fragment.getDisposable().isDisposed();
    }

    @Override
    public void run() {
        LaserProgressBar.setLaserVisibility(fragment.getActivity(), true);
    }

    @Override
    public void accept(Intent intent) {
        if (intent == null) {
            // When there is no intent to start, the user sees a toast instead.
            NetworkUtils.showResToast(fragment.getActivity(), R.string.file_picker_callback_res_toast, 0);
        } else {
            // The host activity's branding extras are copied first, so the launched screen carries
            // the same branding.
            ChatterboxActivity.copyBrandingExtras(intent, fragment.getActivity().getIntent().getExtras());
            fragment.startActivity(intent);
        }
        LaserProgressBar.setLaserVisibility(fragment.getActivity(), false);
    }

    @Override
    public void onActivityResult(Uri uri) {
        // The Uri result is turned into the older onActivityResult form with request code 0. A
        // non-null Uri gives RESULT_OK and null gives RESULT_CANCELED, and the data intent is
        // built either way.
        fragment.onActivityResult(0, (uri != null) ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent().setData(uri));
    }
}
