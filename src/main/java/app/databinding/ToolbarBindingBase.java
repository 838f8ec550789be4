/*
 * Holds a single Toolbar field, stored by the constructor after the v_2 superclass call with the
 * root and 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

public abstract class ToolbarBindingBase extends androidx.databinding.v_2 {
  public final Toolbar mToolbar;

  public ToolbarBindingBase(final DataBindingComponent bindingComponent, View root_,
      final Toolbar toolbar) {
    super(root_, 0, bindingComponent);
    // The field is final, so the toolbar passed here cannot be replaced later.
    this.mToolbar = toolbar;
  }
}
