/*
 * Handles clicks for two screens, chosen by kind. Kind 0 posts an event on the feed home's
 * EventBus that pushes a new FeedFilterFragment, with animations picked by the offline feature
 * flag. Any other kind applies the filter screen's choices: it stores the feed type, stream and
 * sort order, reloads the selected stream data on an I/O worker with results on the main thread,
 * and then leaves the screen.
 */
package com.salesforce.chatter.feedsdk;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.salesforce.android.tabstack.EventTabStackPushFragment;
import com.salesforce.android.tabstack.PushFragmentBuilder;
import com.salesforce.chatter.aura.rule.AuraRuleHandler;
import com.salesforce.feedsdk.StreamViewmodel;

import mainthread.MainThreadScheduler;
import threading.WorkerSchedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Click listener that either opens the feed filter screen from the feed home or applies the
 * choices made on the feed filter screen.
 */
public final class FeedClickListener implements View.OnClickListener {
    /**
     * 0 expects a FeedHomeFragment and any other value a FeedFilterFragment, as onClick casts
     * fragment accordingly.
     */
    public final int kind;
    public final Fragment fragment;

    public FeedClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                FeedHomeFragment frag = (FeedHomeFragment) fragment;
                EventBus eventBus = frag.eventBus;
                PushFragmentBuilder pushFragmentBuilder = EventTabStackPushFragment.builderFor(new FeedFilterFragment());
                pushFragmentBuilder.inAnimation = R.anim.feed_push_enter;
                // The offline flag picks the partial exit and pop-enter animations; otherwise
                // feed_stay is used for both.
                pushFragmentBuilder.outAnimation = frag.featureManager.isOfflineAllowed() ? R.anim.feed_push_exit_partial : R.anim.feed_stay;
                pushFragmentBuilder.popInAnimation = frag.featureManager.isOfflineAllowed() ? R.anim.feed_pop_enter_partial : R.anim.feed_stay;
                pushFragmentBuilder.popOutAnimation = R.anim.feed_pop_exit;
                eventBus.post(pushFragmentBuilder.build());
                break;
            default:
                FeedFilterFragment filter = (FeedFilterFragment) fragment;
                String feedTypeString = filter.getResources().getString(R.string.feed_filter_text_3);
                String sortOrderString = filter.getResources().getString(R.string.feed_filter_option_names_for);
                String streamListString = filter.getResources().getString(R.string.feed_filter_text_4);

                Map<String, Integer> selectedIndexes = filter.selectedIndexes;
                // Keys are the localized heading strings and each Integer is unboxed, so all three
                // need an entry; -1 means nothing is chosen in that group.
                int selectedFeedTypeIndex = selectedIndexes.get(feedTypeString);
                int selectedSortOrder = selectedIndexes.get(sortOrderString);
                int selectedStreamListIndex = selectedIndexes.get(streamListString);

                // A chosen stream wins and forces STREAMS; if neither group is chosen, the stored
                // feed type and stream stay unchanged.
                if (selectedStreamListIndex != -1) {
                    FeedTypeOption.setSelectedFeedType(filter.getContext(), FeedTypeOption.STREAMS, filter.userProvider);

                    // An empty stream list stores a null id and name; otherwise the index must be
                    // within streamList.
                    String selectedId = filter.streamList.size() > 0 ? ((StreamViewmodel) filter.streamList.get(selectedStreamListIndex)).getIdentifier() : null;
                    String selectedName = filter.streamList.size() > 0 ? ((StreamViewmodel) filter.streamList.get(selectedStreamListIndex)).getName() : null;
                    FeedTypeOption.setSelectedStream(filter.app, filter.userProvider, selectedId, selectedName);
                } else if (selectedFeedTypeIndex != -1) {
                    // The index points into the feed type list for this user, and that list is
                    // fetched by whether the user is external.
                    FeedTypeOption.setSelectedFeedType(filter.getContext(), (FeedTypeOption) FeedTypeOption.values(filter.userProvider.isExternalUser()).get(selectedFeedTypeIndex), filter.userProvider);

                    FeedTypeOption.setSelectedStream(filter.app, filter.userProvider, null, null);
                }
                // Read back from storage so the sort order list matches the feed type now in
                // effect, even one left unchanged.
                FeedTypeOption selectedFeedType = FeedTypeOption.getSelectedFeedType(filter.getContext(), filter.userProvider);

                SortOrderOption.setSelectedSortOrder(filter.getContext(), (SortOrderOption) SortOrderOption.values(selectedFeedType).get(selectedSortOrder));

                FeedTypeOption.getSelectedStreamData(filter.userProvider).subscribeOn(WorkerSchedulers.io).observeOn(MainThreadScheduler.get())
                        .subscribe(new FeedFilterEventHandler(filter, selectedFeedType, 0), new AuraRuleHandler(13));
                // Leaves the filter screen right after subscribing; the stream data arrives later
                // through FeedFilterEventHandler.
                filter.getActivity().onBackPressed();
                break;
        }
    }
}
