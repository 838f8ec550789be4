/*
 * Binds a linear row with a title and left and right icons handed in as views. Its state is a
 * single dirty-flag word guarded by the instance lock. i() sets it to 1 and then calls o(), g()
 * reports whether it is non-zero, and b() sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class LinearRowBinding extends LinearRowBindingBase {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   
   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Maps three view ids to the numbers 1 to 3; the constructor receives its views directly
      // rather than through this map.
      ids.put(R.id.tcrm_explorer_builder_column_image_view, 1);
      sViewsWithIds.put(R.id.tcrm_explorer_builder_column_image_view_2, 2);
      sViewsWithIds.put(R.id.tcrm_bottom_sheet_dimension_list_view_flipper, 3);
   }
   
   public LinearRowBinding(DataBindingComponent component, View root, LinearLayout layout, TextView titleView, ImageView leftIcon, ImageView rightIcon) {
      super(component, root, layout, titleView, leftIcon, rightIcon);
   }
   
   @Override
   public final void b() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }
   
   @Override
   public final boolean g() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }
   
   @Override
   public final void i() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.o();
   }
   
   @Override
   public final boolean m(int localFieldId, int fieldId, Object object) {
      return false;
   }
   
   @Override
   public final boolean s(int variableId, Object variable) {
      // Accepts any variable id, returning true without storing it.
      return true;
   }
}
