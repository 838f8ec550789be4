/*
 * Binds a Collection and a CollectionViewHolder onto a collection card. Each setter stores its
 * value, ORs a bit into mDirtyFlags (1 for the collection, 2 for the view holder) and calls a()
 * and o(); i() sets bit 4. b() then reads and clears the flags and pushes only the affected values
 * to the views. The collection's item count, label, color and pinned state drive the card color,
 * texts and visibilities, and the view holder is wrapped in one reused click listener.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;

import app.collection.adapter.CollectionViewHolder;

import com.salesforce.easdk.impl.data.collection.Collection;

public final class CollectionCardBinding2 extends CollectionListBindingBase {
   public static final SparseIntArray sViewsWithIds;
   /**
    * Holds slot 1 of the bindings array, the card whose background color follows the collection.
    */
   public final CardView mboundView1;
   /**
    * Despite its name, holds slot 4: the item-count text, which also receives the click listener.
    */
   public final TextView mboundView5;
   public final TextView mboundView51;
   /**
    * Holds slot 3, the icon shown only when the collection is pinned; slot 2, the label, goes to
    * mboundView51.
    */
   public final ImageView mboundView6;
   public long mDirtyFlags;
   /**
    * Created on the first rebind that has a non-null view holder and reused afterwards, with its
    * viewHolder field replaced each time.
    */
   public AssetClickListener mViewHolderClick;
   
   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // The numbers 6 to 9 are the slots the private constructor reads from the ten-slot bindings
      // array: 6 a LinearLayout, 7 the RecyclerView, 8 a TextView and 9 the ProgressBar.
      ids.put(R.id.card_list_content_binding_3, 6);
      sViewsWithIds.put(R.id.tcrm_mobile_home_collection_card_view_recycler_view, 7);
      sViewsWithIds.put(R.id.extra_label, 8);
      sViewsWithIds.put(R.id.tcrm_asset_cluster_carousel_view_progress_bar, 9);
   }
   
   public CollectionCardBinding2(DataBindingComponent component, View root) {
      this(component, root, v_2.k(component, root, 10, null, sViewsWithIds));
   }

   private CollectionCardBinding2(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (CardView)bindings[5], (TextView)bindings[8], (RecyclerView)bindings[7], (ProgressBar)bindings[9]);
      LinearLayout container = (LinearLayout)bindings[6];
      // Every bit is set here, and i() at the end of the constructor replaces this with the
      // full-rebind bit 4.
      this.mDirtyFlags = -1L;
      this.cardView.setTag((Object)null);
      ((RelativeLayout)bindings[0]).setTag((Object)null);
      CardView card = (CardView)bindings[1];
      this.mboundView1 = card;
      card.setTag((Object)null);
      TextView labelView = (TextView)bindings[2];
      this.mboundView51 = labelView;
      labelView.setTag((Object)null);
      ImageView pinIcon = (ImageView)bindings[3];
      this.mboundView6 = pinIcon;
      pinIcon.setTag((Object)null);
      TextView countView = (TextView)bindings[4];
      this.mboundView5 = countView;
      countView.setTag((Object)null);
      this.q(root);
      this.i();
   }
   
   @Override
   public final void b() {
      long dirtyFlags;
      synchronized (this) {
         // The flags are copied and cleared under the lock, so a setter that runs during this pass
         // sets its bit for the next pass instead of having it wiped.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      Collection collection = this.collection;
      CollectionViewHolder viewHolder = this.viewHolder;
      // bit 1: collection changed, bit 2: view holder changed, bit 4: full rebind
      long collectionDirty = dirtyFlags & 5L;
      AssetClickListener clickListener = null;
      int pinVisibility = 0;
      String label;
      String countText;
      int backgroundColor;
      int countVisibility;
      if (collectionDirty != 0L) {
         int numberOfItems;
         String color;
         boolean pinned;
         // A null collection acts like an unpinned one with no items, label or color: the count
         // and pin icon both end up GONE and the card color is 0.
         if (collection != null) {
            numberOfItems = collection.getNumberOfItems();
            label = collection.getLabel();
            color = collection.getColor();
            pinned = collection.isPinned();
         } else {
            label = null;
            color = null;
            pinned = false;
            numberOfItems = 0;
         }
         if (collectionDirty != 0L) {
            dirtyFlags |= pinned ? 16L : 8L;
         }
         boolean hasItems = numberOfItems > 0;
         // The count text is formatted even for 0 items, although the count view is hidden in that
         // case.
         countText = String.format(this.mboundView5.getResources().getString(R.string.collection_card_binding_text), Integer.valueOf(numberOfItems));
         // Color.parseColor throws on a null or malformed color string, so a null color is not
         // parsed here.
         backgroundColor = color != null ? Color.parseColor(color) : 0;
         // Visibilities are View.VISIBLE (0) and View.GONE (8): pinned true shows the pin icon and
         // false hides it.
         int pinnedIconVisibility = pinned ? 0 : 8;
         if ((dirtyFlags & 5L) != 0L) {
            dirtyFlags |= hasItems ? 64L : 32L;
         }
         // Example: 3 items give 0 and the count shows; 0 items give 8 and the count is GONE.
         countVisibility = hasItems ? 0 : 8;
         pinVisibility = pinnedIconVisibility;
      } else {
         countText = null;
         label = null;
         countVisibility = 0;
         backgroundColor = 0;
      }
      // Bit 2 (a new view holder) or bit 4 (a full rebind) reapplies the click listener.
      long viewHolderDirty = 6L & dirtyFlags;
      // With a null view holder, clickListener stays null, and both views below get null as their
      // listener, which removes any earlier one.
      if (viewHolderDirty != 0L && viewHolder != null) {
         clickListener = this.mViewHolderClick;
         if (clickListener == null) {
            clickListener = new AssetClickListener();
            this.mViewHolderClick = clickListener;
         }
         clickListener.viewHolder = viewHolder;
      }
      if (viewHolderDirty != 0L) {
         this.cardView.setOnClickListener(clickListener);
         this.mboundView5.setOnClickListener(clickListener);
      }
      // Same mask as collectionDirty: only a collection change or a full rebind touches these
      // views, so a change to the view holder alone leaves them as they are.
      if ((dirtyFlags & 5L) != 0L) {
         this.mboundView1.setCardBackgroundColor(backgroundColor);
         TextViewBindingAdapter.setText(this.mboundView51, label);
         this.mboundView6.setVisibility(pinVisibility);
         TextViewBindingAdapter.setText(this.mboundView5, countText);
         this.mboundView5.setVisibility(countVisibility);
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
         this.mDirtyFlags = 4L;
      }
      this.o();
   }
   
   @Override
   public final boolean m(int localFieldId, int fieldId, Object object) {
      return false;
   }
   
   /**
    * Dispatches on variable id: 21 is the collection and 19 the view holder; any other id is
    * rejected with false.
    */
   @Override
   public final boolean s(int variableId, Object variable) {
      if (21 == variableId) {
         this.setCollection((Collection)variable);
         return true;
      }
      if (19 == variableId) {
         this.setViewHolder((CollectionViewHolder)variable);
         return true;
      }
      return false;
   }
   
   @Override
   public final void setViewHolder(CollectionViewHolder viewHolder) {
      this.viewHolder = viewHolder;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }
      this.a(19);
      this.o();
   }
   
   @Override
   public final void setCollection(Collection collection) {
      this.collection = collection;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }
      this.a(21);
      this.o();
   }
}
