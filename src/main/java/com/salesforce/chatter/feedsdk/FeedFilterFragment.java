/*
 * Shows the feed filter screen as an expandable list whose groups are the feed types, the user's
 * streams and the sort orders for the chosen feed type, with one checked option per group. Three
 * shared collections drive it: headerData holds group titles in order, childData maps each title
 * to its options, and selectedIndexes maps each title to the checked position, with -1 meaning
 * none. The adapter and the click listeners read and change these same objects. onViewCreated
 * builds the feed type group, then either builds the adapter at once or waits for the saved stream
 * lookup. Streams loaded later by the controller add or refresh the stream group.
 */
package com.salesforce.chatter.feedsdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import analytics2.AnalyticsTracker;
import app.component.AppComponentHolder;
import app.analytics4.LightningEventLogger;
import app.log.AppLogger;
import io.reactivex.Observable;
import io.reactivex.Single;
import scheduling.Schedulers;
import tabbar.TabBarVisibilityEvent;
import tabbar.TabBarVisibilityEventBuilderImpl;
import app.branding2.EventBuilder2;
import app.branding2.EventFactory;
import app.branding2.ToolbarView;
import uithread.MainThreadScheduler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.common.collect.UnmodifiableListIterator;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.aura.rule.AuraRuleHandler;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.feedsdk.FeedManager;
import com.salesforce.feedsdk.StreamViewmodel;
import com.salesforce.feedsdk.ui.datasource.StreamsController;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FeedFilterFragment extends Fragment implements StreamsController.StreamsCallback {
    /**
     * Bundle keys under which onSaveInstanceState stores the three selection collections and
     * onCreate reads them back.
     */
    private static final String ARG_LIST_DATA_HEADER = "com.salesforce.chatter.feedSDK.FeedFilterFragment.ARG_LIST_DATA_HEADER";
    private static final String ARG_LIST_DATA_CHILD = "com.salesforce.chatter.feedSDK.FeedFilterFragment.ARG_LIST_DATA_CHILD";
    private static final String ARG_MAP_SELECTED_INDEX = "com.salesforce.chatter.feedSDK.FeedFilterFragment.ARG_MAP_SELECTED_INDEX";
    @Inject
    ChatterApp app;
    public ArrayList<String> headerData;
    public HashMap<String, List<String>> childData;
    @Inject
    EventBus eventBus;
    @Inject
    FeatureManager featureManager;
    @Inject
    FeedFacade feedFacade;
    @Inject
    UserProvider userProvider;
    public FeedExpandableListAdapter adapter;
    public HashMap<String, Integer> selectedIndexes;
    public StreamsController streamsController;
    /**
     * Starts empty so that streamNames and indexOfStream work before any streams load.
     */
    public ArrayList<StreamViewmodel> streamList = new ArrayList<>();
    public ToolbarView toolbar;
    public ExpandableListView listView;

    public FeedFilterFragment() {
        // Fields marked @Inject are filled here in the constructor, so they are usable from
        // onCreate on.
        AppComponentHolder.component().inject(this);
    }

    /**
     * Returns the position of the first stream whose identifier equals the given id, or -1 when
     * none match. The filter keeps matching streams, each is mapped to its indexOf position, and
     * blockingFirst takes the first result or the default. The source is a plain iterable, so this
     * runs synchronously on the calling thread.
     */
    public static int indexOfStream(ArrayList<StreamViewmodel> arrayList, String str) {
        return ((Integer) Observable.fromIterable(arrayList).filter(new StreamDbHandler(str, 0)).map(new StreamIndexMapper(arrayList)).blockingFirst(Integer.valueOf(-1))).intValue();
    }

    /**
     * Keeps list order, so position n in the result names the stream at position n in the input;
     * an empty input gives an empty list.
     */
    public static ArrayList<String> streamNames(ArrayList<StreamViewmodel> arrayList) {
        ArrayList<String> arrayList2 = new ArrayList();
        if (arrayList.size() > 0) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(((StreamViewmodel) it.next()).getName());
            }
        }
        return arrayList2;
    }

    /**
     * With z true, appends an entry to the given list itself, changing the caller's list, and
     * returns that same list. With z false, returns a new list and leaves the argument unchanged;
     * for example, 8 names give 6 entries, the first five names followed by the extra entry.
     */
    public final List<String> limitedOptions(ArrayList<String> arrayList, boolean z) {
        List<String> subList;
        if (z) {
            arrayList.add(arrayList.size(), getResources().getString(R.string.feed_expandable_list_text));
            subList = arrayList;
        } else {
            // subList is a copy of the first five names of arrayList;
            // it needs at least five elements.
            subList = new ArrayList<>(arrayList.subList(0, 5));
            subList.add(5, getResources().getString(R.string.feed_expandable_list_text_2));
        }
        return subList;
    }

    public final ArrayList<String> optionNamesFor(FeedTypeOption feedTypeOption) {
        ArrayList<String> arrayList = new ArrayList();
        // Option names follow the order of SortOrderOption.values for the given feed type, so a
        // child position matches that list's index.
        UnmodifiableListIterator listIterator = SortOrderOption.values(feedTypeOption).listIterator(0);
        while (listIterator.hasNext()) {
            arrayList.add(getResources().getString(((SortOrderOption) listIterator.next()).titleResId));
        }
        return arrayList;
    }

    /**
     * Appends the sort group after the existing groups, then builds a new adapter over the shared
     * collections. The adapter reads headerData through an unmodifiable view, so groups added
     * later still show up after notifyDataSetChanged.
     */
    public final void showFeedTypeAdapter(FeedTypeOption selectedFeedType) {
        ArrayList option = optionNamesFor(selectedFeedType);
        String resources = getResources().getString(R.string.feed_filter_option_names_for);
        this.headerData.add(resources);
        this.childData.put(resources, option);
        // The checked sort option comes from the saved setting for this feed type.
        this.selectedIndexes.put(resources, Integer.valueOf(SortOrderOption.getSelectedIndex(getContext(), selectedFeedType)));
        FragmentActivity activity = getActivity();
        ArrayList arrayList = this.headerData;
        HashMap hashMap = this.childData;
        HashMap hashMap2 = this.selectedIndexes;
        FeedExpandableListAdapter listAdapter = new FeedExpandableListAdapter();
        listAdapter.context = activity;
        listAdapter.groupTitles = arrayList != null ? Collections.unmodifiableList(arrayList) : new ArrayList();
        listAdapter.childrenByGroup = hashMap;
        listAdapter.selectedChildIndices = hashMap2;
        this.adapter = listAdapter;
        this.listView.setAdapter(listAdapter);
        // All groups start expanded, and the group click listener keeps them from collapsing.
        for (int i = 0; i < this.adapter.groupTitles.size(); i++) {
            this.listView.expandGroup(i);
        }
    }

    /**
     * Rebuilds the stream group from a stream list: str is the tapped child text, or null after a
     * load, and i is the stream position, or -1 for none. When i is not -1, tapping one of the two
     * extra entries swaps between the five-name list and the full list and leaves the stream
     * selection unchanged. Any other such call checks row i, clears the feed type selection and
     * resets the sort group to the streams options.
     */
    public final void updateStreamOptions(String str, ArrayList<StreamViewmodel> arrayList, int i) {
        String resources = getResources().getString(R.string.feed_filter_text_4);
        ArrayList d = streamNames((ArrayList) arrayList);
        if (!this.headerData.contains(resources)) {
            // Index 1 keeps the stream group right after the feed type group, which onViewCreated
            // adds first.
            this.headerData.add(1, resources);
        }
        // With str non-null and more than five names, this step leaves the stream group as it was,
        // and the branches below decide it.
        if (d.size() <= 5) {
            this.childData.put(resources, d);
        } else if (d.size() > 5 && str == null) {
            this.childData.put(resources, limitedOptions(d, false));
        }
        if (i != -1) {
            if (str != null && str.equals(getResources().getString(R.string.feed_expandable_list_text))) {
                this.childData.put(resources, limitedOptions(d, false));
            } else if (str == null || !str.equals(getResources().getString(R.string.feed_expandable_list_text_2))) {
                this.listView.setItemChecked(i, true);
                AppLogger.logDebug("childPosition: " + i);
                this.selectedIndexes.put(getResources().getString(R.string.feed_filter_text_3), Integer.valueOf(-1));
            } else {
                this.childData.put(resources, limitedOptions(d, true));
            }
        }
        if (str == null || !(str.equals(getResources().getString(R.string.feed_expandable_list_text)) || str.equals(getResources().getString(R.string.feed_expandable_list_text_2)))) {
            this.selectedIndexes.put(resources, Integer.valueOf(i));
        }
        if (i != -1) {
            // Selecting a stream switches the sort group to the options for STREAMS; the stored
            // index is CREATED_DATE's ordinal minus one, so 1 if that ordinal is 2.
            ArrayList optionNamesFor = optionNamesFor(FeedTypeOption.STREAMS);
            String resources2 = getResources().getString(R.string.feed_filter_option_names_for);
            this.childData.put(resources2, optionNamesFor);
            this.selectedIndexes.put(getResources().getString(R.string.feed_filter_option_names_for), Integer.valueOf(SortOrderOption.CREATED_DATE.ordinal() - 1));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Streams load only when the facade has a feed manager; otherwise no controller exists and
        // onDestroyView skips releasing it.
        FeedManager feedManager = this.feedFacade.getFeedManager();
        if (feedManager != null) {
            this.streamsController = new StreamsController(feedManager, this);
            // Results arrive through this fragment's StreamsCallback methods, such as
            // onStreamsLoaded.
            this.streamsController.loadPageOfStreams(0);
            this.streamsController.refresh();
        } else {
            AppLogger.logDebug("Cannot create StreamsController since FeedManager is null.");
        }
        // Restores the selection collections saved by onSaveInstanceState; a value of the wrong
        // type is ignored and leaves its field as it was.
        if (bundle != null) {
            ArrayList arrayList;
            Serializable serializable = bundle.getSerializable(ARG_LIST_DATA_HEADER);
            if (serializable != null && (serializable instanceof ArrayList)) {
                arrayList = (ArrayList) serializable;
                this.headerData = arrayList;
            }
            serializable = bundle.getSerializable(ARG_LIST_DATA_CHILD);
            if (serializable != null && (serializable instanceof HashMap)) {
                HashMap hashMap = (HashMap) serializable;
                this.childData = hashMap;
            }
            serializable = bundle.getSerializable(ARG_MAP_SELECTED_INDEX);
            if (serializable != null && (serializable instanceof HashMap)) {
                HashMap hashMap2 = (HashMap) serializable;
                this.selectedIndexes = hashMap2;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        EventBus eventBus = this.eventBus;
        EventBuilder2 builder = EventFactory.builder();
        builder.show = Boolean.valueOf(false);
        eventBus.post(builder.build());
        return layoutInflater.inflate(R.layout.feed_filter_fragment, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.streamsController != null) {
            this.streamsController.releasePlatform();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (bundle != null) {
            bundle.putSerializable(ARG_LIST_DATA_HEADER, this.headerData);
            bundle.putSerializable(ARG_LIST_DATA_CHILD, this.childData);
            bundle.putSerializable(ARG_MAP_SELECTED_INDEX, this.selectedIndexes);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // With offline allowed, the tab bar is hidden and locked while this screen is started, and
        // onStop shows it again.
        if (this.featureManager.isOfflineAllowed()) {
            EventBus eventBus = this.eventBus;
            TabBarVisibilityEventBuilderImpl newBuilder = TabBarVisibilityEvent.newBuilder();
            newBuilder.show = Boolean.valueOf(false);
            newBuilder.lock = Boolean.valueOf(true);
            eventBus.post(newBuilder.build());
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.featureManager.isOfflineAllowed()) {
            EventBus eventBus = this.eventBus;
            TabBarVisibilityEventBuilderImpl newBuilder = TabBarVisibilityEvent.newBuilder();
            newBuilder.show = Boolean.valueOf(true);
            eventBus.post(newBuilder.build());
        }
    }

    @Override
    public final void onStreamLoadingError(com.salesforce.feedsdk.Error error, int i) {
        AppLogger.logWarning(error.toString());
    }

    @Override
    public final void onStreamsLoaded(ArrayList<StreamViewmodel> arrayList, int i) {
        // An empty page changes nothing. Otherwise the saved stream is looked up off the main
        // thread, and the list is applied on the main thread through handler kind 2.
        if (arrayList.size() > 0) {
            FeedTypeOption.getSelectedStreamData(this.userProvider).subscribeOn(Schedulers.background).observeOn(MainThreadScheduler.mainThread()).subscribe(new FeedFilterEventHandler(this, (Serializable) arrayList, 2), new AuraRuleHandler(14));
        }
    }

    @Override
    public final void onStreamsSearched(ArrayList<StreamViewmodel> arrayList, String str) {
    }

    @Override
    public final void onStreamsSearchingError(com.salesforce.feedsdk.Error error, String str) {
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        LightningEventLogger.defaultPageJson();
        tracker.trackPageView("Feed_Filter", "pageview", null);
        this.toolbar = (ToolbarView) view.findViewById(R.id.toolbar);
        this.listView = (ExpandableListView) view.findViewById(R.id.list_view);
        ToolbarView toolbarView = this.toolbar;
        toolbarView.setTitle(getResources().getString(R.string.feed_filter_text_2));
        toolbarView.hideNavigation();
        toolbarView.showSaveButton(new FeedClickListener(this, 1));
        toolbarView.setSaveButtonText(getContext().getString(R.string.feed_filter_text));
        toolbarView.setMinimumWidth((int) getResources().getDimension(R.dimen.feed_filter_size));
        this.listView.setOnGroupClickListener(new FeedFilterGroupClickListener());
        this.listView.setOnChildClickListener(new FeedFilterChildClickListener(this));
        FeedTypeOption selectedFeedType = FeedTypeOption.getSelectedFeedType(getContext(), this.userProvider);
        String string = getResources().getString(R.string.feed_filter_text_4);
        // Each new view starts from fresh collections, replacing any that onCreate restored from
        // the bundle.
        this.headerData = new ArrayList();
        this.childData = new HashMap();
        this.selectedIndexes = new HashMap();
        boolean isExternalUser = this.userProvider.isExternalUser();
        ArrayList arrayList = new ArrayList();
        UnmodifiableListIterator listIterator = FeedTypeOption.values(isExternalUser).listIterator(0);
        while (listIterator.hasNext()) {
            arrayList.add(getResources().getString(((FeedTypeOption) listIterator.next()).titleResId));
        }
        ArrayList names = streamNames(this.streamList);
        String resources = getResources().getString(R.string.feed_filter_text_3);
        this.headerData.add(resources);
        this.childData.put(resources, arrayList);
        boolean equals = selectedFeedType.equals(FeedTypeOption.STREAMS);
        // When the saved feed type is STREAMS, no feed type is checked; the stream group also
        // starts with nothing checked until streams load.
        this.selectedIndexes.put(resources, Integer.valueOf(equals ? -1 : FeedTypeOption.getSelectedIndex(getContext(), this.userProvider)));
        this.selectedIndexes.put(string, Integer.valueOf(-1));
        if (equals) {
            // The adapter is built only after the saved stream lookup ends: ActionItemProvider
            // adds the stream group on success, and doFinally then runs showFeedTypeAdapter after
            // success or error. The names come from streamList as it is now, which is empty unless
            // streams have already loaded.
            Single streamData = FeedTypeOption.getSelectedStreamData(this.userProvider).subscribeOn(Schedulers.background).observeOn(MainThreadScheduler.mainThread());
            FeedFilterEventHandler feedFilterEventHandler = new FeedFilterEventHandler(this, selectedFeedType, 1);
            streamData.doFinally(feedFilterEventHandler).subscribe(new ActionItemProvider(this, names, string), new AuraRuleHandler(15));
            return;
        }
        // Other feed types need no stream lookup, so the adapter is built at once, without a
        // stream group until streams load.
        showFeedTypeAdapter(selectedFeedType);
    }
}
