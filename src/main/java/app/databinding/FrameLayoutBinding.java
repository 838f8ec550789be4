/*
 * Binds a layout made of a frame layout and one content view, and offers no variables to set. The
 * public constructor maps the root views into a two-slot array, and the private one takes both
 * views from it. After that, pending work is tracked only by a dirty flag that invalidateAll
 * raises and executeBindings clears.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.v_2;

public final class FrameLayoutBinding extends v_2 {
   public final View contentView;
   public final FrameLayout frameLayout;
   /**
    * Any nonzero value counts as pending; invalidateAll sets it to 1 and executeBindings sets it
    * to 0.
    */
   public long mDirtyFlags;

   public FrameLayoutBinding(DataBindingComponent bindingComponent, View[] root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
   }

   // The bindings are mapped before the superclass constructor runs.
   private FrameLayoutBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
      super(root[0], 0, bindingComponent);
      // Slot 1 holds the content view and slot 0 the frame layout.
      this.contentView = (View) bindings[1];
      this.frameLayout = (FrameLayout) bindings[0];
      this.mDirtyFlags = -1L;
      this.contentView.setTag(null);
      this.frameLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean m(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
