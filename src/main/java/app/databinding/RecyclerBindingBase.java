/*
 * Holds final references to a separator view, a LinearLayout container and a RecyclerView. They
 * are set once in the constructor, after the root view, 0 and the component are passed to v_2.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends v_2 {
   public static final int NO_ID = 0;
   public final LinearLayout container;
   public final RecyclerView recyclerView;
   public final View separator;
   
   public RecyclerBindingBase(DataBindingComponent component, View root, View separator, LinearLayout container, RecyclerView recyclerView) {
      super(root, 0, component);
      this.separator = separator;
      this.container = container;
      this.recyclerView = recyclerView;
   }
}
