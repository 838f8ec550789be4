// Stands in for com.xwray.groupie.GroupAdapter of the Groupie RecyclerView library, which no
// registry serves: a RecyclerView adapter over a list of groups. Each row's view type is its
// item's layout, which the adapter inflates and hands to the item to bind.
// Shrunk names the app's code uses: the fields a (the groups), b (the click listener), c (the
// span count) and f (the span size lookup); a(group) is add, b(groups) addAll, c() clear and
// f(groups) update.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Unlike Groupie's GroupAdapter, this stub has no long-click listener, no remove or removeAll and
 * no updateAsync.
 */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    public final List<Group> a = new ArrayList<>();
    public OnItemClickListener b;
    public int c = 1;
    private Item lastItemForViewTypeLookup;

    public final GridLayoutManager.SpanSizeLookup f = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            try {
                return getItem(position).getSpanSize(c, position);
            } catch (IndexOutOfBoundsException e) {
                // The lookup can be asked about a position the adapter no longer holds.
                return c;
            }
        }
    };

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return f;
    }

    public void setSpanCount(int spanCount) {
        this.c = spanCount;
    }

    public int getSpanCount() {
        return c;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.b = onItemClickListener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int layoutResId) {
        Item<VH> item = getItemForViewType(layoutResId);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
        return item.createViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Only the other overload is used.
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        Item<VH> contentItem = getItem(position);
        contentItem.bind(holder, position, payloads, b);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(VH holder) {
        Item<VH> contentItem = holder.getItem();
        contentItem.unbind(holder);
    }

    @Override
    public boolean onFailedToRecycleView(VH holder) {
        return holder.getItem().isRecyclable();
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewTypeLookup = getItem(position);
        if (lastItemForViewTypeLookup == null) {
            throw new RuntimeException("Invalid position " + position);
        }
        // In Groupie the view type comes from Item.getViewType(), which returns the layout by
        // default but can be overridden. This stub always uses the layout id, and
        // getItemForViewType matches on the layout too, so any two items with the same layout
        // share a view type.
        return lastItemForViewTypeLookup.getLayout();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public int getItemCount() {
        return f_2.b(a);
    }

    public Item getItem(int position) {
        return f_2.a(position, a);
    }

    public int getAdapterPosition(Group group) {
        int index = a.indexOf(group);
        if (index == -1) {
            return -1;
        }
        int position = 0;
        for (int i = 0; i < index; i++) {
            position += a.get(i).getItemCount();
        }
        return position;
    }

    @SuppressWarnings("unchecked")
    private Item<VH> getItemForViewType(int layoutResId) {
        if (lastItemForViewTypeLookup != null && lastItemForViewTypeLookup.getLayout() == layoutResId) {
            return lastItemForViewTypeLookup;
        }
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getLayout() == layoutResId) {
                return item;
            }
        }
        throw new IllegalStateException("Could not find model for view type: " + layoutResId);
    }

    public void clear() {
        for (Group group : a) {
            group.unregisterGroupDataObserver(this);
        }
        a.clear();
        notifyDataSetChanged();
    }

    public void add(Group group) {
        if (group == null) {
            throw new RuntimeException("Group cannot be null");
        }
        int itemCountBeforeGroup = getItemCount();
        group.registerGroupDataObserver(this);
        a.add(group);
        notifyItemRangeInserted(itemCountBeforeGroup, group.getItemCount());
    }

    public void addAll(Collection<? extends Group> groups) {
        if (groups.contains(null)) {
            throw new RuntimeException("List of groups can't contain null!");
        }
        int itemCountBeforeGroup = getItemCount();
        int additionalSize = 0;
        for (Group group : groups) {
            additionalSize += group.getItemCount();
            group.registerGroupDataObserver(this);
        }
        a.addAll(groups);
        notifyItemRangeInserted(itemCountBeforeGroup, additionalSize);
    }

    /**
     * Replaces the groups with the given ones and redraws the list.
     */
    public void update(Collection<? extends Group> newGroups) {
        // Groupie's update compares the old and new items with DiffUtil and reports only the rows
        // that changed. This stub reports one whole data set change instead, so RecyclerView
        // cannot animate single rows.
        for (Group group : a) {
            group.unregisterGroupDataObserver(this);
        }
        a.clear();
        for (Group group : newGroups) {
            group.registerGroupDataObserver(this);
        }
        a.addAll(newGroups);
        notifyDataSetChanged();
    }

    public void a(Group group) {
        add(group);
    }

    public void b(Collection<? extends Group> groups) {
        addAll(groups);
    }

    public void c() {
        clear();
    }

    public void f(Collection<? extends Group> groups) {
        update(groups);
    }

    @Override
    public void onChanged(Group group) {
        notifyItemRangeChanged(getAdapterPosition(group), group.getItemCount());
    }

    @Override
    public void onItemInserted(Group group, int position) {
        notifyItemInserted(getAdapterPosition(group) + position);
    }

    @Override
    public void onItemChanged(Group group, int position) {
        notifyItemChanged(getAdapterPosition(group) + position);
    }

    @Override
    public void onItemRemoved(Group group, int position) {
        notifyItemRemoved(getAdapterPosition(group) + position);
    }

    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount) {
        notifyItemRangeChanged(getAdapterPosition(group) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        notifyItemRangeInserted(getAdapterPosition(group) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        notifyItemRangeRemoved(getAdapterPosition(group) + positionStart, itemCount);
    }
}
