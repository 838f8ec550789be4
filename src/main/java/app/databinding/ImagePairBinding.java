/*
 * Binds two icons and two texts that are passed in as views, and keeps one dirty-flag word. i()
 * sets it to 1 and calls o(), and g() returns whether it is non-zero. b() resets it to 0 without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ImagePairBinding extends ImagePairBindingBase {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   
   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Maps four view ids to the numbers 1 to 4; the last id's name ends in 5 while its number is
      // 4.
      ids.put(R.id.item_folder_binding_1, 1);
      sViewsWithIds.put(R.id.item_folder_binding_2, 2);
      sViewsWithIds.put(R.id.item_folder_binding_3, 3);
      sViewsWithIds.put(R.id.item_folder_binding_5, 4);
   }
   
   public ImagePairBinding(DataBindingComponent component, View root, ImageView firstIcon, ImageView secondIcon, TextView firstText, TextView secondText) {
      super(component, root, firstIcon, secondIcon, firstText, secondText);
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
      // Returns true for any variable id and keeps nothing, just as m() ignores every field change
      // by returning false.
      return true;
   }
}
