/*
 * Lazily builds home-screen values from AnalyticsHomeVMImpl, chosen by the index given at
 * construction. Index 0 yields a MediatorLiveData whose value is recomputed whenever any of three
 * state sources changes. Index 1 and every other index yield ordered sets of asset types the user
 * may see, built from UI preferences. The set-building branches require the view model to have
 * started, so they must not be invoked before the UI config fetch completes.
 */
package app.home2;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.dispatch2.FunctionObserver;

import com.salesforce.easdk.impl.data.shared.AssetType;
import com.salesforce.easdk.impl.ui.home.vm.AnalyticsHomeVMImpl;
import com.salesforce.easdk.util.sharedprefs.AnalyticsUIPrefs;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class AssetTypesProvider implements Function0 {
    public final int index;
    public final AnalyticsHomeVMImpl vm;

    public AssetTypesProvider(AnalyticsHomeVMImpl vm, int index) {
        this.index = index;
        this.vm = vm;
    }

    @Override
    public final Object invoke() {
        AnalyticsHomeVMImpl vm = this.vm;
        switch (index) {
            case 0:
                {
                    // Mediator recomputed whenever recents, favorites or collections change
                    MediatorLiveData mediator = new MediatorLiveData();
                    MutableLiveData recentsState = vm.recentsState;
                    // Each source gets its own updater, but all three write the same isAllEmpty
                    // value into this mediator; the mediator only observes them while it has an
                    // active observer.
                    HomeLiveDataUpdater recentsUpdater = new HomeLiveDataUpdater(mediator, vm, 0);
                    mediator.addSource(recentsState, new FunctionObserver(recentsUpdater, 8));
                    MutableLiveData favoritesState = vm.favoritesState;
                    HomeLiveDataUpdater favoritesUpdater = new HomeLiveDataUpdater(mediator, vm, 1);
                    mediator.addSource(favoritesState, new FunctionObserver(favoritesUpdater, 8));
                    MutableLiveData collectionsState = vm.collectionsState;
                    HomeLiveDataUpdater collectionsUpdater = new HomeLiveDataUpdater(mediator, vm, 2);
                    mediator.addSource(collectionsState, new FunctionObserver(collectionsUpdater, 8));
                    return mediator;
                }
            case 1:
                {
                    // Supported asset types
                    if (!vm.started) {
                        throw new IllegalStateException("Wait for fetching of UI config");
                    }
                    AnalyticsUIPrefs prefs = (AnalyticsUIPrefs) vm.provideUIPrefs.invoke();
                    // LinkedHashSet keeps insertion order: with both access flags set the result
                    // is Dashboard, Lens, LightningDashboard, Report; with neither it is empty.
                    Set set = new LinkedHashSet<>();
                    if (prefs.getHaveAccessToEaAsset()) {
                        set.add(AssetType.Dashboard);
                        set.add(AssetType.Lens);
                    }
                    if (prefs.getHaveAccessToOaAsset()) {
                        set.add(AssetType.LightningDashboard);
                        set.add(AssetType.Report);
                    }
                    return set;
                }
            default:
                {
                    // Supported asset types for collections
                    if (!vm.started) {
                        throw new IllegalStateException("Wait for fetching of UI config");
                    }
                    AnalyticsUIPrefs prefs = (AnalyticsUIPrefs) vm.provideUIPrefs.invoke();
                    Set set = new LinkedHashSet<>();
                    // Collections also accept datasets and folders, so full access gives eight
                    // types, EA ones before OA ones.
                    if (prefs.getHaveAccessToEaAsset()) {
                        set.add(AssetType.Dashboard);
                        set.add(AssetType.Lens);
                        set.add(AssetType.Dataset);
                        set.add(AssetType.Folder);
                    }
                    // With only OA access the set is LightningDashboard, Report,
                    // OADashboardFolder, OAReportFolder.
                    if (prefs.getHaveAccessToOaAsset()) {
                        set.add(AssetType.LightningDashboard);
                        set.add(AssetType.Report);
                        set.add(AssetType.OADashboardFolder);
                        set.add(AssetType.OAReportFolder);
                    }
                    return set;
                }
        }
    }
}
