/*
 * Offers a modal list of four upload sources and, on a tap, starts the matching activity for a
 * result on the host activity. onCreateDialog fills dialogList and actionHelpers in lockstep, so
 * the label at index i belongs to the action at index i, and the superclass then builds the dialog
 * from dialogList. onItemClick maps a tapped row back to its action by subtracting one, runs it
 * and dismisses. Results come back to the host activity rather than this fragment, since every
 * action calls startActivityForResult on that activity.
 */
package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.View;
import android.widget.AdapterView;

import com.salesforce.android.common.ui.P1ModalDialog;
import com.salesforce.chatter.R;
import com.salesforce.chatterbox.lib.ui.list.FileListActivity;
import com.salesforce.util.ActivityHelpers;
import com.salesforce.util.CameraHelper;

import java.util.ArrayList;
import java.util.List;

public class UploadFileChooserFragment extends P1ModalDialog<String> {
    protected static final int CB_FILE_CHOOSE_CODE = 23;

    private final CameraHelper mCameraHelper;
    /**
     * Parallel to dialogList and rebuilt on every onCreateDialog, so a new source must add one
     * label and one helper together, in the same order.
     */
    protected List<ActionHelper> actionHelpers;

    public static DialogFragment newInstance() {
        return new UploadFileChooserFragment();
    }

    public UploadFileChooserFragment() {
        super(R.string.cb__upload_title, 0);
        mCameraHelper = CameraHelper.getInstance();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialogList = new ArrayList<String>();
        actionHelpers = new ArrayList<ActionHelper>();

        // Captured once here and used by every action below when it later runs.
        final Activity activity = getActivity();

        dialogList.add(getResources().getString(R.string.take_photo));
        actionHelpers.add(new ActionHelper() {

            @Override
            public void execute() {
                Intent intent = mCameraHelper.launchCameraIntent(activity);
                // The camera starts only when the helper reports external storage as available and
                // has returned an intent; otherwise nothing launches, though onItemClick still
                // dismisses the dialog.
                if (!mCameraHelper.showErrorToastIfExternalStorageNotAvailable(activity)
                        && intent != null) {
                    // set extra for OnActivityResult of parent activity
                    // to avoid unnecessary background check when returning from camera
                    activity.getIntent().putExtra("skip_background_check", true);
                    activity.startActivityForResult(intent, 2);
                }
            }

        });

        dialogList.add(getResources().getString(R.string.choose_photo));
        actionHelpers.add(new ActionHelper() {

            @Override
            public void execute() {
                // set extra for OnActivityResult of parent activity
                // to avoid unnecessary background check when returning from gallery
                activity.getIntent().putExtra("skip_background_check", true);
                activity.startActivityForResult(mCameraHelper.launchGalleryIntent(activity), 3);
            }
        });

        dialogList.add(getResources().getString(R.string.choose_sf_file));
        actionHelpers.add(new ActionHelper() {
            @Override
            public void execute() {
                Intent cbIntent = new Intent(activity, FileListActivity.class);
                // Unlike the other three sources, this one sets no skip_background_check extra on
                // the host activity's intent.
                cbIntent.putExtra("ACTION_FILES", true);
                ActivityHelpers.setAllowRotation(cbIntent, true);
                activity.startActivityForResult(cbIntent, 50);
            }
        });

        dialogList.add(getResources().getString(R.string.choose_device_file));
        actionHelpers.add(new ActionHelper() {
            @Override
            public void execute() {
                // set extra for OnActivityResult of parent activity
                // to avoid unnecessary background check when returning from file browser
                activity.getIntent().putExtra("skip_background_check", true);
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // Any MIME type is accepted, and CATEGORY_OPENABLE limits results to content that
                // can be opened as a stream; the chooser lets the user pick the app.
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                activity.startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.cb__upload_choose_app)), 51);
            }
        });

        return super.onCreateDialog(savedInstanceState);
    }

    protected interface ActionHelper {
        void execute();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // we subtract one because the first list position is not an action
        if (position != 0) {
            actionHelpers.get(position - 1).execute();
            dismiss();
        }
    }
}
