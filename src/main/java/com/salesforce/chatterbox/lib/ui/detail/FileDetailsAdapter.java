/*
 * Adapts an expandable list over three fixed groups: a link row group, a file group backed by the
 * given cursor and a second file group whose adapter starts without one. Only groups reporting a
 * cursor are placed in visibleGroups, which refreshGroups rebuilds; every group and child lookup
 * indexes that list. Child data, ids, views and selectability are delegated to the matching
 * group's own list adapter. Child view types from the group adapters are merged into one numbering
 * by giving each group a fixed starting offset.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.fragment.app.FragmentActivity;

import com.google.common.collect.Lists;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.ui.list.FileListAdapter;
import com.salesforce.msdkabstraction.interfaces.RestClient;

import java.util.ArrayList;

/**
 * Expandable list adapter made of a link group followed by groups of file rows, each group
 * being shown only while it has a cursor.
 */
public final class FileDetailsAdapter extends BaseExpandableListAdapter {

    /**
     * To access system services like the inflater.
     */
    public final FragmentActivity activity;

    /**
     * Layout inflater.
     */
    public final LayoutInflater inflater;

    /**
     * Cached link group.
     */
    public final DetailRowItem linkGroup;

    /**
     * List of all the top-level children of this adapter.
     */
    public final ArrayList groups;

    /**
     * Adapter of rows that contain file data.
     */
    public final FileListAdapter cursorAdapter;
    /**
     * Backs the second file group; it is built with no cursor.
     */
    public final FileListAdapter remoteAdapter;

    /**
     * List of groups that have children to display.
     */
    public ArrayList visibleGroups;

    /**
     * Number of types in our view. 0 means uncalculated.
     */
    public int viewTypeCount;

    /**
     * Constructs the adapter, using the passed cursor as the backing data of the first file group.
     */
    public FileDetailsAdapter(FragmentActivity activity, String sfUrl, Cursor cursor, RestClient aClient) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);

        cursorAdapter = new FileListAdapter(activity, aClient, cursor, null, null, null);
        remoteAdapter = new FileListAdapter(activity, aClient, null, null, null, null);

        groups = new ArrayList<>();
        linkGroup = new DetailRowItem(this, sfUrl);
        groups.add(linkGroup);
        groups.add(new FileCountGroup(this, cursorAdapter, R.string.local_files_count_template, R.string.shared_file_detail_header, R.string.empty_file_string, 1));
        groups.add(new FileCountGroup(this, remoteAdapter, R.string.remote_files_count_template, R.string.remote_files_heading, R.string.no_shared_files, 2));
        // Must run here because every getter reads visibleGroups, which is null until the first
        // refresh.
        refreshGroups(false);
    }

    public void refreshGroups(boolean force) {
        final ArrayList<ListGroup> list = Lists.newArrayListWithCapacity(groups.size());
        for (ListGroup g : (ArrayList<ListGroup>)groups) {
            if (g.hasCursor()) {
                list.add(g);
            }
        }
        // On the first call visibleGroups is null, so noop is false. Later calls compare the old
        // and new lists element by element.
        boolean noop = list.equals(visibleGroups);
        visibleGroups = list;
        // Offsets are computed only once. Each group's selectedIndex becomes the sum of the view
        // type counts of the groups before it, so counts 1, 2 and 2 give offsets 0, 1 and 3 and a
        // viewTypeCount of 5. Hidden groups are included, so the numbering does not shift when
        // visibility changes.
        if (viewTypeCount == 0) {
            int i = 0;
            for (ListGroup g : (ArrayList<ListGroup>)groups) {
                g.selectedIndex = i;
                i += g.getAdapter().getViewTypeCount();
            }
            viewTypeCount = i;
        }

        // Observers are notified only when the set of visible groups changed, unless force asks
        // for a notification anyway.
        if (!noop || force) {
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public Object getChild(int groupPos, int childPos) {
        ListGroup g = (ListGroup) visibleGroups.get(groupPos);
        return g.getAdapter().getItem(childPos);
    }

    @Override
    public long getChildId(int groupPos, int childPos) {
        ListGroup g = (ListGroup) visibleGroups.get(groupPos);
        return g.getAdapter().getItemId(childPos);
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        ListGroup group = (ListGroup) visibleGroups.get(groupPosition);
        // With a group offset of 3 and an adapter item type of 1, the child type is 4, which stays
        // below the total from getChildTypeCount.
        return group.selectedIndex + group.getAdapter().getItemViewType(childPosition);
    }

    @Override
    public int getChildTypeCount() {
        return viewTypeCount;
    }

    @Override
    public View getChildView(int groupPos, int childPos, boolean isLast, View view, ViewGroup parent) {
        ListGroup g = (ListGroup) visibleGroups.get(groupPos);
        return g.getAdapter().getView(childPos, view, parent);
    }

    @Override
    public int getChildrenCount(int groupPos) {
        ListGroup g = (ListGroup) visibleGroups.get(groupPos);
        return g.getAdapter().getCount();
    }

    @Override
    public Object getGroup(int groupPos) {
        return visibleGroups.get(groupPos);
    }

    @Override
    public int getGroupCount() {
        return visibleGroups.size();
    }

    @Override
    public long getGroupId(int groupPos) {
        // Ids are positions in the visible list, so a group's id shifts when an earlier group
        // hides; hasStableIds accordingly returns false.
        return groupPos;
    }

    @Override
    public int getGroupType(int groupPos) {
        ListGroup g = (ListGroup) visibleGroups.get(groupPos);
        return g.viewType;
    }

    @Override
    public int getGroupTypeCount() {
        // Counts all groups, hidden ones included, so the type count stays the same as visibility
        // changes.
        return groups.size();
    }

    @Override
    public View getGroupView(int groupPos, boolean isExpanded, View view, ViewGroup parent) {
        ListGroup g = (ListGroup) visibleGroups.get(groupPos);
        return g.getView(isExpanded, view, parent);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPos, int childPos) {
        ListGroup g = (ListGroup) visibleGroups.get(groupPos);
        return g.getAdapter().isEnabled(childPos);
    }
}
