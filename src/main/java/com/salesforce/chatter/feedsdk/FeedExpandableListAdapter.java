/*
 * Backs a two-level expandable list with plain collections: group titles in order, a map from each
 * title to its child strings, and a map from each title to the index of its selected child. Rows
 * are inflated once and then recycled, with a holder kept in each row's tag so later binds skip
 * the view lookups. Child rows are restyled on every bind: two special resource strings get bold
 * sky-blue text, other rows get the default style, and a check icon shows only at the group's
 * selected index. There is no constructor, so the four public fields must be assigned before the
 * list asks for any row.
 */
package com.salesforce.chatter.feedsdk;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.Map;

public final class FeedExpandableListAdapter extends BaseExpandableListAdapter {

    public FragmentActivity context;

    /* List of group titles */
    public List groupTitles;

    /* Child option titles for each group title */
    public Map childrenByGroup;

    /* Selected child index for each group title */
    public Map selectedChildIndices;

    /* Typeface of a freshly inflated child row */
    private Typeface defaultChildTypeface;

    @Override
    public final String getChild(int groupPosition, int childPosition) {
        // Resolves the group's title first and then its children by that title, so two groups with
        // equal titles share one child list; an out-of-range position throws
        // IndexOutOfBoundsException.
        return (String) ((List) childrenByGroup.get(groupTitles.get(groupPosition))).get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // The id is the child position itself, so it repeats across groups and shifts when a child
        // list changes.
        return childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String childText = getChild(groupPosition, childPosition);

        ChildViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.drawer_list_item, null);

            holder = new ChildViewHolder(convertView);
            // Read from the freshly inflated layout before any bold font is applied, so rows that
            // are not highlighted can be reset to it later.
            defaultChildTypeface = holder.checkedTextView.getTypeface();
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        holder.checkedTextView.setText(childText);

        // These two resource strings get bold sky-blue text. Other rows get the layout's own
        // typeface back, so a recycled row does not keep a bold font.
        if (childText.equals(context.getResources().getString(R.string.feed_expandable_list_text_2)) ||
                childText.equals(context.getResources().getString(R.string.feed_expandable_list_text))) {

            holder.checkedTextView.setTypeface(ResourcesCompat.getFont(context, R.font.salesforce_sans_bold));
            holder.checkedTextView.setTextColor(context.getResources().getColor(R.color.sky_blue));

        } else {
            holder.checkedTextView.setTypeface(defaultChildTypeface);
            holder.checkedTextView.setTextColor(context.getResources().getColor(R.color.feed_content_list_sort_by_non_selected));
        }

        // The map value is unboxed to int, so every group title needs an entry or this throws
        // NullPointerException. Example: if the value for this title is 2, only child 2 shows the
        // icon and is checked, and every other child is hidden and unchecked. Both branches set
        // both views because a recycled row may carry the opposite state.
        int indexOfChildInFeeds = (Integer) selectedChildIndices.get(groupTitles.get(groupPosition));

        if (childPosition == indexOfChildInFeeds) {
            holder.checkIcon.setVisibility(View.VISIBLE);
            holder.checkedTextView.setChecked(true);
        } else {
            holder.checkIcon.setVisibility(View.GONE);
            holder.checkedTextView.setChecked(false);
        }
        return convertView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        return ((List) childrenByGroup.get(groupTitles.get(groupPosition))).size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return (String) groupTitles.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return groupTitles.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String groupTitle = (String) groupTitles.get(groupPosition);
        GroupViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.feed_drawer_header_item, null);

            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // Runs on recycled headers too, so any listener a reused view carried is dropped.
        convertView.setOnClickListener(null);
        // A null family with BOLD gives the default family in bold.
        holder.titleView.setTypeface(null, Typeface.BOLD);
        holder.titleView.setText(groupTitle);

        return convertView;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
