/*
 * Runs one of three UI updates on a list fragment, picked by an integer kind fixed at
 * construction. Any kind other than 0 or 1 takes the not-connected branch.
 */
package com.salesforce.chatter.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.salesforce.android.common.ui.LaserProgressBar;
import com.salesforce.chatter.R;
import com.salesforce.util.NetworkUtils;

/**
 * Runnable that updates the UI of a {@link CursorListFragment}, chosen by its kind:
 * showing the progress bar, stopping the refresh indicator or showing the
 * not-connected message.
 *
 */
public final class UiUpdateRunnable implements Runnable {
    public final int kind;
    public final CursorListFragment target;

    public UiUpdateRunnable(final CursorListFragment target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                // The progress bar is shown only when a bridge provider exists and it reports no
                // Aura panel on display.
                if ((this.target.bridgeProvider != null) && (!this.target.bridgeProvider.getAuraPanelManager().isPanelDisplayed())) {
                    LaserProgressBar.setLaserVisibility(this.target.getActivity(), true);
                }
                break;
            case 1:
                final SwipeRefreshLayout refreshLayout = this.target.refreshLayout;
                // Refreshing is cleared only while it is active, so this does nothing when the
                // layout is absent or already idle.
                if (null != refreshLayout && refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                break;
            default:

                final Fragment f = this.target;
                // The activity and view are null-checked because this may run after the fragment
                // has lost its activity or view.
                if (f.getActivity() != null) {
                    View v = null;
                    if (f.getView() != null) {
                        v = f.getView().findViewById(R.id.empty_view);
                    }

                    // Never display the user not connected message if we're detached
                    if (!f.isDetached() && (v != null && v.getVisibility() == View.VISIBLE)) {
                        // The returned toast is stored in the static pendingToast field of
                        // CursorListFragment, replacing whatever was held there.
                        CursorListFragment.pendingToast = NetworkUtils.showResToast(f.getActivity(), R.string.not_connected_to_server, Toast.LENGTH_LONG);
                    }
                }
                break;
        }
    }
}
