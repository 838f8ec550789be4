/*
 * Feeds an expandable list with up to three groups in fixed order: a description, the shares and
 * the versions. Each group is a Section. activeSections holds those whose shouldShowSection is
 * true, and it is rebuilt by calcActiveSections after the description or a cursor changes. Group
 * positions index activeSections, while group types use each section's fixed offset. Child view
 * types from the sections' own adapters are shifted into one shared range, computed once. All
 * child calls are passed to the active section's child adapter.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.collect.Lists;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.ui.list.RowTypeListAdapter;

import java.util.List;

/**
 * An adapter for a ExpandableListView containing three sections: Description, Shared, and
 *  Versions
 *   
 */

public class SharedAndVersionsAdapter extends BaseExpandableListAdapter {
    
    /**
     * Stays 0 until buildViewTypeOffsets first runs. It then holds the sum of the child view type
     * counts of all sections.
     */
    private int totalChildViewTypes;
    private final RowTypeListAdapter shares;
    private final RowTypeListAdapter versions;
    private final List<Section> allSections;
    /**
     * The sections shown now, in the same order as allSections. It is null only until the
     * constructor's first calcActiveSections call.
     */
    private List<Section> activeSections;
    private final LayoutInflater inf;
    private final Context context;
    private final DescriptionSection descriptionSection;
    
    private static class RowTypeGroupViewHolder {
        TextView text;
        ImageView indicator;
        
        RowTypeGroupViewHolder(View convertView) {
            text = (TextView)convertView.findViewById(android.R.id.text1);
            indicator = (ImageView)convertView.findViewById(R.id.cb__explist_indicator);
        }
    }

    /**
     * typeCountOffset shifts this section's child view types past those of earlier sections.
     * groupViewTypeOffset is the section's group view type.
     */
    abstract static class Section {
        private int typeCountOffset;
        final int groupViewTypeOffset;
        
        Section(int groupViewTypeOffset) {
            this.groupViewTypeOffset = groupViewTypeOffset;
        }
        
        void setTypeCountOffset(int o) {
            this.typeCountOffset = o;
        }
        
        int getTypeCountOffset() {
            return typeCountOffset;
        }
        
        /**
         * Returns the end of this section's type range, not its size: offset 1 with an adapter of
         * 2 types gives 3.
         */
        int getChildTypeCount() {
            return getChildAdapter().getViewTypeCount() + typeCountOffset;
        }
        
        /**
         * With offset 1, an adapter type of 1 becomes 2 in the shared range.
         */
        int getChildType(int position) {
            return typeCountOffset + getChildAdapter().getItemViewType(position);
        }
        
        abstract boolean shouldShowSection();
        abstract View getGroupView(boolean isExpanded, View convertView, ViewGroup parent);
        abstract BaseAdapter getChildAdapter();
    }
    
    private class RowTypeListSection extends Section {
        private final RowTypeListAdapter adapter;
        private final int countSoFarTitleId, exactCountTitleId, countNotKnownTitleId;
        
        private final int EMPTY_STATE_SET[] = new int[0];
        private final int GROUP_EXPANDED_STATE_SET[] = {
            android.R.attr.state_expanded    
        };
        /**
         * Index 0 is the collapsed state set and index 1 the expanded one, chosen by isExpanded in
         * getGroupView.
         */
        private final int GROUP_STATE_SETS[][] = {
            EMPTY_STATE_SET, // 0: collapsed
            GROUP_EXPANDED_STATE_SET // 1: expanded
        };
        
        RowTypeListSection(RowTypeListAdapter adapter, int cntNotKnownId, int exactCntId, int cntSofarRngId, int offset) {
            super(offset);
            this.adapter = adapter;
            exactCountTitleId = exactCntId;
            countSoFarTitleId = cntSofarRngId;
            countNotKnownTitleId = cntNotKnownId;
        }

        /* (non-Javadoc)
         * @see com.salesforce.chatterbox.lib.ui.detail.SharedAndVersionsAdapter.Section#shouldShowSection()
         */
        @Override
        boolean shouldShowSection() {
            // The section shows whenever a cursor is set, even an empty one; getTitle then uses
            // the "count not known" string.
            return adapter.getCursor() != null;
        }

