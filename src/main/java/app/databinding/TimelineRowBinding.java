/*
 * Binds a timeline row of two images, two texts, a RelativeLayout and a divider, all passed in the
 * same order to ThumbnailBindingBase. Its dirty-flag word is set to 1 by i(), which then calls
 * o(). g() checks the word for non-zero, and b() clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class TimelineRowBinding extends ThumbnailBindingBase {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   
   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Maps five view ids to the numbers 1 to 5.
      ids.put(R.id.tcrm_view_filter_bottom_sheet_text_view, 1);
      sViewsWithIds.put(R.id.tcrm_view_filter_bottom_sheet_text_view_2, 2);
      sViewsWithIds.put(R.id.tcrm_view_filter_bottom_sheet_image_view, 3);
      sViewsWithIds.put(R.id.tcrm_view_filter_bottom_sheet_image_view_2, 4);
      sViewsWithIds.put(R.id.tcrm_view_filter_bottom_sheet_view, 5);
   }
   
   public TimelineRowBinding(DataBindingComponent component, View root, ImageView firstImage, ImageView secondImage, TextView firstText, RelativeLayout layout, View divider, TextView secondText) {
      super(component, root, firstImage, secondImage, firstText, layout, divider, secondText);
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
      // Ignores every field change by returning false, while s() accepts every variable id without
      // storing it.
      return false;
   }
   
   @Override
   public final boolean s(int variableId, Object variable) {
      return true;
   }
}
