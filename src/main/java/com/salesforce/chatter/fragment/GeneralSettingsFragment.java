package com.salesforce.chatter.fragment;

import android.accounts.AccountManagerCallback;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.salesforce.auth.ClientManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.provider.ProviderDefs;
import com.salesforce.util.ChatterLoggingUtil;

import java.util.Set;

public class GeneralSettingsFragment extends Fragment implements View.OnClickListener {
	private Button sendLogsButton;
	private Button logoutButton;
	private TextView versionInfo;
	
	private EventReceiver eventReceiver;

	
	
    public GeneralSettingsFragment() {
    	super();
        // Not retained, so the receiver and views are rebuilt with each new activity.
        setRetainInstance(false); 
        eventReceiver = new EventReceiver();
    }
    
    /**
	 * Enables the "Send logs" button unless a send is still pending (we disable it while
	 * waiting for them to be sent).  Also listens for the log event and network error events.
	 */
	@Override
	public void onResume() {
		super.onResume();
		
		// Listen to the event that lets us know when the logs have been sent.
		getActivity().registerReceiver(eventReceiver, new IntentFilter("com.salesforce.util.LOG_SEND_EVENT"));
		
		IntentFilter errorIntentFilter = new IntentFilter("com.salesforce.provider.NETWORK_ERROR");
		// The network error filter takes one category per provider so errors from any of them
		// reach this receiver.
		for (ProviderDefs failureType : ProviderDefs.values()) {
			errorIntentFilter.addCategory(failureType.getUri());
		}
		ContextCompat.registerReceiver(getActivity(), eventReceiver, errorIntentFilter,
				ContextCompat.RECEIVER_NOT_EXPORTED);
		
		// Keeps the button disabled across pauses while a log send is still pending.
		sendLogsButton.setEnabled(!ChatterLoggingUtil.getInstance(getActivity()).isSendPending(getActivity()));
		
		ChatterApp.APP.getOrgSettingsHelper().showLockScreenIfNeeded(getActivity());
	}
	
	/**
	 * Records the time of the last user action and stops listening for events.
	 */
	@Override
	public void onPause() {
		super.onPause();
		
		ChatterApp.APP.getOrgSettingsHelper().recordUserActionTime();
		
		// Pairs with both registrations in onResume; each resume must be balanced by this pause.
		getActivity().unregisterReceiver(eventReceiver);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	View v = inflater.inflate(R.layout.settings_right_fragment, null);
    	sendLogsButton = (Button)v.findViewById(R.id.send_logs_frag_button);
    	sendLogsButton.setOnClickListener(this);
    	
		logoutButton = (Button)v.findViewById(R.id.log_out_frag_button);
		logoutButton.setOnClickListener(this);
		
		//Set version text
		versionInfo = (TextView)v.findViewById(R.id.version_info);
		// Shown if the package lookup fails.
		String version = "2.0";
		try {
			version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		versionInfo.setText("Version " + version);
		// Return the view.
		return v;
	}
	
	public void onLogoutClick(View v) {
		new AlertDialog.Builder(getActivity())
				.setTitle(R.string.logout_title)
				.setPositiveButton(R.string.logout_yes, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// A null callback means nothing is notified when removal completes.
						logout(null);
					}
				})
				.setNegativeButton(R.string.logout_cancel, null) // Don't do anything.
				.show();
	}
	
	public boolean logout(AccountManagerCallback<Boolean> callback) {
		// Set before removal starts so the account-removal handling begins a new sign-in.
		ChatterApp.APP.setShouldStartAuthOnAccountRemoval(true);
		new ClientManager(getActivity()).removeAccountAsync(callback);
		return true;
	}
	
	public void onSendLogsClick(View v) {
		ChatterLoggingUtil.getInstance(getActivity()).sendLogs(getActivity());
		// Disabled until LOG_SEND_EVENT arrives to stop duplicate sends.
		v.setEnabled(false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.send_logs_frag_button:
				onSendLogsClick(v);
				break;
			case R.id.log_out_frag_button:
				onLogoutClick(v);
				break;
			default:
				break;
		}	
	}
	
	/**
	 * Listens for either the case where the logs have been sent (so the button
	 * can be re-enabled) or a radio network error (so a message can be shown).
	 */
	private class EventReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {			
			if (intent != null) {
				// Any other action is treated as a network error, where only the radio category
				// shows a message.
				if (intent.getAction().equals("com.salesforce.util.LOG_SEND_EVENT")) {
					sendLogsButton.setEnabled(true);
				} else {
					// Categories may be null on an intent; the error filter does not require any
					// here.
					Set<String> cats = intent.getCategories();
					
					if (cats != null && cats.contains(ProviderDefs.PROVIDER_ERROR_RADIO.getUri())) {
						Toast.makeText(getActivity(), getString(R.string.radio_error), Toast.LENGTH_LONG).show();
					}
				}
			}
		}
	}
}