        /* (non-Javadoc)
         * @see com.salesforce.chatterbox.lib.ui.detail.SharedAndVersionsAdapter.Section#getGroupView(boolean, android.view.View, android.view.ViewGroup)
         */
        @Override
        View getGroupView(boolean isExpanded, View convertView, ViewGroup parent) {
            final RowTypeGroupViewHolder holder;
            if (convertView == null) {
                convertView = inf.inflate(R.layout.cb__expandable_list_item, parent, false);
                holder = new RowTypeGroupViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (RowTypeGroupViewHolder) convertView.getTag();
            }
            
            holder.text.setText(getTitle());
            
            final int i = isExpanded ? 1 : 0;
            final Drawable d = holder.indicator.getDrawable();
            // Setting the state lets a state-based indicator drawable show the expanded or
            // collapsed look.
            d.setState(GROUP_STATE_SETS[i]);
            
            return convertView;
        }

        /* (non-Javadoc)
         * @see com.salesforce.chatterbox.lib.ui.detail.SharedAndVersionsAdapter.Section#getChildAdapter()
         */
        @Override
        BaseAdapter getChildAdapter() {
            return adapter;
        }
        
        /**
         * Builds the group title from the row count. With a "more" row and 26 rows it shows 25 so
         * far. Without one, 0 rows gives the "not known" string and 3 rows gives the exact count
         * 3.
         */
        private String getTitle() {
            final int count = adapter.getCount();
            String s;
            if (adapter.hasMoreRow()) {
                // The list goes beyond what has been fetched; the last row is the "more" row
                s = context.getString(countSoFarTitleId, count - 1); 
            } else {
                // the size of the list is known with certainty
                if (count == 0) {
                    s = context.getString(countNotKnownTitleId);
                } else {
                    s = context.getString(exactCountTitleId, count);
                }
            }
            return s;
        }
    }
    

    private class DescriptionSection extends Section {
        private final BaseAdapter adapter;
        private String description;

        DescriptionSection(String descr, int offset) {
            super(offset);
            // The constructor and setDescription both trim the value, so a whitespace-only
            // value does not show.
            description = descr == null ? null : descr.trim();
            // An ArrayAdapter with no items has a count of 0, so the description group never has
            // children. It still reports one view type, which takes part in the offsets.
            adapter = new ArrayAdapter<Void>(context, 0);
        }
        
        void setDescription(String newValue) {
            description = newValue == null ? null : newValue.trim();
        }

        /* (non-Javadoc)
         * @see com.salesforce.chatterbox.lib.ui.detail.SharedAndVersionsAdapter.Section#shouldShowSection()
         */
        @Override
        boolean shouldShowSection() {
            return description != null  && description.length() > 0;
        }

        /* (non-Javadoc)
         * @see com.salesforce.chatterbox.lib.ui.detail.SharedAndVersionsAdapter.Section#getGroupView(boolean, android.view.View, android.view.ViewGroup)
         */
        @Override
        View getGroupView(boolean isExpanded, View convertView,
                ViewGroup parent) {
            TextView result;
            if (convertView == null) {
                // The tag holds the TextView itself, which the else branch reads back from a
                // reused view.
                convertView = inf.inflate(R.layout.cb__description, parent, false);
                result = (TextView)convertView.findViewById(R.id.cb__description);
                convertView.setTag(result);
            } else {
                result = (TextView) convertView.getTag();
            }
            result.setText(description);
            return convertView;
        }

        /* (non-Javadoc)
         * @see com.salesforce.chatterbox.lib.ui.detail.SharedAndVersionsAdapter.Section#getChildAdapter()
         */
        @Override
        BaseAdapter getChildAdapter() {
            return adapter;
        }
    }

    /**
     * Creates an adapter that shows a description, shared section, and a
     * versions section as long as there is a non-null Cursor for each of
     * these
     */
    public SharedAndVersionsAdapter(Context ctx, String descr, Cursor shares, Cursor versions, RestClient client) {
        this.context = ctx;
        inf = LayoutInflater.from(ctx);
        this.shares = new RowTypeListAdapter(ctx, client, shares, null, null, null);
        this.versions = new RowTypeListAdapter(ctx, client, versions, null, null, null);
        this.allSections = Lists.newArrayList();

        // The group type offsets 0, 1 and 2 must stay below getGroupTypeCount, which is the size
        // of allSections, here 3.
        descriptionSection = new DescriptionSection(descr, 0);
        allSections.add(descriptionSection);        
        allSections.add(new RowTypeListSection(this.shares, 
                R.string.cb__shared_title_none, R.string.cb__shared_title_num, R.string.cb__shared_title_rng, 1));
        allSections.add(new RowTypeListSection(this.versions, 
                R.string.cb__versions_title_none, R.string.cb__versions_title_num, R.string.cb__versions_title_rng, 2));
        
        // This must run after all three sections are added, because it also fixes the child view
        // type offsets from allSections.
        calcActiveSections(false);
    }
    
