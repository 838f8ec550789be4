package com.salesforce.chatterbox.lib.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.salesforce.chatterbox.lib.R;

/**
 * Fragment to display when there is no network.
 */
public class NoNetworkFragment extends ChatterboxFragment implements View.OnClickListener {

    /**
     * Listener to notify when the retry button is clicked.
     */
    private OnRetryClickedListener listener;

    /**
     * Listener so the hosting activity can be told that no network was detected.
     */
    public interface OnNoNetworkListener {
        /**
         * Called if network being checked is not available.
         *
         * @param wifi <code>true</code> if wifi is available but no connection.
         * @param data <code>true</code> if data is available but no connection.
         */
        public void onNoNetworkDetected(boolean wifi, boolean data);
    }

    /**
     * Simple interface to allow hosting to know a retry button was pressed.
     */
    public interface OnRetryClickedListener {
        /** Called when retry is pressed. */
        public void onRetryClicked();
    }

    /**
     * Inflates without attaching to the container; the fragment manager adds the returned view
     * itself. A layout without the retry button still works, it just never sends retry events.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Get the view
        View view = inflater.inflate(R.layout.cb__no_network, container, false);
        // Get the "retry" button so later we can set the click listener
        View retry = view.findViewById(R.id.cb__retry);
        if (retry != null) {
            // Set the click listener so we can send events
            retry.setOnClickListener(this);
        }
        return view;
    }

    /**
     * The hosting activity must implement OnRetryClickedListener; any other host fails here at
     * attach time, not later on the first click.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // make sure that our activity implements the host callback
            // or else we can't do anything
            listener = (OnRetryClickedListener) activity;
        } catch (ClassCastException ex) {
            // Rethrown with the activity's name so the failure shows which host is missing the
            // interface.
            throw new ClassCastException(activity.toString()
                    + " must implement OnRetryClickedListener");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the retry button is routed here, but the id check keeps other views from firing the
        // callback if this listener is reused.
        if (v.getId() == R.id.cb__retry) {
            // Simple and easy callback
            listener.onRetryClicked();
        }
    }
}
