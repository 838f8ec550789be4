/*
 * Marks a row as a placeholder without reading the cursor: the name turns the placeholder color,
 * and the placeholder icon is shown with its content description. The name text itself is not
 * changed. onNewView stores the two views in a ViewHolder, which bindViewRow reads back from the
 * tag.
 */
package app.rows;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.salesforce.chatter.RowBindingSpec;
import com.salesforce.chatter.ChatterRowCursorAdapter;
import com.salesforce.ui.binders.BaseRowBinder;

public class PlaceholderRowBinder extends BaseRowBinder implements ChatterRowCursorAdapter.RowBinder {
   @Override
   public final void bindViewRow(Context context, View view, Cursor cursor, RowBindingSpec spec) {
      // Only a null cursor is skipped, and the cursor's rows are never read.
      if (cursor != null && cursor.getCount() >= 0) {
         ViewHolder holder = (ViewHolder) view.getTag();
         holder.nameView.setTextColor(context.getResources().getColor(R.color.placeholder_color));
         holder.iconView.setImageResource(R.drawable.placeholder_icon_url);
         holder.iconView.setContentDescription(context.getString(R.string.placeholder_text));
         holder.iconView.setVisibility(0);
      }
   }

   @Override
   public final void onNewView(Context context, View view, RowBindingSpec spec, Fragment host) {
      ViewHolder holder = new ViewHolder();
      holder.nameView = (TextView) view.findViewById(R.id.name_view_2);
      holder.iconView = (ImageView) view.findViewById(R.id.icon_view);
      view.setTag(holder);
   }

   /**
    * Caches the name and icon views of one row view.
    */
   public static class ViewHolder {
      public ImageView iconView;
      public TextView nameView;
   }
}
