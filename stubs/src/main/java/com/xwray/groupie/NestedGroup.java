// Stands in for com.xwray.groupie.NestedGroup of the Groupie RecyclerView library, which no
// registry serves: a group made of groups. It observes its children, shifts their change
// positions by the items before them and passes them on to its own observers.
// Shrunk names the app's code uses: the field a is the observable (its field a the observer
// list), f(start, count) is notifyItemRangeInserted and g(start, count) notifyItemRangeRemoved.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Unlike Groupie's NestedGroup, this stub has no removeAll, no moved-item or data-set-invalidated
 * callbacks and no change payloads, so children can report only insertions, removals and changes.
 */
public abstract class NestedGroup implements Group, GroupDataObserver {
    public final GroupDataObservable a = new GroupDataObservable();

    @Override
    public int getItemCount() {
        int size = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            size += getGroup(i).getItemCount();
        }
        return size;
    }

    protected int getItemCountBeforeGroup(Group group) {
        return getItemCountBeforeGroup(getPosition(group));
    }

    protected int getItemCountBeforeGroup(int groupIndex) {
        int size = 0;
        for (int i = 0; i < groupIndex; i++) {
            size += getGroup(i).getItemCount();
        }
        return size;
    }

    public abstract Group getGroup(int position);

    public abstract int getGroupCount();

    public abstract int getPosition(Group group);

    @Override
    public Item getItem(int position) {
        int previousPosition = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            int size = group.getItemCount();
            if (size + previousPosition > position) {
                return group.getItem(position - previousPosition);
            }
            previousPosition += size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + getItemCount() + " items");
    }

    @Override
    public final int getPosition(Item item) {
        int previousPosition = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            int position = group.getPosition(item);
            if (position >= 0) {
                return position + previousPosition;
            }
            previousPosition += group.getItemCount();
        }
        return -1;
    }

    @Override
    public final void registerGroupDataObserver(GroupDataObserver groupDataObserver) {
        a.registerObserver(groupDataObserver);
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver groupDataObserver) {
        a.unregisterObserver(groupDataObserver);
    }

    public void add(Group group) {
        group.registerGroupDataObserver(this);
    }

    public void addAll(Collection<? extends Group> groups) {
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
    }

    public void remove(Group group) {
        group.unregisterGroupDataObserver(this);
    }

    @Override
    public void onChanged(Group group) {
        a.onItemRangeChanged(this, getItemCountBeforeGroup(group), group.getItemCount());
    }

    @Override
    public void onItemInserted(Group group, int position) {
        a.onItemInserted(this, getItemCountBeforeGroup(group) + position);
    }

    @Override
    public void onItemChanged(Group group, int position) {
        a.onItemChanged(this, getItemCountBeforeGroup(group) + position);
    }

    @Override
    public void onItemRemoved(Group group, int position) {
        a.onItemRemoved(this, getItemCountBeforeGroup(group) + position);
    }

    @Override
    public void onItemRangeChanged(Group group, int positionStart, int itemCount) {
        a.onItemRangeChanged(this, getItemCountBeforeGroup(group) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        a.onItemRangeInserted(this, getItemCountBeforeGroup(group) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        a.onItemRangeRemoved(this, getItemCountBeforeGroup(group) + positionStart, itemCount);
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        a.onItemRangeInserted(this, positionStart, itemCount);
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        a.onItemRangeRemoved(this, positionStart, itemCount);
    }

    public void notifyChanged() {
        a.onChanged(this);
    }

    public void f(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart, itemCount);
    }

    public void g(int positionStart, int itemCount) {
        notifyItemRangeRemoved(positionStart, itemCount);
    }

    /**
     * The observers of a nested group, told from last to first.
     */
    public static class GroupDataObservable {
        public final List<GroupDataObserver> a = new ArrayList<>();

        void registerObserver(GroupDataObserver observer) {
            synchronized (a) {
                if (a.contains(observer)) {
                    throw new IllegalStateException("Observer " + observer + " is already registered.");
                }
                a.add(observer);
            }
        }

        void unregisterObserver(GroupDataObserver observer) {
            synchronized (a) {
                a.remove(a.indexOf(observer));
            }
        }

        void onChanged(Group group) {
            for (int i = a.size() - 1; i >= 0; i--) {
                a.get(i).onChanged(group);
            }
        }

        void onItemInserted(Group group, int position) {
            for (int i = a.size() - 1; i >= 0; i--) {
                a.get(i).onItemInserted(group, position);
            }
        }

        void onItemChanged(Group group, int position) {
            for (int i = a.size() - 1; i >= 0; i--) {
                a.get(i).onItemChanged(group, position);
            }
        }

        void onItemRemoved(Group group, int position) {
            for (int i = a.size() - 1; i >= 0; i--) {
                a.get(i).onItemRemoved(group, position);
            }
        }

        void onItemRangeChanged(Group group, int positionStart, int itemCount) {
            for (int i = a.size() - 1; i >= 0; i--) {
                a.get(i).onItemRangeChanged(group, positionStart, itemCount);
            }
        }

        void onItemRangeInserted(Group group, int positionStart, int itemCount) {
            for (int i = a.size() - 1; i >= 0; i--) {
                a.get(i).onItemRangeInserted(group, positionStart, itemCount);
            }
        }

        void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
            for (int i = a.size() - 1; i >= 0; i--) {
                a.get(i).onItemRangeRemoved(group, positionStart, itemCount);
            }
        }
    }
}
