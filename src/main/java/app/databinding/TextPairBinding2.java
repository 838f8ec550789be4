/*
 * Binds a frame-based layout with two text views and offers no variables to set; the view fields
 * themselves live in the superclass. The header and textViewTop are located by id through
 * sViewsWithIds, and all four mapped views go to the superclass constructor. After that, a dirty
 * flag alone records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.easdk.R;

public final class TextPairBinding2 extends AbstractFrameTextBinding {
   /**
    * Maps the header to slot 2 and textViewTop to slot 3 of the four-slot array that mapBindings
    * fills.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at -1, then the constructor's invalidateAll sets it to 1. executeBindings resets it to
    * 0, which is the only value hasPendingBindings treats as idle.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.header, 2);
      sViewsWithIds.put(R.id.textViewTop, 3);
   }

   public TextPairBinding2(DataBindingComponent bindingComponent, View[] root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   // The bindings are mapped once, before the superclass constructor runs.
   private TextPairBinding2(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
      super(bindingComponent, root[0], (View) bindings[1], (FrameLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
      this.topView.setTag(null);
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
