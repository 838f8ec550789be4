package com.salesforce.chatter.offline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.salesforce.chatter.R;

/**
 * Custom view for the sync confirmation dialog lightbox.
 */
public class OfflineSyncConfirmationDialogView extends OfflineSyncDialogView {

    // view members
    private TextView mSyncButton;
    /**
     * Stays null until set, so a click with no listener only disables the button.
     */
    private OfflineSyncConfirmationListener mSyncConfirmationListener;
    // member views
    private TextView mTimestampView;
    
    // sync-button-pressed event listener
    public interface OfflineSyncConfirmationListener {
        void onSyncButtonClicked(View v);
    }

    /**
     * Constructor.
     * @param context context
     */
    public OfflineSyncConfirmationDialogView(Context context) {
        super(context);
    }

    /**
     * Constructor.
     * @param context context
     * @param attrs attributes
     */
    public OfflineSyncConfirmationDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor.
     * @param context context
     * @param attrs attributes
     * @param defStyle default style
     */
    public OfflineSyncConfirmationDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    @Override
    protected void init() {
        // Inflated into this view, so onFinishInflate can look up the layout's children by id.
        LayoutInflater.from(getContext()).inflate(R.layout.offline_sync_confirmation_dialog, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Setup internal view and listeners
        mSyncButton = (TextView) findViewById(R.id.offlinesync_button);
        mSyncButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disable future clicks while start is in progress to prevent multiple attempts to start
                mSyncButton.setEnabled(false);
                if (null != mSyncConfirmationListener) {
                    mSyncConfirmationListener.onSyncButtonClicked(v);
                }
            }
        });
        // Get handle to timestamp text view
        mTimestampView = (TextView) findViewById(R.id.offlinesync_timestamp);
    }
    
    /**
     * @return the sync confirmation listener
     */
    public OfflineSyncConfirmationListener getSyncConfirmationListener() {
        return mSyncConfirmationListener;
    }

    /**
     * @param listener listener to set
     */
    public void setSyncConfirmationListener(OfflineSyncConfirmationListener listener) {
        mSyncConfirmationListener = listener;
    }
    
    /**
     * @param timestamp new timestamp text to display
     */
    public void setTimestampText(String timestamp) {
        // Only works after onFinishInflate has run; before that mTimestampView is null.
        mTimestampView.setText(timestamp);
    }
}
