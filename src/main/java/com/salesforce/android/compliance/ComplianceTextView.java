/*
 * A text view that, once told restriction is on, blocks its text-selection action menu and
 * consumes long clicks. Each constructor calls register, which clears the flag and hands the view
 * to the compliance bus. onExternalPasteRestricted then stores the flag and installs the view's
 * own selection callback and a long-click listener. It installs both through super, because the
 * public setters are overridden to only log. Until that call arrives, neither one is installed.
 */
package com.salesforce.android.compliance;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.salesforce.android.common.logging.InternalLogLevel;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.compliance.externalpasting.ExternalPasteRestrictedListener;
import com.salesforce.android.compliance.externalpasting.RestrictedOnLongClickListener;

import java.util.logging.Logger;

/**
 * A {@link TextView} that inhibits the text selection action menu and long clicks while external
 * paste is restricted.
 */
public class ComplianceTextView extends TextView implements ExternalPasteRestrictedListener {
    private static final Logger LOGGER = LogFactory.getLogger(ComplianceTextView.class);
    /**
     * actionModeCallback reads this on every call, so a later onExternalPasteRestricted changes
     * its answers without reinstalling it.
     */
    private boolean isRestricted;
    @NonNull
    private final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning false while restricted keeps the selection action mode, and with it the
            // copy and paste menu, from starting.
            return !ComplianceTextView.this.isRestricted;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            //return true, to justify showing the menu
            return !ComplianceTextView.this.isRestricted;
        }

        // When unrestricted, returning false lets TextView run its default handling for the
        // clicked item.
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            //true - invoked action, parent not invoked
            return ComplianceTextView.this.isRestricted;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            //do nothing...
        }
    };

    public ComplianceTextView(Context context) {
        super(context);
        register();
    }

    public ComplianceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        register();
    }

    public ComplianceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        register();
    }

    @TargetApi(21)
    public ComplianceTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        register();
    }

    void register() {
        isRestricted = false;
        // Skipped in the layout editor preview, where isInEditMode is true.
        if (!isInEditMode()) {
            ComplianceBus.getInstance()
                    .addWeak(this);
        }
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        LOGGER.log(InternalLogLevel.SEVERE, "setCustomSelectionActionModeCallback is disabled for this view. Any calls to this method will have no effect.");
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener l) {
        LOGGER.log(InternalLogLevel.SEVERE, "setOnLongClickListener is disabled for this view. Any calls to this method will have no effect.");
    }

    @Override
    public void onExternalPasteRestricted(boolean isRestricted) {
        this.isRestricted = isRestricted;
        super.setCustomSelectionActionModeCallback(actionModeCallback);
        // A new listener is built on every call, because RestrictedOnLongClickListener fixes its
        // flag when it is constructed.
        super.setOnLongClickListener(new RestrictedOnLongClickListener(isRestricted));
    }
}
