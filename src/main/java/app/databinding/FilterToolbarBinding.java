/*
 * Binds a toolbar with a layout and a view flipper; it extends FlipperBindingBase and drives an
 * included action-buttons binding reached as includedBinding. i() sets the flags to 2 and forwards
 * to the included binding, and g() reports pending work if either binding has any. b() clears its
 * own flags and then calls c() on the included binding. m() sets bit 1 when field 0 of that
 * included binding changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;


public final class FilterToolbarBinding extends FlipperBindingBase {
   public static final IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   
   static {
      IncludedLayouts includes = new IncludedLayouts(5);
      sIncludes = includes;
      // Registers the included action-buttons layout at index 0 under the number 1; the id map
      // below uses 2 to 4.
      includes.setIncludes(0, new String[]{"tcrm_fragment_oa_report_filter_action_buttons"}, new int[]{1}, new int[]{R.layout.tcrm_fragment_oa_report_filter_action_buttons});
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.filter_toolbar_binding_2, 2);
      sViewsWithIds.put(R.id.tcrm_asset_cluster_carousel_view_progress_bar, 3);
      sViewsWithIds.put(R.id.filter_toolbar_binding_4, 4);
   }
   
   public FilterToolbarBinding(DataBindingComponent component, View root, LinearLayoutCompat layout, ViewFlipper flipper, ImageLabelBindingBase actionButtons) {
      super(component, root, layout, flipper, actionButtons);
   }
   
   @Override
   public final void b() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
      this.includedBinding.c();
   }
   
   @Override
   public final boolean g() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // This is consulted only when this binding's own flags are clear, so the included binding
      // decides the result only in that case.
      if (this.includedBinding.g()) {
         return true;
      }
      return false;
   }
   
   @Override
   public final void i() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.includedBinding.i();
      this.o();
   }
   
   @Override
   public final boolean m(int localFieldId, int fieldId, Object object) {
      // local field 0 is the included action buttons binding
      if (localFieldId == 0) {
         ImageLabelBindingBase includedBinding = (ImageLabelBindingBase) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }
   
   @Override
   public final boolean s(int variableId, Object variable) {
      return true;
   }
}
