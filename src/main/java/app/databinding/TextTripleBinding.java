/*
 * Binds three text views and an icon received as constructor arguments. Its only state is a
 * dirty-flag word behind the instance lock. i() sets it to 1 and calls o(), g() is true while it
 * is non-zero, and b() zeroes it without touching the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class TextTripleBinding extends TextTripleBindingBase {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   
   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Maps five view ids to the numbers 1 to 5, though the constructor takes four views.
      ids.put(R.id.text_triple_binding_1, 1);
      sViewsWithIds.put(R.id.text_triple_binding_2, 2);
      sViewsWithIds.put(R.id.text_triple_binding_3, 3);
      sViewsWithIds.put(R.id.tcrm_bottom_sheet_date_dimension_frame_layout, 4);
      sViewsWithIds.put(R.id.tcrm_view_filter_bottom_sheet_text_view_2, 5);
   }
   
   public TextTripleBinding(DataBindingComponent component, View root, TextView text1, TextView text2, TextView text3, ImageView icon) {
      super(component, root, text1, text2, text3, icon);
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
      // Returns true for every variable id and keeps nothing.
      return true;
   }
}
