/*
 * Binds ListSelectorView's recyclerView field to the required RecyclerView in its source view, so
 * construction fails if that view is missing, and nulls the field on unbind. Unbind may run only
 * once, and a repeat call throws IllegalStateException.
 */
package com.salesforce.easdk.impl.ui.widgets.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.salesforce.easdk.R;

public class ListSelectorView_ViewBinding implements Unbinder {
  public ListSelectorView target;

  public ListSelectorView_ViewBinding(ListSelectorView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_list_selector, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListSelectorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
