/*
 * Binds ListWidget's view fields after BaseWidget_ViewBinding has bound its own, and clears them
 * before passing unbind on to it. The label, button and content view are required. The list,
 * filter-mode and combo-mode views are optional, so a layout without them still binds and those
 * fields stay null.
 */
package com.salesforce.easdk.impl.ui.widgets.list;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.salesforce.easdk.R;
import com.salesforce.easdk.impl.ui.common.SingleRowWidgetView;
import com.salesforce.easdk.impl.ui.widgets.BaseWidget_ViewBinding;

public class ListWidget_ViewBinding extends BaseWidget_ViewBinding {
  public ListWidget target;

  public ListWidget_ViewBinding(ListWidget target, View source) {
    super(target, source);

    this.target = target;

    target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", TextView.class);
    target.mListView = Utils.findOptionalViewAsType(source, R.id.list_items, "field 'mListView'", ListSelectorView.class);
    target.mContent = Utils.findRequiredView(source, R.id.content_view, "field 'mContent'");
    target.mSingleRowFilterView = Utils.findOptionalViewAsType(source, R.id.filter_mode, "field 'mSingleRowFilterView'", SingleRowWidgetView.class);
    // Plain findViewById returns null when the id is absent and reports no field name, unlike the
    // lookups above.
    target.mSingleRowComboView = source.findViewById(R.id.combo_mode);
  }

  @Override
  public void unbind() {
    ListWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabel = null;
    target.mButton = null;
    target.mListView = null;
    target.mContent = null;
    target.mSingleRowFilterView = null;
    target.mSingleRowComboView = null;

    super.unbind();
  }
}
