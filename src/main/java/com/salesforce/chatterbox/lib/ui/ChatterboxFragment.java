/*
 * Base fragment that gives subclasses the host activity's analytics and a network check.
 */
package com.salesforce.chatterbox.lib.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import androidx.fragment.app.Fragment;

import com.salesforce.chatterbox.lib.ChatterBoxAnalytics;

public class ChatterboxFragment extends Fragment {
	protected ChatterBoxAnalytics getAnalytics() {
		return getChatterBoxActivity().getAnalytics();
	}

    protected boolean hasConnectivity()
    {
        ConnectivityManager cm =
                (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);


        NetworkInfo n = cm.getActiveNetworkInfo();

        // No active network, or one that reports itself unavailable, counts as no connectivity.
        return (n != null) && (n.isAvailable());
    }

	protected ChatterboxActivity getChatterBoxActivity() {
		// The host must be a ChatterboxActivity, or this cast throws ClassCastException.
		return (ChatterboxActivity)getActivity();
	}
}
