package com.salesforce.feedsdk.ui.mentions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;

import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.EntityViewModel;
import com.salesforce.feedsdk.UserContext;
import com.salesforce.feedsdk.ui.adapters.GenericAdapter;
import com.salesforce.feedsdk.ui.layout.AtMentionView;
import com.salesforce.feedsdk.ui.layout.FeedLayoutCoordinator;
import com.salesforce.feedsdk.util.MiscUtils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Adapter that is used in conjuction with {@link android.widget.AutoCompleteTextView} to display {@link com.salesforce.feedsdk.ui.layout.AtMentionView}.
 */
public final class AtMentionAdapter extends BaseAdapter implements ListAdapter, Filterable {

    /**
     * Used both for inflating AtMentionView rows and for the mention spans built in the filter.
     */
    private final Context context;
    private Filter mFilter;

    private final UserContext userContext;
    private final EntityId targetId;
    public static final String AT_MENTION_RECORD_ID_KEY = "com.salesforce.feed.AtMentionRecordIdKey";

    /**
     * Backing list for the suggestions; every count, item and view lookup delegates here.
     */
    final GenericAdapter<EntityViewModel, FeedLayoutCoordinator, AtMentionView> adapter;

    public AtMentionAdapter(Context context, FeedLayoutCoordinator layoutCoordinator,
                            UserContext userContext, @NonNull EntityId targetId) {
        super();
        adapter = new GenericAdapter<>(layoutCoordinator);
        this.context = context;
        this.targetId = targetId;
        this.userContext = userContext;
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Filter getFilter() {
        // Created lazily and then reused, so every lookup shares one filter bound to the targetId
        // given at construction.
        if (mFilter == null) {
            mFilter = new AtMentionFilter(targetId);
        }
        return mFilter;
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows report the same id, so the list cannot tell items apart by id.
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh AtMentionView is built on every call and convertView is ignored, so rows are
        // never recycled.
        return adapter.getView(position, new AtMentionView(context));
    }

    public class AtMentionFilter extends Filter {

        private final EntityId targetId;

        public AtMentionFilter(EntityId targetId) {
            this.targetId = targetId;
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // A chosen suggestion becomes a styled span carrying the record id under
            // AT_MENTION_RECORD_ID_KEY, which the tokenizer and MessageSegmentizer later pick up.
            if (resultValue instanceof EntityViewModel) {
                return MiscUtils.createSpannableMention((EntityViewModel) resultValue,
                        AtMentionAdapter.getContext(AtMentionAdapter.this),
                        AT_MENTION_RECORD_ID_KEY);
            }
            return super.convertResultToString(resultValue);
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults = new FilterResults();

            // The constraint must hold more than the leading "@" before a search runs; a bare "@"
            // or null returns empty results.
            if (constraint != null && constraint.length() > 1) {

                // We purposely skip the "@" when generating the search suggestions
                ArrayList<EntityViewModel> suggestions = new AtMentionCompletionRequest(AtMentionAdapter.getUserContext(AtMentionAdapter.this),
                        targetId).getSuggestions(constraint.
                        subSequence(1, constraint.length()).toString());

                // Here we limit the suggestion size because if we have a lot of suggestions
                // (e.g. all the group's members) then we end up with a ton of layouts that need
                // to be measured / drawn when you actually go try to click on one.
                int limitedCount = Math.min(3, suggestions.size());
                // For example, 10 suggestions give a count of 3 and only the first three values.
                filterResults.count = limitedCount;
                // Values stay null when there are no matches, so publishResults must check count
                // before casting.
                filterResults.values = (limitedCount == 0) ? null : suggestions.subList(0, limitedCount);
            }
            return filterResults;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {

            // Zero results clear the list and invalidate it, which hides the dropdown.
            if (results.count > 0) {

                // When a user does something like: types "@john" and then deletes the john, we
                // will have stale entries so we must clear the adapter here and only add the new ones
                adapter.clear();
                adapter.addAll((Collection<EntityViewModel>) results.values);

                notifyDataSetChanged();
            } else {
                adapter.clear();
                notifyDataSetInvalidated();
            }
        }

    }

    /**
     * Static accessors let the inner filter reach the outer adapter's fields.
     */
    public static Context getContext(AtMentionAdapter atMentionAdapter) {
        return atMentionAdapter.context;
    }

    public static UserContext getUserContext(AtMentionAdapter atMentionAdapter) {
        return atMentionAdapter.userContext;
    }
}
