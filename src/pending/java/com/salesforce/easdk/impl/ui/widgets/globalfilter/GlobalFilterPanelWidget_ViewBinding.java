/*
 * Binds GlobalFilterPanelWidget's five view fields on top of the bindings made by
 * BaseWidget_ViewBinding, and undoes both on unbind. The superclass constructor runs first. Every
 * lookup here is required, so a missing id or a wrong view type fails construction.
 */
package com.salesforce.easdk.impl.ui.widgets.globalfilter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.salesforce.easdk.R;
import com.salesforce.easdk.impl.ui.common.SingleRowWidgetView;
import com.salesforce.easdk.impl.ui.widgets.BaseWidget_ViewBinding;

public class GlobalFilterPanelWidget_ViewBinding extends BaseWidget_ViewBinding {
  public GlobalFilterPanelWidget target;

  public GlobalFilterPanelWidget_ViewBinding(GlobalFilterPanelWidget target, View source) {
    super(target, source);

    this.target = target;

    target.mContent = Utils.findRequiredView(source, R.id.content_view, "field 'mContent'");
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
    target.mSeparator = Utils.findRequiredView(source, R.id.separator, "field 'mSeparator'");
    target.mGlobalFilterRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_filter_panel_list, "field 'mGlobalFilterRecyclerView'", RecyclerView.class);
    target.mSingleModeFilter = Utils.findRequiredViewAsType(source, R.id.single_mode_filter, "field 'mSingleModeFilter'", SingleRowWidgetView.class);
  }

  @Override
  public void unbind() {
    GlobalFilterPanelWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes a repeat unbind throw before any field is touched.
    this.target = null;

    target.mContent = null;
    target.mLabel = null;
    target.mSeparator = null;
    target.mGlobalFilterRecyclerView = null;
    target.mSingleModeFilter = null;

    // The base bindings are released only after this class's own fields, which is the reverse of
    // the order in which they were set up.
    super.unbind();
  }
}
