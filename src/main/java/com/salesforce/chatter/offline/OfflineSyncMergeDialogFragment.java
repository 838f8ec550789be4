package com.salesforce.chatter.offline;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.chatter.R;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nonnull;

/**
 * A concrete subclass of {@link OfflineSyncDialogFragment} that contains the merged Offline Sync dialog views.
 * <p/>
 * It also maintains the state of the views by storing it in the fragment's arguments bundle.
 */
public class OfflineSyncMergeDialogFragment extends OfflineSyncDialogFragment {

    /**
     * Key for bundled String member "mConfirmationTimestampText".
     */
    public static final String CONFIRMATION_TIMESTAMP_TEXT = "CONFIRMATION_TIMESTAMP_TEXT";
    /**
     * Key for bundled String member "mProgressMessageText".
     */
    public static final String PROGRESS_MESSAGE_TEXT = "PROGRESS_MESSAGE_TEXT";
    /**
     * Key for bundled int member "mProgressStepNumber".
     */
    public static final String PROGRESS_STEP_NUMBER = "PROGRESS_STEP_NUMBER";
    /**
     * Key for bundled int member "mProgressStepTotal".
     */
    public static final String PROGRESS_STEP_TOTAL = "PROGRESS_STEP_TOTAL";
    /**
     * Key for bundled String member "mSuccessMessageText".
     */
    public static final String SUCCESS_MESSAGE_TEXT = "SUCCESS_MESSAGE_TEXT";
    /**
     * Key for bundled String member "mErrorMessageText".
     */
    public static final String ERROR_MESSAGE_TEXT = "ERROR_MESSAGE_TEXT";

    /**
     * The time how long the success dialog view should be shown before it automatically dismisses.
     */
    public static final int AUTO_DISMISS_TIMEOUT_MS = 3000;

    private static final Logger LOGGER = LogFactory.getLogger(OfflineSyncMergeDialogFragment.class);
    private static final String TAG = OfflineSyncMergeDialogFragment.class.getSimpleName();

    private String mConfirmationTimestampText;
    private OfflineSyncConfirmationDialogView mConfirmationView;
    private String mErrorMessageText;
    private OfflineSyncErrorDialogView mErrorView;
    private String mProgressMessageText;
    private int mProgressStepNumber;
    private int mProgressStepTotal;
    private OfflineSyncProgressDialogView mProgressView;
    private String mSuccessMessageText;
    private OfflineSyncSuccessDialogView mSuccessView;

    private OfflineSyncManager mSyncManager;
    /**
     * When true, dismissing the dialog stops the sync. This is set once the user starts a sync,
     * and cleared when the success or error view is shown, so closing a finished dialog does not
     * stop anything.
     */
    private boolean mOnDismissStopSync = false;

    /**
     * Empty constructor for OfflineSyncMergeDialogFragment.
     */
    public OfflineSyncMergeDialogFragment() {
        // Save current argument work to bundle
        saveBundleArguments();
    }

    /**
     * @return the current instance of OfflineSyncManager associated with this dialog.
     */
    public OfflineSyncManager getSyncManager() {
        return mSyncManager;
    }

    /**
     * Sets the current instance of OfflineSyncManager associated with this dialog.
     *
     * @param syncManager The new OfflineSyncManager instance to use.
     */
    public void setSyncManager(@Nonnull OfflineSyncManager syncManager) {
        this.mSyncManager = syncManager;
    }

    /**
     * @return R.layout.offline_sync_merged_dialog
     */
    @Override
    public int getLayout() {
        return R.layout.offline_sync_merged_dialog;
    }

