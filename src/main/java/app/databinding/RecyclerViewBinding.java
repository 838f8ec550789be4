/*
 * An abstract binding base that keeps a layout's recycler view in a public final field and hands
 * the root view and binding component to its superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends v_2 {
   public final RecyclerView recyclerView;

   public RecyclerViewBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
      super(root, 0, bindingComponent);
      this.recyclerView = recyclerView;
   }
}
