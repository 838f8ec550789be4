/*
 * Builds a card row binding from an array of root views. The public constructor turns the roots
 * and sViewsWithIds into a four-slot array through v_2.l, and the private one casts those slots
 * into the layout, two icons and a title. Dirty state is one word that starts at -1 and is reset
 * to 1 by i() at the end of construction. b() clears it and g() reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public final class CardIconRowBinding extends CardIconRowBindingBase {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   
   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.tcrm_ea_asset_tile_view_image_view, 1);
      sViewsWithIds.put(R.id.tcrm_ea_asset_tile_view_image_view_2, 2);
      sViewsWithIds.put(R.id.tcrm_ea_asset_tile_view_text_view, 3);
   }
   
   public CardIconRowBinding(DataBindingComponent component, View[] roots) {
      this(component, roots, v_2.l(component, roots, 4, null, sViewsWithIds));
   }

   private CardIconRowBinding(DataBindingComponent component, View[] roots, Object[] bindings) {
      // Slot 2 becomes leftIcon and slot 1 becomes rightIcon, the reverse of their order in the
      // super signature; roots[0] serves as the root view.
      super(component, roots[0], (RelativeLayout)bindings[0], (ImageView)bindings[2], (ImageView)bindings[1], (TextView)bindings[3]);
      this.mDirtyFlags = -1L;
      this.layout.setTag((Object)null);
      this.r(roots);
      this.i();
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
