/*
 * Binds an action row whose layout, title, subtitle and icon views are handed straight to
 * ActionRowBindingBase. Its whole state is one dirty-flag word guarded by the instance lock. i()
 * sets it to 1 and calls o(), and g() reports whether it is non-zero. b() clears it, so b() only
 * marks the row clean and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ActionRowBinding2 extends ActionRowBindingBase {
   /**
    * Maps three view ids to the numbers 1 to 3; the constructor takes its views as arguments
    * instead of looking them up.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   
   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.tcrm_view_global_filter_pill_image_view, 1);
      sViewsWithIds.put(R.id.tcrm_view_filter_bottom_sheet_text_view, 2);
      sViewsWithIds.put(R.id.tcrm_view_filter_bottom_sheet_text_view_2, 3);
   }
   
   public ActionRowBinding2(DataBindingComponent component, View root, RelativeLayout layout, TextView titleView, TextView subtitleView, ImageView icon) {
      super(component, root, layout, titleView, subtitleView, icon);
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
      return true;
   }
}
