/*
 * Settings menu list built from SettingsListItem rows, some shown only when a flag or the build
 * type allows, with taps dispatched by item id. Rows send event logs, open the developer settings,
 * bandwidth test or flags screens through the event bus, or clear the current user's cached data.
 * Fields are injected in onCreate and the list is built in onActivityCreated, so every handler
 * sees both. clearLocalData is static and needs only a context and a UserProvider.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.salesforce.android.common.ui.LaserProgressBar;
import com.salesforce.android.tabstack.EventTabStackPushFragment;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.analytics.SalesforceAnalyticsManager;
import com.salesforce.androidsdk.selbedex.store.DBOpenHelper;
import com.salesforce.aura.BridgeWebView;
import com.salesforce.aura.FileChooserHelper;
import com.salesforce.chatter.crashreport.CrashReportManager;
import com.salesforce.chatter.network.BandwidthTestFragment;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import app.di5.RestComponentProvider;
import com.salesforce.util.AppEventTracker;
import com.salesforce.util.BuildInfo;
import com.salesforce.util.PreviewOrOfflineFileFilter;

import java.io.File;

import javax.inject.Inject;

import app.bridge.AppUtils;
import app.flags.FlagsFragment;
import app.component.AppComponentHolder;
import analytics2.Instrumentation;
import analytics.InstrumentationLogger;
import app.log.AppLogger;
import app.log.BuildType;
import app.branding2.EventBuilder2;
import app.branding2.EventFactory;

import org.apache.cordova.CordovaWebView;
import org.greenrobot.eventbus.EventBus;
import com.google.common.collect.ImmutableList;

/**
 * Implements settings display(for chatter).
 *
 */
public class SettingsMenuFragment extends Fragment implements AdapterView.OnItemClickListener {

    @Inject
    EventBus eventBus;

    @Inject
    CrashReportManager crashReporter;

    /**
     * Only its context is used, to read the build type.
     */
    @Inject
    BuildType configProvider;

    /**
     * Supplies the current account; the clear-cache path converts it to an SDK account separately
     * for several steps.
     */
    @Inject
    UserProvider userProvider;

    /**
     * Gives access to the Cordova controller whose web view the clear-cache row clears and
     * reloads.
     */
    @Inject
    BridgeProvider bridgeProvider;

    @Inject
    FeatureManager featureManager;


    /**
     * Null until onActivityCreated; the clear-cache handler uses it to refresh one row.
     */
    public ListView listView = null;

