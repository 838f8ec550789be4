/*
 * Returns mention suggestions for the entity picker as the user types a prefix. One
 * AtMentionCompletionRequest is created on the first search, with the feed manager's user context
 * and the target id. Every later prefix is passed to that same request, which produces the
 * suggestions.
 */
package com.salesforce.feedsdk.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.EntityViewModel;
import com.salesforce.feedsdk.FeedResources;
import com.salesforce.feedsdk.ui.mentions.AtMentionCompletionRequest;

import java.util.ArrayList;

/**
 * A {@link EntityPickerFragment} subclass that shows search suggestions for mentions
 */
public class MentionPickerFragment extends EntityPickerFragment {

    public static final String TAG = MentionPickerFragment.class.getSimpleName();
    public static final String MENTION_RECORD_ID_KEY = "com.salesforce.feedsdk.ui.mentions";

    /**
     * Built once and reused, so the target id of the first search applies to all later ones.
     */
    private AtMentionCompletionRequest mentionRequest;

    @NonNull
    public static MentionPickerFragment newInstance(int resultCode, @NonNull EntityId targetId) {
        MentionPickerFragment fragment = new MentionPickerFragment();
        Bundle args = new Bundle();
        args.putInt("com.salesforce.feedsdk.ui.fragments.EntityPickerFragment.requestcode", resultCode);
        args.putParcelable("com.salesforce.feedsdk.ui.fragments.EntityPickerFragment.targetid", targetId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Synchronized so that concurrent searches cannot each create their own request object.
     */
    @Override
    public synchronized ArrayList<EntityViewModel> getEntityViewModels(@NonNull EntityId
                                                                                  targetId,
                                                                          @NonNull String mentionPrefix) {

        logInfo(TAG, "searching for a mention");
        if (mentionRequest == null) {
            mentionRequest = new AtMentionCompletionRequest(feedMgr.getUserContext(), targetId);
        }

        // Whatever list the request returns is handed back unchanged.
        return mentionRequest.getSuggestions(mentionPrefix);
    }

    @Override
    @StringRes
    public int getSearchHintID() {
       // Supplies the hint string shown in the search field.
       return FeedResources.string.feedsdk_search_mention_hint;
    }
}
