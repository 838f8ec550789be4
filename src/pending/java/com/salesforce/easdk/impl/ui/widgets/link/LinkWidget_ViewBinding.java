/*
 * Binds a LinkWidget to its inflated layout. The constructor stores the button and content views
 * in the widget's fields, and unbind sets those fields to null once before the superclass clears
 * its own bindings.
 */
package com.salesforce.easdk.impl.ui.widgets.link;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.salesforce.easdk.R;
import com.salesforce.easdk.impl.ui.widgets.BaseWidget_ViewBinding;

/**
 * Both views are required; binding throws if the layout lacks either.
 */
public class LinkWidget_ViewBinding extends BaseWidget_ViewBinding {
  public LinkWidget target;

  public LinkWidget_ViewBinding(LinkWidget target, View source) {
    // The superclass binds its own views before this class's fields.
    super(target, source);

    this.target = target;

    target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", TextView.class);
    target.mContent = Utils.findRequiredView(source, R.id.content_view, "field 'mContent'");
  }

  @Override
  public void unbind() {
    LinkWidget target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
    target.mContent = null;

    // The superclass bindings are cleared last.
    super.unbind();
  }
}
