// Stands in for com.xwray.groupie.Section of the Groupie RecyclerView library, which no registry
// serves: an optional header, a list of child groups and an optional footer, shown in that order.
// Shrunk names the app's code uses: the field c is the footer; a(groups) is addAll, h(group) add,
// i() the footer's item count, l() the footer's first position, n(group) setHeader and o(groups)
// update.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Unlike Groupie's Section, this stub has no placeholder, no setHideWhenEmpty and no toggles for
 * showing the header and footer. A header or footer that is set is always counted.
 */
public class Section extends NestedGroup {
    private Group header;
    /**
     * Groupie sets the footer through setFooter, which registers the section as the footer's
     * observer and reports its rows inserted. Assigning c in this stub does neither, so the
     * footer's own changes reach no one and the adapter is not told about the new rows.
     */
    public Group c;
    private final ArrayList<Group> children = new ArrayList<>();

    public Section() {
    }

    @Override
    public void add(Group group) {
        super.add(group);
        int position = getItemCountWithoutFooter();
        children.add(group);
        notifyItemRangeInserted(position, group.getItemCount());
    }

    @Override
    public void addAll(Collection<? extends Group> groups) {
        if (groups.isEmpty()) {
            return;
        }
        super.addAll(groups);
        int position = getItemCountWithoutFooter();
        children.addAll(groups);
        notifyItemRangeInserted(position, itemCountOf(groups));
    }

    @Override
    public void remove(Group group) {
        int index = children.indexOf(group);
        if (index < 0) {
            return;
        }
        super.remove(group);
        int position = getHeaderItemCount() + itemCountOf(children.subList(0, index));
        children.remove(index);
        notifyItemRangeRemoved(position, group.getItemCount());
    }

    /**
     * Replaces the children with the given groups: the old rows are reported removed and the new
     * ones inserted.
     */
    public void update(Collection<? extends Group> newBodyGroups) {
        // Groupie's Section.update diffs the old and new children with DiffUtil and reports only
        // the rows that differ. This stub reports every old row and every new row, even rows that
        // stay the same.
        List<Group> newGroups = new ArrayList<>(newBodyGroups);
        int start = getHeaderItemCount();
        int oldCount = itemCountOf(children);
        for (Group group : children) {
            group.unregisterGroupDataObserver(this);
        }
        children.clear();
        if (oldCount > 0) {
            notifyItemRangeRemoved(start, oldCount);
        }
        for (Group group : newGroups) {
            group.registerGroupDataObserver(this);
        }
        children.addAll(newGroups);
        int newCount = itemCountOf(children);
        if (newCount > 0) {
            notifyItemRangeInserted(start, newCount);
        }
    }

    public List<Group> getGroups() {
        return new ArrayList<>(children);
    }

    @Override
    public Group getGroup(int position) {
        if (header != null) {
            if (position == 0) {
                return header;
            }
            position--;
        }
        if (position < children.size()) {
            return children.get(position);
        }
        if (c != null && position == children.size()) {
            return c;
        }
        throw new IndexOutOfBoundsException("Wanted group at position " + position + " but there are only " + getGroupCount() + " groups");
    }

    @Override
    public int getGroupCount() {
        return (header != null ? 1 : 0) + children.size() + (c != null ? 1 : 0);
    }

    @Override
    public int getPosition(Group group) {
        int count = 0;
        if (header != null) {
            if (group == header) {
                return count;
            }
            count++;
        }
        int index = children.indexOf(group);
        if (index >= 0) {
            return count + index;
        }
        count += children.size();
        if (c != null && c == group) {
            return count;
        }
        return -1;
    }

    public void setHeader(Group header) {
        if (header == null) {
            throw new NullPointerException("Header can't be null.  Please use removeHeader() instead!");
        }
        int previousHeaderItemCount = getHeaderItemCount();
        if (this.header != null) {
            this.header.unregisterGroupDataObserver(this);
        }
        this.header = header;
        header.registerGroupDataObserver(this);
        notifyHeaderItemsChanged(previousHeaderItemCount);
    }

    public void removeHeader() {
        if (header == null) {
            return;
        }
        int previousHeaderItemCount = getHeaderItemCount();
        header.unregisterGroupDataObserver(this);
        header = null;
        notifyHeaderItemsChanged(previousHeaderItemCount);
    }

    private void notifyHeaderItemsChanged(int previousHeaderItemCount) {
        int newHeaderItemCount = getHeaderItemCount();
        if (previousHeaderItemCount > 0) {
            notifyItemRangeRemoved(0, previousHeaderItemCount);
        }
        if (newHeaderItemCount > 0) {
            notifyItemRangeInserted(0, newHeaderItemCount);
        }
    }

    private int getHeaderItemCount() {
        return header == null ? 0 : header.getItemCount();
    }

    private int getFooterItemCount() {
        return c == null ? 0 : c.getItemCount();
    }

    private int getFooterStartPosition() {
        return getItemCountWithoutFooter();
    }

    private int getItemCountWithoutFooter() {
        return getHeaderItemCount() + itemCountOf(children);
    }

    private static int itemCountOf(Collection<? extends Group> groups) {
        int size = 0;
        for (Group group : groups) {
            size += group.getItemCount();
        }
        return size;
    }

    @SuppressWarnings("unchecked")
    public void a(Collection<?> groups) {
        addAll((Collection<? extends Group>) groups);
    }

    public void h(Group group) {
        add(group);
    }

    public int i() {
        return getFooterItemCount();
    }

    public int l() {
        return getFooterStartPosition();
    }

    public void n(Group header) {
        setHeader(header);
    }

    @SuppressWarnings("unchecked")
    public void o(Collection<?> groups) {
        update((Collection<? extends Group>) groups);
    }
}
