// Stands in for com.xwray.groupie.viewbinding.GroupieViewHolder of the Groupie view binding
// module, which no registry serves: a view holder that keeps the row's view binding.
package com.xwray.groupie.viewbinding;

import androidx.viewbinding.ViewBinding;

public class GroupieViewHolder<T extends ViewBinding> extends com.xwray.groupie.GroupieViewHolder {
    public final T binding;

    public GroupieViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
