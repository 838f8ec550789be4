/*
 * Holds final references to an action row's layout, title, subtitle and icon views, set once in
 * the constructor, which passes the root view, 0 and the component up to v_2 before storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

public abstract class ActionRowBindingBase extends v_2 {
   public static final int NO_ID = 0;
   public final ImageView icon;
   public final RelativeLayout layout;
   public final TextView subtitleView;
   public final TextView titleView;
   
   public ActionRowBindingBase(DataBindingComponent component, View root, RelativeLayout layout, TextView titleView, TextView subtitleView, ImageView icon) {
      super(root, 0, component);
      this.layout = layout;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.icon = icon;
   }
}