    private void calcActiveSections(boolean forceNotify) {
        final List<Section> newActive = Lists.newArrayListWithCapacity(allSections.size());
        for (Section s : allSections) {
            if (s.shouldShowSection()) {
                newActive.add(s);
            }
        }
        // Sections do not override equals, so this compares the two lists by the identity and
        // order of their sections. On the first call activeSections is null, so hasChanged is
        // true.
        final boolean hasChanged = !newActive.equals(activeSections);
        activeSections = newActive;
        if (totalChildViewTypes == 0) {
            // Once set, total child view types should never change
            totalChildViewTypes = buildViewTypeOffsets();
        }

        // A cursor swap forces a notify because rows can change while the set of sections stays
        // the same.
        if (hasChanged || forceNotify) {
            notifyDataSetChanged();
        }
    }
    
    public void setRestClient(RestClient client) {
        shares.setApiClient(client);
        versions.setApiClient(client);
    }

    public void setDescription(String newValue) {
        descriptionSection.setDescription(newValue);
        calcActiveSections(false);
    }
    
    public Cursor swapSharesCursor(Cursor newC) {
        return swap(shares, newC);
    }

    public Cursor swapVersionsCursor(Cursor newC) {
        return swap(versions, newC);
    }

    /**
     * Passes back whatever the child adapter's swapCursor returns, after rebuilding the active
     * sections.
     */
    private Cursor swap(RowTypeListAdapter adapter, Cursor newC) {
        final Cursor result = adapter.swapCursor(newC);
        calcActiveSections(true);
        return result;
    }
    
    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#hasStableIds()
     */
    @Override
    public boolean hasStableIds() {
        // Group ids are positions in activeSections, which shift when a section is hidden or
        // shown.
        return false;
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#areAllItemsEnabled()
     */
    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list ask isChildSelectable for each child.
        return false;
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getGroupCount()
     */
    @Override
    public int getGroupCount() {
        return activeSections.size();
    }
    
    @Override
    public int getGroupTypeCount() {
        // Counts all sections rather than active ones, so the number of group types does not
        // change when sections hide.
        return allSections.size();
    }
    
    @Override
    public int getGroupType(int groupPosition) {
        // The type follows the section, not the position, so a recycled group view is only reused
        // by the same kind of section.
        return activeSections.get(groupPosition).groupViewTypeOffset;
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getGroup(int)
     */
    @Override
    public Object getGroup(int groupPosition) {
        return activeSections.get(groupPosition);
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getGroupId(int)
     */
    @Override
    public long getGroupId(int groupPosition) {
        // we are using the position itself as an id
        return groupPosition;
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getGroupView(int, boolean, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
            View convertView, ViewGroup parent) {
        final Section s = activeSections.get(groupPosition);
        return s.getGroupView(isExpanded, convertView, parent);
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getChildrenCount(int)
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return activeSections.get(groupPosition).getChildAdapter().getCount();
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getChild(int, int)
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return activeSections.get(groupPosition).getChildAdapter().getItem(childPosition);
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getChildId(int, int)
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return activeSections.get(groupPosition).getChildAdapter().getItemId(childPosition);
    }

    /* (non-Javadoc)
     * @see android.widget.BaseExpandableListAdapter#getChildTypeCount()
     */
    @Override
    public int getChildTypeCount() {
        // Stays fixed after construction because buildViewTypeOffsets runs only while
        // totalChildViewTypes is 0.
        return totalChildViewTypes;
    }

    /**
     * Calculates and sets each section's typeCountOffset.
     * @return The total number of child view types.
     */
    private int buildViewTypeOffsets() {
        // Offsets follow the order of allSections. If each row adapter reports 3 types, the
        // offsets are 0, 1 and 4 and the total is 7.
        int i = 0;
        for (Section s : allSections) {
            s.setTypeCountOffset(i);
            i += s.getChildAdapter().getViewTypeCount();
        }
        return i;
    }
    
    /* (non-Javadoc)
     * @see android.widget.BaseExpandableListAdapter#getChildType(int, int)
     */
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return activeSections.get(groupPosition).getChildType(childPosition);
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#getChildView(int, int, boolean, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getChildView(int groupPosition, int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent) {
        // Since child types are unique per section, a convertView passed in here came from the
        // same section's kind of adapter.
        final View v = activeSections.get(groupPosition).getChildAdapter().getView(childPosition, convertView, parent);
        return v;
    }

    /* (non-Javadoc)
     * @see android.widget.ExpandableListAdapter#isChildSelectable(int, int)
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Selectability is left to the child adapter's isEnabled for that row.
        return activeSections.get(groupPosition).getChildAdapter().isEnabled(childPosition);
    }

}
