/*
 * Binds a content file search row: the title from "name", an icon for the file type, extra field
 * rows and a record id tag. onNewView must run first for each view, because bindViewRow reads the
 * ViewHolder it stores with setTag. The recordId, name and fileType fields are overwritten on
 * every bind, so they hold only the last bound row.
 */
package app.rows;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.chatter.RowBindingSpec;
import com.salesforce.chatter.ChatterRowCursorAdapter;
import com.salesforce.chatterbox.lib.connect.ContentFileType;
import com.salesforce.ui.binders.BaseRowBinder;

import java.util.ArrayList;
import java.util.Map;
import com.google.common.collect.ImmutableMap;

public class ContentFileRowBinder extends HighlightRowBinder implements ChatterRowCursorAdapter.RowBinder {
   /**
    * Holds three fixed entries. getColumns returns the map, and onNewView uses its size as the
    * number of rows to add.
    */
   public static final ImmutableMap defaultFields;
   public String recordId;
   public String name;
   public String fileType;

   static {
      ImmutableMap.Builder builder = new ImmutableMap.Builder();
      builder.put("fieldName1", "fieldValue1");
      builder.put("fieldName2", "fieldValue2");
      builder.put("fieldName3", "fieldValue3");
      defaultFields = builder.buildOrThrow();
   }

   @Override
   public final void bindViewRow(Context context, View view, Cursor cursor, RowBindingSpec spec) {
      // A null or empty cursor leaves the view untouched.
      if (cursor != null && cursor.getCount() > 0) {
         HighlightRowBinder.ViewHolder holder = (HighlightRowBinder.ViewHolder) view.getTag();
         this.recordId = BaseRowBinder.getStrippedColumn("id", cursor, spec);
         this.name = BaseRowBinder.getStrippedColumn("name", cursor, spec);
         // The file type's column name is the value stored under "fieldName1", that is
         // "fieldValue1".
         this.fileType = BaseRowBinder.getStrippedColumn((String) defaultFields.get("fieldName1"), cursor, spec);
         this.setHighlightedText(holder.titleView, this.name);
         this.bindFields(holder, context, cursor, spec);
         ContentFileType contentFileType = ContentFileType.getContentFileType(this.fileType);
         SimpleDraweeView avatarView = holder.avatarView;
         int resourceDefault = contentFileType.getResourceDefault();
         // The icon is a res URI whose path is the file type's default resource id written in
         // decimal.
         avatarView.setImageURI(new Uri.Builder().scheme("res").path(String.valueOf(resourceDefault)).build());
         // A keyed tag is stored apart from the ViewHolder set with setTag(Object), so both stay
         // on the view.
         view.setTag(R.id.entity_row_binder_view, this.recordId);
         TextView idView = (TextView) view.findViewById(R.id.id_view);
         // The id view is optional in the layout; without it the record id is not shown.
         if (idView != null) {
            this.showIfMatches(idView, this.recordId);
         }
      }
   }

   @Override
   public final Map getColumns() {
      return defaultFields;
   }

   @Override
   public final void onNewView(Context context, View view, RowBindingSpec spec, Fragment host) {
      HighlightRowBinder.ViewHolder holder = new HighlightRowBinder.ViewHolder();
      holder.titleView = (TextView) view.findViewById(R.id.title_view_6);
      holder.keyViews = new ArrayList<>();
      holder.valueViews = new ArrayList<>();
      holder.avatarView = (SimpleDraweeView) view.findViewById(R.id.drawee_view1);
      holder.rowTable = (TableLayout) view.findViewById(R.id.row_table);
      HighlightRowBinder.addRows(defaultFields.size(), context, holder);
      view.setTag(holder);
   }
}
