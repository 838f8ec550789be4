/*
 * Fragment showing a no-network screen whose retry button reports to an OnRetryClickedListener.
 * onAttach takes the listener from the parent fragment first and the activity second, and throws
 * ClassCastException if neither implements it. onCreateView inflates the layout named by the
 * custom_layout_id argument, or a default, and wires up the button.
 */
package com.salesforce.android.common.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class NoNetworkFragment extends Fragment implements View.OnClickListener {

    public NoNetworkFragment.OnRetryClickedListener retryListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        Fragment parent = getParentFragment();
        if (parent instanceof NoNetworkFragment.OnRetryClickedListener) {
            this.retryListener = (OnRetryClickedListener) parent;
        } else if (activity instanceof NoNetworkFragment.OnRetryClickedListener) {
            this.retryListener = (OnRetryClickedListener) activity;
        } else {
            throw new ClassCastException(activity.toString() + " must implement OnRetryClickedListener");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.retry_button && retryListener != null) {
            retryListener.onRetryClicked();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // getInt gives 0 for a missing key, so having no arguments or no key both fall back to the
        // default layout.
        int customLayoutId = args == null ? 0 : args.getInt("custom_layout_id");
        if (customLayoutId == 0) {
            customLayoutId = R.layout.no_network_fragment_custom_layout_id;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(customLayoutId, container, false);
        View retryButton = v.findViewById(R.id.retry_button);
        // A layout without retry_button is accepted, but then retry cannot be triggered.
        if (retryButton != null) {
            retryButton.setOnClickListener(this);
        }
        return v;
    }

    public interface OnRetryClickedListener {

        void onRetryClicked();
    }

    public interface OnNoNetworkListener {

        void onNoNetworkDetected(boolean isConnected, boolean isActiveForeground);
    }
}