    /**
     * Initialize views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialog = super.onCreateView(inflater, container, savedInstanceState);

        // Initialize views.

        // Initialize confirmation view
        mConfirmationView = (OfflineSyncConfirmationDialogView)
                dialog.findViewById(R.id.offlinesync_confirmation_view);

        // Initialize  progress view
        mProgressView = (OfflineSyncProgressDialogView)
                dialog.findViewById(R.id.offlinesync_progress_view);


        // Initialize  success view
        mSuccessView = (OfflineSyncSuccessDialogView)
                dialog.findViewById(R.id.offlinesync_success_view);


        // Initialize  error view
        mErrorView = (OfflineSyncErrorDialogView)
                dialog.findViewById(R.id.offlinesync_error_view);

        // Update rendering of views with bundled information.
        loadBundleArguments();
        if (!TextUtils.isEmpty(mConfirmationTimestampText)) {
            mConfirmationView.setTimestampText(mConfirmationTimestampText);
        }
        if (!TextUtils.isEmpty(mProgressMessageText)) {
            mProgressView.setMessageText(mProgressMessageText);
        }
        if (mProgressStepTotal > 0) {
            mProgressView.setProgress(mProgressStepNumber, mProgressStepTotal);
        }
        if (!TextUtils.isEmpty(mSuccessMessageText)) {
            mSuccessView.setMessageText(mSuccessMessageText);
        }
        if (!TextUtils.isEmpty(mErrorMessageText)) {
            mErrorView.setMessageText(mErrorMessageText);
        }

        // Listen for sync button click
        mConfirmationView.setSyncConfirmationListener(new OfflineSyncConfirmationDialogView.OfflineSyncConfirmationListener() {

            @Override
            public void onSyncButtonClicked(View srcView) {
                // Without a manager there is nothing to start, so the dialog is closed instead of
                // showing progress that would never advance.
                if (getSyncManager() != null) {
                    getSyncManager().startManualSync();
                    displayProgressView();
                    // This is set after the sync starts, so cancelling the progress view from this
                    // point on stops the running sync.
                    mOnDismissStopSync = true;
                } else {
                    dismiss();
                }
            }
        });

        // Return the original view.
        return dialog;
    }


    // Private and protected methods

    /**
     * Internal method to load all views from bundle.
     */
    protected void loadBundleArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Each string is restored only when present, so a missing key keeps the current field
            // value rather than nulling it.
            if (bundle.getString(CONFIRMATION_TIMESTAMP_TEXT) != null) {
                mConfirmationTimestampText = bundle.getString(CONFIRMATION_TIMESTAMP_TEXT);
            }

            if (bundle.getString(PROGRESS_MESSAGE_TEXT) != null) {
                mProgressMessageText = bundle.getString(PROGRESS_MESSAGE_TEXT);
            }

            // A step number or total of 0 is read the same as absent, so a saved zero never
            // overwrites the field. Negative values are ignored too.
            if (bundle.getInt(PROGRESS_STEP_NUMBER) > 0) {
                mProgressStepNumber = bundle.getInt(PROGRESS_STEP_NUMBER);
            }

            if (bundle.getInt(PROGRESS_STEP_TOTAL) > 0) {
                mProgressStepTotal = bundle.getInt(PROGRESS_STEP_TOTAL);
            }

            if (bundle.getString(SUCCESS_MESSAGE_TEXT) != null) {
                mSuccessMessageText = bundle.getString(SUCCESS_MESSAGE_TEXT);
            }

