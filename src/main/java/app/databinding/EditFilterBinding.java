/*
 * Binds a filter editor whose action buttons come from an included layout held as actionButtons.
 * Its own dirty flags gain bit 1 when m() sees field 0 of that included binding change, and i()
 * sets them to 2. g() also asks the included binding, and i() forwards to it. b() clears its own
 * flags before calling c() on it, so the parent and the included binding are handled together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;


public final class EditFilterBinding extends EditFilterBindingBase {
   public static final IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   
   static {
      // Records the action-buttons layout as included at index 0 with the number 1, which the view
      // ids below, numbered 2 to 4, do not reuse.
      IncludedLayouts includes = new IncludedLayouts(5);
      sIncludes = includes;
      includes.setIncludes(0, new String[]{"tcrm_fragment_oa_report_filter_action_buttons"}, new int[]{1}, new int[]{R.layout.tcrm_fragment_oa_report_filter_action_buttons});
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.edit_filter_binding_2, 2);
      sViewsWithIds.put(R.id.spinner_filter_binding_3, 3);
      sViewsWithIds.put(R.id.edit_filter_binding_4, 4);
   }
   
   public EditFilterBinding(DataBindingComponent component, View root, EditText editText, LinearLayout linearLayout, Spinner spinner, ImageLabelBindingBase actionButtons) {
      super(component, root, editText, linearLayout, spinner, actionButtons);
   }
   
   @Override
   public final void b() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
      this.actionButtons.c();
   }
   
   @Override
   public final boolean g() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if (this.actionButtons.g()) {
         return true;
      }
      return false;
   }
   
   @Override
   public final void i() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.actionButtons.i();
      this.o();
   }
   
   @Override
   public final boolean m(int localFieldId, int fieldId, Object object) {
      // local field 0 is the included action buttons binding
      if (localFieldId == 0) {
         ImageLabelBindingBase includedBinding = (ImageLabelBindingBase) object;
         // Any other field id of the included binding is ignored and reported as unhandled with
         // false.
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
