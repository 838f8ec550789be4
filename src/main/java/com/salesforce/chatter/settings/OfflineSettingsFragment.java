/*
 * Offline settings list with rows for drafts, offline preferences and sync, where a tap pushes the
 * matching screen through the event bus. Rows are matched by item id, not by position. Between
 * onStart and onStop the fragment is registered on the bus: a sticky CounterHolder sets the drafts
 * count, and a TimestampHolder sets the sync row's label to a relative time. The stored last sync
 * time is applied once when the list is built.
 */
package com.salesforce.chatter.settings;

import com.salesforce.chatter.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.salesforce.android.tabstack.EventTabStackPushFragment;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.fragment.OfflineSyncFragment;
import com.salesforce.chatter.offline.preferences.OfflinePreferencesFragment;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.offline.interfaces.OfflineSyncManager;
import com.salesforce.util.AnalyticsTracker;
import com.salesforce.util.AppEventTracker;
import com.salesforce.util.NetworkUtils;

import javax.inject.Inject;

import app.bridge.AppUtils;
import app.component.AppComponentHolder;
import app.branding2.EventBuilder2;
import app.branding2.EventFactory;
import app.nav.model.CounterHolder;
import app.nav.model.TimestampHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.google.common.collect.ImmutableList;

public class OfflineSettingsFragment extends Fragment implements AdapterView.OnItemClickListener {

    @Inject
    EventBus eventBus;

    @Inject
    AuraNavigator auraClient;

    @Inject
    FeatureManager featureManager;

    @Inject
    OfflineSyncManager offlineManager;

    public ListView listView;

    /**
     * Injected in the constructor, so every field is set before any lifecycle callback uses it.
     */
    public OfflineSettingsFragment() {
        AppComponentHolder.component().inject(this);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentActivity activity = getActivity();

        listView = (ListView)getView().findViewById(android.R.id.list);

        // Rows in order: drafts (400), then offline preferences (402) only when Offline Briefcase
        // is off, then sync (401). With Briefcase on, the sync row moves from position 2 to 1;
        // clicks and updates look rows up by id, so this shift does not matter.
        ImmutableList.Builder builder = new ImmutableList.Builder();
        final SettingsListItem item = new SettingsListItem(R.string.static_menu_loader_offline_drafts, -1, 400, R.id.item);
        builder.add(item);
        // Do not show this option for Offline Briefcase enabled org
        if (!featureManager.isOfflineBriefcaseEnabled()) {
            builder.add(new SettingsListItem(R.string.offline_settings_settings_list_item, -1, 402, R.id.offline_settings_fragment_view));
        }
        final SettingsListItem syncItem = new SettingsListItem(R.string.offline_settings_settings_list_item_2, R.string.app_settings_list_item, 401, R.id.sync_item);
        builder.add(syncItem);
        ImmutableList datas = builder.build();
        final androidx.appcompat.app.j_2 adapter = new androidx.appcompat.app.j_2(activity, 0, datas, 1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // Get last sync time on create
        long lastSyncTime = AppUtils.getLastSyncTime(getActivity());
        updateOfflineSync(new TimestampHolder(lastSyncTime));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with no parent, so no container supplies layout params for the root view.
        final View view = inflater.inflate(R.layout.settings_screen, null);
        return view;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        SettingsListItem item = (SettingsListItem)parent.getItemAtPosition(position);
        if (null == item) {
            return;
        }

        switch (item.itemId) {
            case 400:
                // offline drafts
                AnalyticsTracker.INSTANCE.logStageLeftTapped("Offline Drafts");
                AppEventTracker.launchSource = "Offline Drafts";
                AnalyticsTracker.INSTANCE.logViewedOfflineDrafts("Settings");
                eventBus.post(EventTabStackPushFragment.builderFor(
                        auraClient.createComponentPage("offline:offlineDrafts", false)).build());
                break;
            case 401:
                // offline sync needs a network connection
                final Context activity = getActivity();
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    String toastMessage = activity.getString(R.string.paged_list_toast_message);
                    NetworkUtils.showToast(activity, toastMessage, Toast.LENGTH_SHORT, false);
                    return;
                }
                eventBus.post(EventTabStackPushFragment.builderFor(new OfflineSyncFragment()).build());
                break;
            case 402:
                // offline preferences
                final EventBus bus = eventBus;
                Fragment fragment = new OfflinePreferencesFragment();
                fragment.setArguments(new Bundle());
                bus.post(EventTabStackPushFragment.builderFor(fragment).build());
                break;
            default:
                break;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBuilder2 builder = EventFactory.builder();
        builder.title = getResources().getString(R.string.multi_case_status_row);
        // The title is posted before registering. Registering then delivers any sticky
        // CounterHolder at once, so the drafts count is refreshed on every start.
        this.eventBus.post(builder.build());

        // Listen for updates
        eventBus.register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Stop listening for updates
        eventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUpdateOfflineDraftsCount(CounterHolder counterHolder) {
        // findItemById searches the adapter for id 400; the count is kept in that row's position
        // field and the list is redrawn. If the row is missing, the event is dropped.
        SettingsListItem item = SettingsListItem.findItemById(listView.getAdapter(), 400);
        if (item != null) {
            item.position = counterHolder.count;
            listView.invalidateViews();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOfflineSync(final TimestampHolder timestamp) {
        // A null holder or a timestamp of 0 leaves the sync row's label as it is; only a nonzero
        // time replaces it with the relative text.
        if (timestamp != null && timestamp.timestamp !=0) {
            String relativeTime = AppUtils.formatRelativeTime(getActivity(), timestamp.timestamp);
            SettingsListItem item = SettingsListItem.findItemById(listView.getAdapter(), 401);
            if (item != null) {
                item.label = relativeTime;
                listView.invalidateViews();
            }
        }
    }
}
