/*
 * Serves two separate roles, chosen by the constructor. Built with a feed cursor callback, it
 * hands out click listeners for action bar items on record feeds. Built with the filter fragment,
 * it consumes the selected stream and fills one group of the filter list. The untyped owner and
 * data fields are cast back to the types that constructor stored, so each method works only on an
 * instance made by the matching constructor.
 */
package com.salesforce.chatter.feedsdk;

import androidx.fragment.app.FragmentActivity;

import actionbar.ActionBarItem2;
import app.model.Stream2;

import com.google.common.base.Strings;
import com.salesforce.feedsdk.EntityViewModel;
import com.salesforce.nativeactionbar.ActionBarItemClientEventHandlerProvider;
import com.salesforce.ui.ActionBarHelper;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;

public final class ActionItemProvider implements ActionBarItemClientEventHandlerProvider, Consumer<Stream2> {
    public final Object owner;
    /**
     * An ArrayList of option names in the filter role, or a fallback actor name string in the
     * listener role.
     */
    public final Serializable data;
    public final String header;

    public ActionItemProvider(FeedFilterFragment feedFilterFragment, ArrayList<String> arrayList, String str) {
        this.owner = feedFilterFragment;
        this.data = arrayList;
        this.header = str;
    }

    public ActionItemProvider(FeedCursorCallback feedCursorCallback, String str, String str2) {
        this.owner = feedCursorCallback;
        this.header = str;
        this.data = str2;
    }

    @Override
    public ActionBarItemClientEventHandlerProvider.OnClickListener provide(ActionBarItem2 action) {
        FeedCursorCallback cb = (FeedCursorCallback) this.owner;
        FragmentActivity activity = cb.fragment.getActivity();
        // A listener is returned only for record feeds and for actions the helper agrees to handle
        // natively; every other case gives null.
        if (cb.fragment.isRecordFeed() && ActionBarHelper.handleActionAsNative(action.getApiName(), activity)) {
            String feedItemId = this.header;
            if (!Strings.isNullOrEmpty(feedItemId)) {
                EntityViewModel selfEntityViewModel = cb.fragment.feedFacade.getFeedManager().getCacheService().getActorWithId(feedItemId);
                // Prefers the cached actor's name, and falls back to the name passed in when the
                // actor is not cached or its name is empty.
                String actorName = (selfEntityViewModel == null || Strings.isNullOrEmpty(selfEntityViewModel.getName())) ? (String) this.data : selfEntityViewModel.getName();
                return new ActionItemClickListener(action, feedItemId, actorName, cb.fragment.uiState, activity, cb.fragment.eventBus);
            }
        }
        return null;
    }

    @Override
    public void accept(Stream2 data) {
        FeedFilterFragment feedFilterFragment = (FeedFilterFragment) this.owner;
        // Position is -1 when no loaded stream has the selected stream's id.
        int position = FeedFilterFragment.indexOfStream(feedFilterFragment.streamList, data.getStreamId());
        ArrayList<String> optionNames = (ArrayList<String>) this.data;

        if (optionNames.size() > 0) {
            feedFilterFragment.headerData.add(this.header);

            // More than five names are cut by limitedOptions to the first five plus one trailing
            // extra entry, so eight names become six entries.
            if (optionNames.size() <= 5) {
                feedFilterFragment.childData.put(this.header, optionNames);
            } else {
                feedFilterFragment.childData.put(this.header, feedFilterFragment.limitedOptions(optionNames, false));
            }

            if (data.getStreamId() != null) {
                feedFilterFragment.selectedIndexes.put(this.header, position);
            }
        }
        if (data.getStreamId() != null) {
            feedFilterFragment.selectedIndexes.put(this.header, position);
        }
    }
}
