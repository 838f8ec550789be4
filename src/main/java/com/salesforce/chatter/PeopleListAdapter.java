/*
 * Backs a people autocomplete dropdown: each person is shown as a styled row and handed to the
 * text field as "@name" plus a newline and a duplicate ordinal, so the chosen string can later be
 * mapped back to one person. The filter queries the people content provider for the typed text,
 * drops the logged-in user or external users when those flags are off, and publishes the matches
 * into entityList. getCount, getItem, getView, getPersonID and isPersonExternalUser all read that
 * list. The ordinal that getItem writes and the ordinal the lookups parse line up only because
 * both count equal names in list order.
 */
package com.salesforce.chatter;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.contentproviders.Uris;
import com.salesforce.mocha.data.BasePerson;
import com.salesforce.ui.ExternalTextStyleHelper;

import java.util.ArrayList;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base Adapter class for people picker
 */
public class PeopleListAdapter extends ArrayAdapter<String> implements Filterable {

    @SuppressWarnings("unused")
    private static Logger logger = LogFactory.getLogger(PeopleListAdapter.class);

    static final Handler MAIN_THREAD = new Handler();

    protected Context context;
    protected boolean includeLoggedInUser = true;
    protected boolean includeExternalUsers = true;

    protected TextView textView;
    /**
     * Replaced wholesale by publishResults with each non-empty filter result; createList lets
     * subclasses set the starting list.
     */
    protected ArrayList<? extends BasePerson> entityList;

    private PeopleListFilter peopleFilter;
    protected LayoutInflater inflater;

    public PeopleListAdapter(Context context, int layout) {
        super(context, layout);
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        createList();
    }

    public PeopleListAdapter(Context context, int layout, boolean includeLoggedInUser, boolean includeExternalUsers) {
        super(context, layout);
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        createList();
        // The flags are assigned after createList, so an override of createList still sees both
        // flags as true.
        this.includeLoggedInUser = includeLoggedInUser;
        this.includeExternalUsers = includeExternalUsers;
    }

    protected void createList() {
        entityList = new ArrayList<BasePerson>();
    }

    @Override
    public int getCount() {
        return entityList.size();
    }

    @Override
    public String getItem(int position) {
        // Counts earlier entries with the same name. With three people named Ann, the items are
        // "@Ann\n", "@Ann\n2" and "@Ann\n3"; the first keeps its trailing newline with no number.
        String searchName = entityList.get(position).name;

        int duplicateCount = 0;
        for (int i = 0; i < position; i++) {
            if (searchName.equals(entityList.get(i).name)) {
                duplicateCount++;
            }
        }
        String result = "@" + entityList.get(position).name + "\n" +
                (duplicateCount > 0 ? (duplicateCount + 1) : "");
        return result;
    }

    public String getPersonName(String itemString) {
        // For "@Ann\n" split drops the trailing empty string and yields one element, and
        // substring(1) strips the leading '@'.
        String[] nameSplit = itemString.split("\n");
        String result = nameSplit[0].substring(1);
        return result;
    }

    public boolean isPersonExternalUser(String itemString) {
        String[] nameSplit = itemString.split("\n");
        String searchName = nameSplit[0].substring(1);
        int searchDuplicate = 0;
        // For "@Ann\n3" searchDuplicate is 2, so the loop returns the third entry named Ann. With
        // no number after the newline it is 0, which picks the first match. The method returns
        // false when no entry matches.
        if (nameSplit.length > 1) {
            searchDuplicate = Integer.parseInt(nameSplit[1]) - 1;
        }

        int duplicateCount = 0;
        if (entityList != null) {
            for (int i = 0; i < entityList.size(); i++) {
                if (searchName.equals(entityList.get(i).name)) {
                    if (duplicateCount == searchDuplicate) {
                        return entityList.get(i).isExternalUser;
                    }
                    duplicateCount++;
                }
            }
        }

        return false;
    }

