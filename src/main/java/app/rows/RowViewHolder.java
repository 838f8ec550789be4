/*
 * Caches the six views of an item row; ItemRowBinder.onNewView fills it, and bindViewRow reads it
 * back from the view tag.
 */
package app.rows;

import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class RowViewHolder {
   public TextView nameView;
   public TextView fieldView;
   public TextView labelView;
   public SimpleDraweeView photoView;
   public ImageView externalBadge;
   public ImageView statusIcon;
}