    /**
     * Drops both selbedex databases for the current user and then clears app data; the
     * clear-cache item also uses this.
     */
    public static void clearLocalData(Context context, UserProvider userProvider) {

        // clear the selbeDex soups
        UserAccount user = userProvider.toSDKUserAccount(userProvider.getCurrentUserAccount());
        DBOpenHelper.b(context, user, "selbedex_search", user.j);
        DBOpenHelper.b(context, user, "selbedex", user.j);

        AppUtils.clearUserPrefs(context);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentActivity activity = getActivity();
        listView = (ListView)getView().findViewById(android.R.id.list);

        // Row order by id: 300, then 304 if the clearCache flag is on, then separator, 301,
        // separator, 302, and for debug or internal builds a separator and 303. A release build
        // without the flag gets five rows: 300, 100, 301, 100, 302.
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // The first row (300) gets a label formatted from two string resources.
        final String lastId = getString(R.string.settings_menu_last, getString(R.string.feedback_prompt_string_2));
        final SettingsListItem lastSettingsItem = new SettingsListItem(R.string.settings_menu_settings_list_item_5, -1, 300);
        lastSettingsItem.label = lastId;
        builder.add(lastSettingsItem);
        if (featureManager.flagService.value("clearCache")) {
            builder.add(new SettingsListItem(R.string.settings_menu_settings_list_item_2, R.string.settings_menu_settings_list_item_3, 304));
        }
        // items with id 100 are separators
        builder.add(new SettingsListItem(-1, -1, 100));
        builder.add(new SettingsListItem(R.string.settings_menu_settings_list_item, -1, 301));
        builder.add(new SettingsListItem(-1, -1, 100));
        builder.add(new SettingsListItem(R.string.settings_menu_settings_list_item_4, -1, 302));
        // The build type is read from configProvider's context; only the exact strings debug and
        // internal add the flags row.
        if (BuildInfo.getBuildType(configProvider.context).equals("debug")
                || BuildInfo.getBuildType(configProvider.context).equals("internal")) {
            builder.add(new SettingsListItem(-1, -1, 100));
            builder.add(new SettingsListItem(R.string.settings_menu_settings_list_item_6, -1, 303));
        }

        ImmutableList datas = builder.build();
        final androidx.appcompat.app.j_2 adapter = new androidx.appcompat.app.j_2(activity, 0, datas, 1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected before onActivityCreated, which reads featureManager and configProvider.
        AppComponentHolder.component().inject(this);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.settings_screen, null);
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        SettingsListItem item = (SettingsListItem)parent.getItemAtPosition(position);
        if (null == item) {
            return;
        }
        // Separators (100) and unknown ids fall to default and do nothing.
        switch (item.itemId) {
            case 300:
                // send event logs
                LaserProgressBar.setLaserVisibility(getActivity(), true);
                crashReporter.reportCrash();
                AppEventTracker.searchSummary.putProperty("Sent Event Logs", "Yes");
                // fire the custom event
                InstrumentationLogger.logEvent(null, "SendEventLogs", null);
                break;
            // Items 301 to 303 each push a new fragment through the event bus rather than through
            // a fragment transaction here.
            case 301:
                eventBus.post(EventTabStackPushFragment.builderFor(new DeveloperSettingsFragment()).build());
                break;
            case 302:
                eventBus.post(EventTabStackPushFragment.builderFor(new BandwidthTestFragment()).build());
                break;
            case 303:
                eventBus.post(EventTabStackPushFragment.builderFor(new FlagsFragment()).build());
                break;
            case 304:
                // clear cache
                LaserProgressBar.setLaserVisibility(getActivity(), true);

                // Chatter and Requery stores are removed before the REST store and selbedex are
                // cleared for the same user.
                UserAccount user = userProvider.toSDKUserAccount(userProvider.getCurrentUserAccount());
                DBOpenHelper.b(getContext(), user, "Chatter_", user.j);
                DBOpenHelper.b(getContext(), user, "Requery_", user.j);

                // The REST store is wiped through the shared REST component using the current
                // account directly, not the SDK account the other steps convert to.
                RestComponentProvider.INSTANCE.getRestComponent().store().wipeDatabase(
                        userProvider.getCurrentUserAccount());

                // clear the selbeDex soups
                clearLocalData(getContext(), userProvider);

                // clear the Instrumentation events
                Instrumentation.clearStore(getContext(), userProvider.toSDKUserAccount(userProvider
                        .getCurrentUserAccount()));

                // Deleted downloaded or captured media files
                FileChooserHelper.deleteCameraFiles(getContext());

                // Delete offline and preview files
                UserAccount sdkAcct = userProvider.toSDKUserAccount(userProvider.getCurrentUserAccount());
                Context context = getContext();
                // listFiles returns null when the files directory cannot be listed, hence the
                // check; each matching file is deleted, and a failed delete is ignored.
                File[] files = context.getFilesDir().listFiles(new PreviewOrOfflineFileFilter());
                if (files != null) {
                    for (File file : files) {
                        file.delete();
                    }
                }

                SalesforceAnalyticsManager.g(sdkAcct, sdkAcct.j);

                // clear the web view cache and reload it
                CordovaWebView mainWebView = bridgeProvider.getCordovaController().getCordovaWebView();
                // The cache is cleared and the page reloaded only when the bridge view is a
                // BridgeWebView; otherwise, including a null web view, only a debug line is
                // logged.
                if (null != mainWebView && mainWebView.getView() instanceof BridgeWebView) {
                    mainWebView.clearCache();
                    ((BridgeWebView)mainWebView.getView()).reload();
                } else {
                    AppLogger.logDebug("CordovaWebView is null");
                }
                // The laser shown at the start of this branch is hidden once the calls above have
                // returned.
                LaserProgressBar.setLaserVisibility(getActivity(), false);

                // mark the item and refresh its row in place
                item.selectedId = R.drawable.settings_menu_selected;
                // Get the first visible position of listview
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                // Get the wanted child
                View wantedChild1 = listView.getChildAt(position - firstVisiblePosition);
                // getChildAt takes an index among the visible rows: with position 6 and first
                // visible 4, the child is index 2. A row scrolled off screen yields null, so
                // nothing is refreshed.
                if (null == wantedChild1) {
                    break;
                }
                // The on-screen child is passed as the convert view so the adapter can rebind that
                // one row with the new selectedId; the returned view is not attached anywhere.
                listView.getAdapter().getView(position, wantedChild1, listView);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBuilder2 builder = EventFactory.builder();
        builder.title = getResources().getString(R.string.settings_menu_text);
        // Posts the menu title on every start, as the other settings screens do.
        this.eventBus.post(builder.build());
    }
}