            if (bundle.getString(ERROR_MESSAGE_TEXT) != null) {
                mErrorMessageText = bundle.getString(ERROR_MESSAGE_TEXT);
            }
        }
    }

    /**
     * Internal method to save all views to bundle.
     */
    protected void saveBundleArguments() {
        // This creates the arguments bundle on first use, and later writes into the same bundle.
        // Every setter calls this, so the bundle always mirrors the latest field values.
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            this.setArguments(bundle);
        }

        bundle.putString(CONFIRMATION_TIMESTAMP_TEXT, mConfirmationTimestampText);
        bundle.putString(PROGRESS_MESSAGE_TEXT, mProgressMessageText);
        bundle.putInt(PROGRESS_STEP_NUMBER, mProgressStepNumber);
        bundle.putInt(PROGRESS_STEP_TOTAL, mProgressStepTotal);
        bundle.putString(SUCCESS_MESSAGE_TEXT, mSuccessMessageText);
        bundle.putString(ERROR_MESSAGE_TEXT, mErrorMessageText);
    }


    /**
     * Updates the text for the {@link OfflineSyncConfirmationDialogView} timestamp label.
     *
     * @param text The timestamp text to set.
     */
    public void setConfirmationTimestampText(String text) {
        // The field is updated even when the view is not yet created, so onCreateView or the
        // bundle can apply it later.
        mConfirmationTimestampText = text;
        if (mConfirmationView != null) {
            // The view update is dropped silently when the fragment has no activity. The field and
            // the bundle still keep the value.
            safelyRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mConfirmationView.setTimestampText(text);
                }
            });
        }
        saveBundleArguments();
    }

    /**
     * Updates the text for the {@link OfflineSyncProgressDialogView} label.
     *
     * @param text The text for the OfflineSyncProgressDialogView label.
     */
    public void setProgressMessageText(String text) {
        mProgressMessageText = text;
        if (mProgressView != null) {
            safelyRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mProgressView.setMessageText(text);
                }
            });
        }
        saveBundleArguments();
    }

    /**
     * Updates the current step number and total number of steps for the
     * {@link OfflineSyncProgressDialogView} progress.
     *
     * @param stepNumber The current step number to display in {@link OfflineSyncProgressDialogView}.
     * @param stepTotal  The total number of steps to display in {@link OfflineSyncProgressDialogView}.
     */
    public void setProgressStepNumberAndTotal(int stepNumber, int stepTotal) {
        mProgressStepNumber = stepNumber;
        mProgressStepTotal = stepTotal;

        if (mProgressView != null) {
            safelyRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // This passes the values captured at call time, not the fields, so a later
                    // call cannot change what an earlier queued update shows.
                    mProgressView.setProgress(stepNumber, stepTotal);
                }
            });
        }
        saveBundleArguments();
    }

    /**
     * Updates the text for the {@link OfflineSyncSuccessDialogView} label.
     *
     * @param text The text for the OfflineSyncSuccessDialogView label.
     */
    public void setSuccessMessageText(String text) {
        mSuccessMessageText = text;
        if (mSuccessView != null) {
            safelyRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mSuccessView.setMessageText(text);
                }
            });
        }
        saveBundleArguments();
    }

    /**
     * Updates the text for the {@link OfflineSyncErrorDialogView} label.
     *
     * @param text The text for the OfflineSyncErrorDialogView label.
     */
    public void setErrorMessageText(String text) {
        mErrorMessageText = text;
        if (mErrorView != null) {
            safelyRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mErrorView.setMessageText(text);
                }
            });
        }
        saveBundleArguments();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (mOnDismissStopSync) {
            if (getSyncManager() != null) {
                getSyncManager().stopSync();
            }
        }
        // Pending auto-dismiss callbacks are cleared so the delayed removal cannot run after the
        // dialog is already dismissed.
        if (mAutoDismissHandler != null) {
            mAutoDismissHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Method to display the confirmation view.
     */
    public void displayConfirmationView() {
        safelyRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                displaySyncView(mConfirmationView);
            }
        });
    }

    /**
     * Method to display the progress view.
     */
    public void displayProgressView() {
        safelyRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                displaySyncView(mProgressView);
            }
        });
    }

    /**
     * Method to display the success view.
     */
    public void displaySuccessView() {
        safelyRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                displaySyncView(mSuccessView);
                mOnDismissStopSync = false;
                // The success view is the only view that closes itself, after
                // AUTO_DISMISS_TIMEOUT_MS (3000 ms). The error view stays until the user closes
                // it.
                startAutoDismiss();
            }
        });
    }

    /**
     * Method to display the error view.
     */
    public void displayErrorView() {
        safelyRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                displaySyncView(mErrorView);
                mOnDismissStopSync = false;
            }
        });
    }

    // Private and protected methods

    private Handler mAutoDismissHandler;

    private void startAutoDismiss() {
        // A new Handler replaces any earlier one. Callbacks pending on the earlier handler are
        // cleared first, so showing success twice leaves only the latest callback pending.
        if (mAutoDismissHandler != null) {
            mAutoDismissHandler.removeCallbacksAndMessages(null);
        }
        mAutoDismissHandler = new Handler();
        mAutoDismissHandler.postDelayed(new Runnable() {
            public void run() {
                try {
                    if (OfflineSyncMergeDialogFragment.this != null) {
                        // The fragment is removed by a transaction that allows state loss, so it
                        // can still run after the activity has saved its state. Any other failure,
                        // such as the fragment being detached, is logged and ignored.
                        getFragmentManager().beginTransaction().
                                remove(OfflineSyncMergeDialogFragment.this).
                                commitAllowingStateLoss();
                    }
                } catch (Exception ex) {
                    LOGGER.logp(Level.WARNING, TAG, "startAutoDismiss", "Exception occurred trying to dismiss dialog.", ex);
                }
            }
        }, AUTO_DISMISS_TIMEOUT_MS);
    }

    /**
     * Safely checks whether the activity is a null, and calls it's runOnUiThread implementation.
     *
     * @param runnableUiUpdate The ui updating runnable to execute in the activity's runOnUiThread (if non-null).
     */
    private void safelyRunOnUiThread(Runnable runnableUiUpdate) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnableUiUpdate);
        }
    }

    /**
     * Helper method to display the passed in view (must be one of the member variables in this class).
     *
     * @param view The view the display. Must be one of the member views in this class.
     */
    private void displaySyncView(OfflineSyncDialogView view) {
        // All four views must be non-null, which means onCreateView has run. Otherwise, hiding a
        // null view throws.
        OfflineSyncDialogView[] views = {mConfirmationView, mProgressView, mSuccessView, mErrorView};
        for (OfflineSyncDialogView dialogView : views) {
            // The match is by reference, so a view that is not one of these four hides every
            // panel.
            if (dialogView == view) {
                dialogView.setVisibility(View.VISIBLE);
            } else {
                dialogView.setVisibility(View.GONE);
            }
        }
    }
}
