/*
 * Shows the settings screen: a version line and a list of setting rows built from a string array
 * resource. The two offline rows are left out when offline sync is disabled, and the cache row
 * shows its last sync time as a subtitle. Tapping a row passes its title to the host, but only
 * when the host is a SettingsActivity. While the fragment is resumed, a local broadcast receiver
 * refreshes the cache row's subtitle whenever the last sync time changes.
 */
package com.salesforce.chatter.fragment;

import android.app.Activity;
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
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.salesforce.chatter.R;
import com.salesforce.chatter.SettingsArrayAdapter;
import com.salesforce.chatter.offline.OfflineSyncUtil;
import com.salesforce.chatter.screen.SettingsActivity;
import com.salesforce.util.AppInfoAndBuildNumberUtil;

import java.util.ArrayList;
import java.util.List;

public class MainSettingsFragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * The constant order must match the positions in the settings string array. createSettingsList
     * compares array indexes against these ordinals, so reordering either side changes which rows
     * count as offline rows.
     */
    public enum SettingsItems {
        PUSH_NOTIFICATION,
        OFFLINE_FILES_SYNC,
        OFFLINE_CACHE,
        ADVANCED,
        ORDER_FORM_SUPPLEMENT,
        PRIVACY_STATEMENT
    }

    private ListView mainListView;
    private OnSettingsItemSelectedListener mCallback;
    /**
     * Rebuilds the cache row's subtitle from the stored sync time, and ignores a zero time. The
     * adapter is detached and reattached around the change so the list redraws. mainListView is
     * set in onActivityCreated, which runs before the receiver is registered in onResume.
     */
    private final BroadcastReceiver mLastSyncChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long lastSyncTimeMillis = OfflineSyncUtil.getLastOfflineSyncTimeMillis(context);
            if (lastSyncTimeMillis != 0) {
                String formattedTimestamp = OfflineSyncUtil.formatLastOfflineSyncTimestamp(context, lastSyncTimeMillis);
                ListAdapter adapter = mainListView.getAdapter();
                mainListView.setAdapter(null);
                ((SettingsRow) adapter.getItem(SettingsItems.OFFLINE_CACHE.ordinal())).subTitle = formattedTimestamp;
                mainListView.setAdapter(adapter);

            }
        }
    };

    /**
     * Callback implemented by hosting activity.
     */
    public interface OnSettingsItemSelectedListener {
        public void onSettingsItemSelected(String name);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_main, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister call in onPause, so updates arrive only while the fragment is
        // resumed.
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver(mLastSyncChangedReceiver,
                new IntentFilter("com.salesforce.aura.offline.LASTSYNC_CHANGED"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mLastSyncChangedReceiver);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The row's display title is the value handed to the host. If the host is not a
        // SettingsActivity, mCallback stays null and taps do nothing.
        SettingsRow row = (SettingsRow) parent.getItemAtPosition(position);
        if (mCallback != null) {
            mCallback.onSettingsItemSelected(row.title);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();

        // set version info
        TextView versionInfoView = (TextView) getView().findViewById(R.id.version_info);
        versionInfoView.setText(getVersionInfo());

        mainListView = (ListView) getView().findViewById(android.R.id.list);
        ArrayAdapter<SettingsRow> adapter = new SettingsArrayAdapter(activity, R.layout.settings_item,
                R.id.settings_name, createSettingsList());
        mainListView.setAdapter(adapter);
        mainListView.setOnItemClickListener(this);

        // if the activity is a settings screen, that activity will be our callback to settings item selections
        if (activity instanceof SettingsActivity) {
            mCallback = (SettingsActivity) activity;
        }
    }

    private List<SettingsRow> createSettingsList() {
        String[] settingsArray = getResources().getStringArray(R.array.settings_types);
        List<SettingsRow> settingsList = new ArrayList<SettingsRow>();
        // Each array index becomes a row unless it is the offline files or offline cache index
        // while offline sync is disabled. For example, with offline off and six strings, indexes 1
        // and 2 are skipped: this gives four rows and moves the later rows up two positions.
        for (int i = 0; i < settingsArray.length; i++) {
            if (!((i == SettingsItems.OFFLINE_FILES_SYNC.ordinal() || i == SettingsItems.OFFLINE_CACHE.ordinal
                    ()) && !OfflineSyncUtil.isOfflineEnabled())) {
                SettingsRow row = new SettingsRow();
                row.title = settingsArray[i];
                if (i == SettingsItems.OFFLINE_CACHE.ordinal()) {
                    long lastSyncTimeMillis = OfflineSyncUtil.getLastOfflineSyncTimeMillis(getActivity());
                    String lastSyncTimestamp;
                    // A zero time means no sync has been recorded, so the "never" string is shown.
                    // The cache row also hides its arrow in both cases.
                    if (lastSyncTimeMillis != 0) {
                        lastSyncTimestamp = OfflineSyncUtil.formatLastOfflineSyncTimestamp(getActivity(), lastSyncTimeMillis);
                        row.subTitle = lastSyncTimestamp;
                    } else {
                        lastSyncTimestamp= getResources().getString
                                (R.string.offline_sync_last_sync_short_never);
                        row.subTitle = lastSyncTimestamp;
                    }
                    row.shouldShowArrow = false;
                }
                settingsList.add(row);
            }
        }
        return settingsList;
    }

    private String getVersionInfo() {
        return getString(R.string.version_info, getString(R.string.chatter_app_name),
                AppInfoAndBuildNumberUtil.getBuildVersionString(getActivity()),
                AppInfoAndBuildNumberUtil.getBuildNumberString(getActivity()));
    }

    /**
     * A plain holder filled here and read by the adapter. shouldShowArrow defaults to true and is
     * cleared only for the offline cache row.
     */
    public static class SettingsRow {
        public String title;
        public String subTitle;
        public boolean shouldShowArrow = true;
    }
}
