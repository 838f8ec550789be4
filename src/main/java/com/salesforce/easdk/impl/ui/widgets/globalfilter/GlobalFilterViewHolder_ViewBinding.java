/*
 * Wires a GlobalFilterViewHolder's four view fields to views found by id in the given source view,
 * and clears them again on unbind. Each lookup is required, so construction fails if the layout
 * lacks any of the ids or, for the typed lookups, holds a view of another type.
 */
package com.salesforce.easdk.impl.ui.widgets.globalfilter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.salesforce.easdk.R;

public class GlobalFilterViewHolder_ViewBinding implements Unbinder {
  public GlobalFilterViewHolder target;

  public GlobalFilterViewHolder_ViewBinding(GlobalFilterViewHolder target, View source) {
    this.target = target;

    target.mContent = Utils.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mFilterProperty = Utils.findRequiredViewAsType(source, R.id.filter_property, "field 'mFilterProperty'", TextView.class);
    target.mFilterValue = Utils.findRequiredViewAsType(source, R.id.filter_value, "field 'mFilterValue'", TextView.class);
    target.mLockedImage = Utils.findRequiredViewAsType(source, R.id.locked, "field 'mLockedImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    GlobalFilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of nulling them twice.
    this.target = null;

    target.mContent = null;
    target.mFilterProperty = null;
    target.mFilterValue = null;
    target.mLockedImage = null;
  }
}
