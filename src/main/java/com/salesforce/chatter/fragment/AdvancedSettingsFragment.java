/*
 * Builds the "Advanced" settings screen from two lists: a send-logs list and a list of advanced
 * options. Tapping a send-logs row shows a progress spinner, starts sending logs through
 * HockeyHelper and records analytics; a local broadcast on LOGS_SENT then hides the spinner.
 * Tapping an advanced option maps its row position to a SettingsItems constant and calls the
 * matching screen on the hosting SettingsActivity. The views must exist before onActivityCreated
 * wires the lists, and the broadcast receiver stays registered from onCreate to onDestroy.
 */
package com.salesforce.chatter.fragment;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.salesforce.chatter.R;
import com.salesforce.chatter.SettingsArrayAdapter;
import com.salesforce.chatter.fragment.MainSettingsFragment.SettingsRow;
import com.salesforce.chatter.hockey.HockeyHelper;
import com.salesforce.chatter.screen.SettingsActivity;
import com.salesforce.mobile.analytics.SalesforceEvent;
import com.salesforce.util.AnalyticsHelper;
import com.salesforce.util.DebugHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The "Advanced" section of settings.
 *
 */
public class AdvancedSettingsFragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Action string of the local broadcast that hides the spinner; a sender must broadcast it
     * through LocalBroadcastManager for the spinner to go away.
     */
    public static final String LOGS_SENT = "com.salesforce.chatter.fragment.SettingsFragment.LOGS_SENT";

    /**
     * Each constant's position is the zero-based row index in the main list that onItemClick maps
     * to it, so the order of strings in the options arrays has to match these numbers.
     */
    public enum SettingsItems {
        AURA_SETTINGS(0),
        BANDWIDTH_UTILITY(1),
        EXTERNAL_PASTE_SETTINGS(2);

        private final long position;

        private SettingsItems(long position) {
            this.position = position;
        }

        long getPosition() {
            return position;
        }
    }

    private HockeyHelper hockey;
    private View spinnerView;

    /**
     * Hides the progress spinner once logs are reported sent; relies on onCreateView having
     * already stored spinnerView.
     */
    public final BroadcastReceiver hockeyAppLogsSentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            spinnerView.setVisibility(View.GONE);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate and removed in onDestroy, so the receiver outlives view
        // recreation and keeps listening between those two calls.
        LocalBroadcastManager.getInstance(getActivity())
            .registerReceiver(hockeyAppLogsSentReceiver, new IntentFilter(LOGS_SENT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.advanced_settings, container, false);

        // spinnerView stays null if inflation returned no view.
        if (view != null) {
            this.spinnerView = view.findViewById(R.id.advanced_settings_spinner);
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Context baseContext = getActivity().getBaseContext();

        // Created here, before either list is wired, because the send-logs click handler below
        // uses it.
        hockey = new HockeyHelper(baseContext);

        ListView sendLogsListView = (ListView) getView().findViewById(R.id.send_logs_list);
        ArrayAdapter<SettingsRow> sendLogsAdapter = new SettingsArrayAdapter(getActivity(), R.layout.settings_item, R.id.settings_name, createSettingsList(R.array.send_event_logs));
        sendLogsListView.setAdapter(sendLogsAdapter);
        // A tap on any send-logs row shows the spinner, starts sending logs, and records the
        // choice both in the settings analytics session and as an event; the receiver above hides
        // the spinner again.
        sendLogsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                spinnerView.setVisibility(View.VISIBLE);
                hockey.sendLogsAndCollectFeedback(view.getContext());
                AnalyticsHelper.SETTINGS_SESSION.setAttribute("Sent Event Logs", "Yes");
                SalesforceEvent.emit("SendEventLogs");
            }
        });

        ListView mainListView = (ListView) getView().findViewById(android.R.id.list);
        ArrayAdapter<SettingsRow> adapter;
        // Debuggable builds load a different string array for the main list; both go through the
        // same adapter and click handler, so both arrays must follow the SettingsItems order.
        if (DebugHelpers.isDebuggable(getActivity())) {
            adapter = new SettingsArrayAdapter(getActivity(), R.layout.settings_item, R.id.settings_name, createSettingsList(R.array.advanced_options_debug));
        } else {
            adapter = new SettingsArrayAdapter(getActivity(), R.layout.settings_item, R.id.settings_name, createSettingsList(R.array.advanced_options));
        }
        mainListView.setAdapter(adapter);
        mainListView.setOnItemClickListener(this);
    }

    /**
     * Turns a string-array resource into rows, one per string in order, with only the title set;
     * an empty array gives an empty list.
     */
    private List<SettingsRow> createSettingsList(int id) {
        String[] rowGroup = getResources().getStringArray(id);
        List<SettingsRow> settingsGroup = new ArrayList<SettingsRow>();
        for (int i=0; i < rowGroup.length; i++) {
            SettingsRow row = new SettingsRow();
            row.title = rowGroup[i];
            settingsGroup.add(row);
        }
        return settingsGroup;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the same receiver instance that onCreate registered.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(hockeyAppLogsSentReceiver);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Acts only when hosted in SettingsActivity; any other host makes taps do nothing. The int
        // position is widened to long for the comparison: position 2 opens compliance settings
        // through the debug settings helper, and a position with no matching constant is ignored.
        if (getActivity() instanceof SettingsActivity) {
            SettingsActivity act = (SettingsActivity) getActivity();
            if (SettingsItems.AURA_SETTINGS.getPosition() == position) {
                act.showAuraSettings();
            } else if (SettingsItems.EXTERNAL_PASTE_SETTINGS.getPosition() == position) {
                act.getDebugSettingsHelper().showComplianceSettings();
            } else if (SettingsItems.BANDWIDTH_UTILITY.getPosition() == position) {
                act.showBandwidthUtility();
            }
        }
    }
}
