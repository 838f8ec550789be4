package com.salesforce.chatter.offline;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.text.TextUtils;

import com.salesforce.aura.CordovaController;
import com.salesforce.chatter.R;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * OfflineSyncDialogManagerImpl manages the UI dialogs to set the Offline Sync progress.
 */
public class OfflineSyncDialogManagerImpl implements OfflineSyncDialogManager {

    /**
     * When null, the Cordova controller's activity is used instead.
     */
    protected Activity mActivity = null; // activity (aka cordova activity) for current state

    public OfflineSyncDialogManagerImpl() {
    }

    /**
     * Constructor where Activity to be used for Offline Sync must be provided.
     *
     * @param activity activity
     */
    public OfflineSyncDialogManagerImpl(@Nullable Activity activity) {
        mActivity = activity;
    }


    protected OfflineSyncMergeDialogFragment createConfirmationDialog(@Nonnull OfflineSyncManager syncManager) {

        Activity context = getActivityContext();

        final OfflineSyncMergeDialogFragment confirmationDialog = new OfflineSyncMergeDialogFragment();
        confirmationDialog.setSyncManager(syncManager);

        // Update the dialog with previous sync timestamp, if any
        long lastSyncMillis = OfflineSyncUtil.getLastOfflineSyncTimeMillis(context);
        // Zero means no sync has been recorded yet, so the dialog keeps its default timestamp
        // text.
        if (lastSyncMillis != 0) {
            final String lastSyncTimestamp = OfflineSyncUtil.formatLastOfflineSyncTimestamp(context, lastSyncMillis);
            confirmationDialog.setConfirmationTimestampText(lastSyncTimestamp);
        }
        return confirmationDialog;
    }

    @Override
    public void displayConfirmationDialog(@Nonnull OfflineSyncManager syncManager, @Nonnull Activity activityContext) {
        final OfflineSyncMergeDialogFragment confirmationDialog = createConfirmationDialog(syncManager);

        // Show a confirmation dialog box on the given context
        showOrReplaceDialog(confirmationDialog, activityContext);
    }

    @Override
    public void displayErrorDialog() {
        displayErrorDialog(null);
    }

    @Override
    public void displayErrorDialog(@Nullable String errorMsg) {
        // Only updates a merge dialog that is already showing; if none is showing, nothing
        // happens.
        final OfflineSyncMergeDialogFragment errorDialog = getSyncMergeDialog(getActivityContext());
        if (errorDialog != null) {
            // An empty or null message leaves the dialog's default error text in place.
            if (!TextUtils.isEmpty(errorMsg)) {
                errorDialog.setErrorMessageText(errorMsg);
            }
            errorDialog.displayErrorView();
        }
    }

    @Override
    public void displayProgressDialog(@Nonnull OfflineSyncManager syncManager) {
        final OfflineSyncMergeDialogFragment progressDialog = getSyncMergeDialog(getActivityContext());
        if (progressDialog != null) {
            progressDialog.setSyncManager(syncManager);
            progressDialog.displayProgressView();
        }
    }

    @Override
    public void displaySuccessDialog() {
        displaySuccessDialog(true);
    }

    @Override
    public void displaySuccessDialog(boolean newRecordsSynced) {
        final OfflineSyncMergeDialogFragment successDialog = getSyncMergeDialog(getActivityContext());
        if (successDialog != null) {
            if (!newRecordsSynced) {
                // Change the string in the success dialog's header when there are no records to sync,
                // so the user knows the data set is current
                successDialog.setSuccessMessageText(getActivityContext().getString(R.string.offline_sync_sync_complete_uptodate));
            }
            successDialog.displaySuccessView();
        }
    }

    @Override
    public Activity getActivityContext() {
        // Checked on every call, so a later setActivity takes effect at once.
        return mActivity != null ? mActivity : CordovaController.getInstance().getCordovaContext();
    }

    /**
     * Get the Offline Sync lightbox
     * @param context context
     * @return OfflineSyncMergeDialogFragment
     */
    protected OfflineSyncMergeDialogFragment getSyncMergeDialog(@Nonnull Activity context) {
        DialogFragment dialog = getCurrentDialog(context);
        // Returns null when no dialog is showing or the tagged one is of another type.
        return dialog instanceof OfflineSyncMergeDialogFragment ? (OfflineSyncMergeDialogFragment) dialog : null;
    }

    /**
     * Gets the current dialog for the specified activity context, if any
     *
     * @param context activity context
     * @return current dialog, if any
     */
    protected DialogFragment getCurrentDialog(@Nonnull Activity context) {
        // All sync dialogs share this tag; at most one is found per activity.
        Fragment dialog = context.getFragmentManager().findFragmentByTag("offlineSync_dialog");
        return dialog instanceof DialogFragment ? (DialogFragment) dialog : null;
    }

    /**
     * Shows or replaces the given DialogFragment <code>newDialog</code> in Activity <code>act</code>.
     * If there is an existing dialog on the screen, it replaces it.
     * If there is no existing dialog, it shows it.
     *
     * @param newDialog fragment
     * @param act activity
     */
    protected void showOrReplaceDialog(@Nonnull DialogFragment newDialog, Activity act) {
        if (act != null) {
            DialogFragment oldDialog = getCurrentDialog(act);
            // If a dialog of the same class is already showing, it is kept and the new one is
            // dropped.
            if (newDialog != null && !newDialog.getClass().isInstance(oldDialog)) {
                if (oldDialog != null) {
                    oldDialog.dismiss();
                }
                // The old dialog is dismissed even when the activity is finishing, but no new one
                // is added then.
                if (!act.isFinishing()) {
                    final FragmentTransaction fragTransaction = act.getFragmentManager().beginTransaction();
                    fragTransaction.add(newDialog, "offlineSync_dialog");
                    // commit allowing state loss to avoid IllegalStateExceptions
                    // if showing dialog after the activity's state has been saved
                    fragTransaction.commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void updateProgressDialogLabel(@Nullable String stepLabel) {
    	Activity context = getActivityContext();
        OfflineSyncMergeDialogFragment progressDialog = getSyncMergeDialog(context);
        if (progressDialog != null) {
            if (stepLabel != null) {
                // The step label is placed into the offline_sync_sync_update format string.
                progressDialog.setProgressMessageText(context.getString(R.string.offline_sync_sync_update, stepLabel));
            } else {
                progressDialog.setProgressMessageText(context.getString(R.string.offline_sync_sync_start));
            }
        }
    }

    @Override
    public void updateProgressDialogProgress(int stepNumber, int stepTotal) {
    	Activity context = getActivityContext();
        OfflineSyncMergeDialogFragment progressDialog = getSyncMergeDialog(context);
        if (progressDialog != null) {
            progressDialog.setProgressStepNumberAndTotal(stepNumber, stepTotal);
        }
    }

    @Override
    public void setActivity(Activity activityContext) {
        mActivity = activityContext;
    }
}
