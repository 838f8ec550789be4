/*
 * Runs the reactive callbacks of the feed filter screen against a shared fragment. As an action,
 * it builds the list adapter for a feed type once the stream lookup finishes. As a consumer, kind
 * 0 sends a switch-feed interaction event, and any other kind stores a freshly loaded stream list,
 * marks the selected stream and expands every group.
 */
package com.salesforce.chatter.feedsdk;

import analytics2.AnalyticsTracker;
import app.analytics4.LightningEventLogger;
import app.log.AppLogger;
import app.model.Stream2;
import diagnostics.memory.SearchPayloadFactory;

import com.salesforce.feedsdk.StreamViewmodel;
import com.salesforce.util.JsonAttributes;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeedFilterEventHandler implements Consumer<Stream2>, Action {
    /**
     * 0 selects the analytics path in accept; any other value, such as the 1 and 2 the fragment
     * passes, selects the stream-list path.
     */
    public final int kind;
    public final FeedFilterFragment fragment;
    /**
     * A FeedTypeOption for kind 0 and for run, or an ArrayList of stream view models for the
     * stream-list path; the casts fail for any other pairing.
     */
    public final Serializable data;

    public FeedFilterEventHandler(FeedFilterFragment fragment, Serializable selectedFeedType, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.data = selectedFeedType;
    }

    // Kind 0 tags the applied feed filter; the other kinds apply the loaded stream list.
    @Override
    public void accept(Stream2 stream2) {
        switch(this.kind) {
        case 0:
            FeedFilterFragment feedFilterFragment = this.fragment;
            if (stream2 != null) {
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                FeedTypeOption feedTypeSelected = (FeedTypeOption) this.data;
                String name = feedTypeSelected.name();
                SortOrderOption instance = SortOrderOption.getSelectedSortOrder(feedFilterFragment.getContext(), feedTypeSelected);
                String anchorId = stream2.getStreamId();

                JSONObject attributes = null;
                try {
                    attributes = new JSONObject();
                    attributes.put("feedType", name);
                    attributes.put("sortBy", instance.toString());
                    // putOpt omits subjectId when the stream has no id.
                    attributes.putOpt("subjectId", anchorId);
                    attributes.put("devNameOrId", "select-feed-stream");
                    JSONObject payload = JsonAttributes.INSTANCE.eventTarget("ChatterFeed-feedAnchor", "feed-anchor-submenu-switchFeed", attributes);
                    tracker.trackInteraction("user", payload, SearchPayloadFactory.contextJson("Feed"), null, "click");
                } catch (JSONException e3) {
                    // A JSON failure is only logged, and no interaction is tracked.
                    AppLogger.logErrorWithCause("Unable to package event: tagFeedFilterApplyEvent", e3);
                }
            }
            return;

        default:
            FeedFilterFragment feedFilterFragment2 = this.fragment;
            ArrayList<StreamViewmodel> streamList = (ArrayList<StreamViewmodel>) this.data;
            feedFilterFragment2.streamList = streamList;
            int index;
            FeedTypeOption feedTypeSelected2 = FeedTypeOption.getSelectedFeedType(feedFilterFragment2.getContext(), feedFilterFragment2.userProvider);
            // A stream is marked only when the saved feed type is STREAMS; the index is -1 if that
            // stream is not in the new list.
            if (feedTypeSelected2.equals(FeedTypeOption.STREAMS)) {
                index = FeedFilterFragment.indexOfStream(feedFilterFragment2.streamList, stream2.getStreamId());
            } else {
                index = -1;
            }
            // Passing null as the tapped name makes updateStreamOptions cut lists of more than
            // five names and record the index as the stream selection.
            feedFilterFragment2.updateStreamOptions(null, feedFilterFragment2.streamList, index);
            FeedExpandableListAdapter listAdapter = feedFilterFragment2.adapter;
            // The adapter stays null until showFeedTypeAdapter runs; in that case the maps are
            // still updated, but only a warning is logged.
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
                for (int i = 0; i < feedFilterFragment2.adapter.groupTitles.size(); i++) {
                    feedFilterFragment2.listView.expandGroup(i);
                }
            } else {
                AppLogger.logWarning("Failed to notify data set changes for listAdapter");
            }
            AnalyticsTracker.getInstance().trackEvent("Feed_Filter", (String) null, LightningEventLogger.defaultPageJson(), null, "pageview");
            return;
        }
    }

    @Override
    public void run() {
        // Runs after the stream lookup single succeeds or fails, so the sort group is added and
        // the adapter built either way.
        this.fragment.showFeedTypeAdapter((FeedTypeOption) this.data);
    }
}
