/*
 * Binds the table widget layout, which spans several roots and has seven bound views: five
 * RecyclerViews, a header cell and a text cell. It extends v_2 directly and casts the slots itself
 * with no id table, then clears each view's tag and calls i(). The dirty flag goes from -1 to 1
 * and back to 0 in b(), which writes nothing to the views. inflate() creates the binding from
 * R.layout.tcrm_widget_table.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.easdk.impl.ui.widgets.table.view.cell.HeaderTextTableCellView;
import com.salesforce.easdk.impl.ui.widgets.table.view.cell.TextTableCellView;

public final class TableBinding extends androidx.databinding.v_2 {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Field numbers do not match slot numbers; the constructor assigns mboundView1 from slot 3 and
   * mboundView4 from slot 0, for example.
   */
  public final RecyclerView mboundView1;
  public final RecyclerView mboundView3;
  public final HeaderTextTableCellView mboundView4;
  public final RecyclerView mboundView5;
  public final TextTableCellView mboundView6;
  public final RecyclerView mboundView7;
  public final RecyclerView mboundView8;

  public long mDirtyFlags = -1L;

  public TableBinding(DataBindingComponent bindingComponent, View[] roots) {
    // Passes 7 as the slot count and null for the id table; the constructor reads slots 0 through
    // 6.
    this(bindingComponent, roots, androidx.databinding.v_2.l(bindingComponent, roots, 7, null, null));
  }

  private TableBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(roots[0], 0, bindingComponent);
    // Slot to field: 0 header cell, 1 text cell, 2 mboundView5, 3 mboundView1, 4 mboundView7, 5
    // mboundView3, 6 mboundView8. A cast throws ClassCastException if its slot holds another view
    // type.
    this.mboundView1 = (RecyclerView) bindings[3];
    this.mboundView3 = (RecyclerView) bindings[5];
    this.mboundView4 = (HeaderTextTableCellView) bindings[0];
    this.mboundView5 = (RecyclerView) bindings[2];
    this.mboundView6 = (TextTableCellView) bindings[1];
    this.mboundView7 = (RecyclerView) bindings[4];
    this.mboundView8 = (RecyclerView) bindings[6];
    // Tags are cleared only after every field is assigned; a null slot would throw
    // NullPointerException here.
    this.mboundView1.setTag(null);
    this.mboundView3.setTag(null);
    this.mboundView4.setTag(null);
    this.mboundView5.setTag(null);
    this.mboundView6.setTag(null);
    this.mboundView7.setTag(null);
    this.mboundView8.setTag(null);

    r(roots);

    // Runs last, once all seven fields are set.
    i();
  }

  @Override
  public final boolean g() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void i() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    o();
  }

  @Override
  public final boolean s(int variableId, Object variable) {
    return true;
  }

  @Override
  public final void b() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * The return type is fixed to TableBinding, so the layout's binding must be this class or the
   * implicit cast throws.
   */
  public static TableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.tcrm_widget_table, parent, attachToParent);
  }
}