    public String getPersonID(String itemString) {
        String[] nameSplit = itemString.split("\n");
        String searchName = nameSplit[0].substring(1);
        int searchDuplicate = 0;
        // Uses the same ordinal parsing as isPersonExternalUser, so "@Ann\n2" yields the id of the
        // second Ann in entityList. Returns null if the name or ordinal is not found.
        if (nameSplit.length > 1) {
            searchDuplicate = Integer.parseInt(nameSplit[1]) - 1;
        }

        int duplicateCount = 0;
        if (entityList != null) {
            for (int i = 0; i < entityList.size(); i++) {
                if (searchName.equals(entityList.get(i).name)) {
                    if (duplicateCount == searchDuplicate) {
                        return entityList.get(i).id;
                    }
                    duplicateCount++;
                }
            }
        }

        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused. The textView field
        // therefore refers to the most recently built row.
        View item = inflater.inflate(R.layout.chips_entry, null);
        textView = (TextView) item.findViewById(android.R.id.text1);

        BasePerson curItem = entityList.get(position);

        SpannableStringBuilder styledName = new SpannableStringBuilder(curItem.name);

        styledName = ExternalTextStyleHelper.styleText(styledName, 0, curItem.name.length(),
                curItem.isExternalUser);
        textView.setText(styledName);

        //set external banner
        ImageView externalBanner = (ImageView) item.findViewById(R.id.external_banner);
        if (externalBanner != null) {
            // INVISIBLE hides the banner but keeps its space in the row layout, unlike GONE.
            externalBanner.setVisibility(curItem.isExternalUser ? View.VISIBLE : View.INVISIBLE);
        }

        //fetch the image
        fetchImage(curItem, item);

        return item;
    }

    protected void fetchImage(BasePerson mentionedEntity, View item) {
        //set the person's image if one is available
        if (mentionedEntity.personImageUriString != null && mentionedEntity.personImageUriString.trim().length() > 0) {
            SimpleDraweeView imageView = (SimpleDraweeView) item.findViewById(R.id.entity_icon);
            if (imageView != null) {
                imageView.setImageURI(Uri.parse(mentionedEntity.personImageUriString));
            }
        }
    }

    @Override
    public Filter getFilter() {
        // Created lazily and then reused. After resetFilter, this returns the replacement filter,
        // which starts without the old filter's list.
        if (peopleFilter == null) {
            peopleFilter = new PeopleListFilter();
        }
        return peopleFilter;
    }

    public void resetFilter() {
        peopleFilter = null;
        peopleFilter = new PeopleListFilter();
    }

    private class PeopleListFilter extends Filter {
        private ArrayList<BasePerson> filteredList;

        @Override
        protected FilterResults performFiltering(CharSequence constraints) {
            FilterResults filterResults = new FilterResults();
            if (constraints != null) {
                Cursor c = null;
                filteredList = new ArrayList<BasePerson>();
                try {
                    ContentResolver cr = context.getContentResolver();
                    // The typed text goes both into the provider URI and into the "name=?"
                    // selection argument.
                    c = cr.query(Uris.peopleUri(constraints.toString()), new String[]{"id", "name", "personImageUriString", "isExternalUser"},
                            "name=?", new String[]{constraints.toString()}, null);

                    if (null != c && c.getCount() > 0) {
                        c.moveToFirst();
                        for (int i = 0; i < c.getCount(); i++) {
                            BasePerson bp = new BasePerson();
                            bp.id = c.getString(c.getColumnIndex("id"));
                            bp.name = c.getString(c.getColumnIndex("name"));
                            bp.personImageUriString = c.getString(c.getColumnIndex("personImageUriString"));
                            // The flag column is read as text and lower-cased with Locale.US
                            // before TextUtil.isTrue decides it. A null value here throws inside
                            // the try block.
                            String isExternalStr = c.getString(c.getColumnIndex("isExternalUser"))
                                    .toLowerCase(Locale.US);
                            bp.isExternalUser = TextUtil.isTrue(isExternalStr);

                            // Each skip path advances the cursor before continue; otherwise the
                            // next pass would read the same row again. The loop index only counts
                            // rows, so each row is visited once.
                            if (!includeLoggedInUser && ChatterApp.APP.isSelf(bp.id)) {
                                c.moveToNext();
                                continue;
                            }

                            if (!includeExternalUsers && bp.isExternalUser) {
                                c.moveToNext();
                                continue;
                            }
                            filteredList.add(bp);
                            c.moveToNext();
                        }
                    }
                } catch (Exception e) {
                    // After an exception the rows collected so far are still published, because
                    // filteredList was created before the query. The finally block closes the
                    // cursor either way.
                    logger.log(Level.WARNING,
                            "performFiltering threw " + e.getMessage());
                } finally {
                    if (null != c) {
                        c.close();
                    }
                }

                // The list is passed to publishResults through the filter results.
                filterResults.values = filteredList;
                filterResults.count = filteredList.size();
            } else {
                // For a null constraint, the results carry count 0, so publishResults invalidates
                // the data set and entityList keeps its old entries.
                logger.log(Level.WARNING, "performFiltering constraints is null ");
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence contraint,
                                      FilterResults results) {
            // Only a non-empty result replaces entityList. An empty one keeps the previous list
            // and calls notifyDataSetInvalidated instead.
            if (results != null && results.count > 0) {
                entityList = (ArrayList<BasePerson>) results.values;
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }

        }
    }

}
