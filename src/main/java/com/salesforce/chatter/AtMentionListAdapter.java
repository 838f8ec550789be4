/*
 * Suggests people for an @mention by querying a content provider with the text typed after "@" and
 * showing the matching rows. The filter returned by getFilter runs the query on the Filter worker
 * thread and drops the signed-in user or external users when the inherited flags say so. It then
 * hands the list to publishResults, which swaps it into entityList on the UI thread. fetchImage
 * later loads each row's avatar from its image URI into the row's icon view.
 */
package com.salesforce.chatter;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.Filter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.chatter.imagemgr.ChatterImageMgr;
import com.salesforce.contentproviders.Uris;
import com.salesforce.mocha.data.AtMentionItem;
import com.salesforce.mocha.data.BasePerson;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * An adapter for displaying @Mention items and searching @Mention
 */
public class AtMentionListAdapter extends PeopleListAdapter {

    private static Logger logger = LogFactory.getLogger(PeopleListAdapter.class);
    private AtMentionItemFilter atMentionItemFilter;
    /**
     * Optional scope passed with every query; the two-argument constructor leaves it null.
     */
    private String contextId;

    public AtMentionListAdapter(final Context context, final int layoutResourceId) {
        super(context, layoutResourceId);
    }

    public AtMentionListAdapter(final Context context, final int layoutResourceId, @Nullable final String contextId) {
        super(context, layoutResourceId);
        this.contextId = contextId;
    }

    @Override
    protected void createList() {
        // Starts empty; publishResults later replaces it with lists of AtMentionItem, which
        // fetchImage relies on when it casts each entity.
        entityList = new ArrayList<BasePerson>();
    }

    @Override
    public Filter getFilter() {
        // Built once and reused, so repeated getFilter calls share one filter until resetFilter
        // replaces it.
        if(atMentionItemFilter == null) {
            atMentionItemFilter = new AtMentionItemFilter();
        }
        return atMentionItemFilter;
    }

    @Override
    protected void fetchImage(final BasePerson mentionedEntity, final View view) {
        // Every entity reaching here must be an AtMentionItem, as the filter produces; any other
        // BasePerson type fails this cast.
        AtMentionItem mentionedItem = (AtMentionItem) mentionedEntity;
        // A null or blank image URI leaves the view's current image untouched.
        if (mentionedItem.imageUriString != null && mentionedItem.imageUriString.trim().length() > 0) {
            SimpleDraweeView img = (SimpleDraweeView) view.findViewById(R.id.entity_icon);
            if (img != null) {
                Uri uri;
                try {
                    uri = ChatterImageMgr.getInstance().normalizeUrl(mentionedItem.imageUriString);
                } catch (MalformedURLException e) {
                    logger.logp(Level.WARNING, "AtMentionListAdapter", "fetchImage", "Unable to parse URI", e);
                    // Falls back to parsing the raw string so an avatar can still be attempted.
                    uri = Uri.parse(mentionedItem.imageUriString);
                }
                img.setImageURI(uri);
            }
        }
    }

    @Override
    public void resetFilter() {
        atMentionItemFilter = null;
        // The new filter starts with no filteredList, while results already published stay in
        // entityList.
        atMentionItemFilter = new AtMentionItemFilter();
    }

    // Filter to search through list box
    private class AtMentionItemFilter extends Filter {

        /**
         * Rebuilt on every run with a non-null constraint; results.values points at this list.
         */
        private ArrayList<AtMentionItem> filteredList;
        private static final String REGEX_PATTERN = "[*?]";

        /**
         * Queries the @mention candidates matching the text before any wildcard character
         *
         * @param constraints     the characters after "@"
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraints) {
            final FilterResults filterResults = new FilterResults();
            // A null constraint returns results with a zero count and null values, which
            // publishResults treats as no match.
            if (constraints != null) {
                filteredList = new ArrayList<AtMentionItem>();
                Cursor cursor = null;
                try {
                    ContentResolver cr = context.getContentResolver();
                    String candidateStr = constraints.toString();
                    // Cuts the text at the first character matching the pattern; if nothing is
                    // left, the query is skipped and an empty list is returned.
                    candidateStr = TextUtil.removeTextAfterMatchingRegex(REGEX_PATTERN, candidateStr, false);
                    if (!candidateStr.isEmpty()) {
                        // Uri.encode escapes characters such as spaces and slashes in the typed
                        // text so it fits into the provider URI.
                        cursor = cr.query(Uris.atMentionUri(Uri.encode(candidateStr), contextId), new String[]{"id", "name", "imageUriString", "isExternalUser"}, null, null, null);
                        if (cursor != null && cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            // Each branch below advances the cursor exactly once, so the loop
                            // visits every row once.
                            for (int i = 0; i < cursor.getCount(); i++) {

                                AtMentionItem atMentionItem = new AtMentionItem();
                                atMentionItem.id = cursor.getString(cursor.getColumnIndex("id"));
                                atMentionItem.name = cursor.getString(cursor.getColumnIndex("name"));
                                atMentionItem.imageUriString = cursor.getString(cursor.getColumnIndex("imageUriString"));
                                // A null in this column throws, and the catch below ends the loop,
                                // keeping the items added so far.
                                String isExternalStr = cursor.getString(cursor.getColumnIndex("isExternalUser")).toLowerCase(Locale.US);
                                atMentionItem.isExternalUser = TextUtil.isTrue(isExternalStr);

                                //Don't add the logged in user if we don't want to include them as a found entity
                                if (!includeLoggedInUser && ChatterApp.APP.isSelf(atMentionItem.id)) {
                                    cursor.moveToNext();
                                }
                                //Don't add external users (communities users) if we don't want to include them
                                else if (!includeExternalUsers && atMentionItem.isExternalUser) {
                                    cursor.moveToNext();
                                } else {
                                    filteredList.add(atMentionItem);
                                    cursor.moveToNext();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including one from the provider, is only logged; the partly
                    // filled list is still returned.
                    logger.log(Level.WARNING, "performFiltering threw " + e.getMessage());
                } finally {
                    // Closed in finally so the cursor is released on both success and error.
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                filterResults.values = filteredList;
                filterResults.count = filteredList.size();
            }
            return filterResults;
        }

        /**
         * Publishes the filtered result
         *
         * @param constraint the characters after "@"
         * @param results    the filtered result
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if ((results == null) || (results.count <= 0)) {
                // Tells the list its data is invalid, while entityList keeps its previous
                // contents.
                notifyDataSetInvalidated();
            } else {
                // Takes results.values, the list built by the filtering run being published, even
                // if resetFilter or another filtering run has replaced the field since.
                entityList = (ArrayList<AtMentionItem>) results.values;
                notifyDataSetChanged();
            }
        }
    }
}
