/*
 * Binds a menu made of a separator, a linear container and a RecyclerView, and offers a static
 * inflate() that builds it from its layout resource. Dirty state is one word set to 1 by i(),
 * tested for non-zero by g() and cleared by b(), which writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding extends RecyclerBindingBase {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   
   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Maps the three view ids to the numbers 1 to 3.
      ids.put(R.id.tcrm_view_navigation_overflow_menu_view, 1);
      sViewsWithIds.put(R.id.tcrm_view_navigation_overflow_menu_linear_layout, 2);
      sViewsWithIds.put(R.id.tcrm_view_navigation_overflow_menu_recycler_view, 3);
   }
   
   public RecyclerBinding(DataBindingComponent component, View root, View separator, LinearLayout container, RecyclerView recyclerView) {
      super(component, root, separator, container, recyclerView);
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

   /**
    * Delegates to DataBindingUtil.inflate with the navigation overflow menu layout. The result is
    * returned as a RecyclerBinding, so that layout must produce this class or the call throws
    * ClassCastException.
    */
   public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return DataBindingUtil.inflate(inflater, R.layout.tcrm_view_navigation_overflow_menu, parent, attachToParent);
   }
}
