/*
 * Binds an entity search row: the title from "name", an avatar chosen by the "entityName" object
 * type, the extra field rows and a record id tag. bindViewRow depends on the ViewHolder set by
 * onNewView. The recordId, name and entityName fields keep only the last bound row's values.
 */
package app.rows;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.chatter.RowBindingSpec;
import com.salesforce.chatter.ChatterRowCursorAdapter;
import com.salesforce.ui.binders.BaseRowBinder;

import java.util.ArrayList;
import java.util.Map;
import com.google.common.collect.ImmutableMap;

public class EntityRowBinder extends HighlightRowBinder implements ChatterRowCursorAdapter.RowBinder {
   /**
    * Holds five fixed entries, returned by getColumns; unlike the content file binder, onNewView
    * adds no table rows from its size.
    */
   public static final ImmutableMap defaultFields;
   public String recordId;
   public String name;
   public String entityName;

   static {
      ImmutableMap.Builder builder = new ImmutableMap.Builder();
      builder.put("fieldName1", "fieldValue1");
      builder.put("fieldName2", "fieldValue2");
      builder.put("fieldName3", "fieldValue3");
      builder.put("fieldName4", "fieldValue4");
      builder.put("fieldName5", "fieldValue5");
      defaultFields = builder.buildOrThrow();
   }

   @Override
   public final void bindViewRow(Context context, View view, Cursor cursor, RowBindingSpec spec) {
      // Unlike a greater-than-zero test, this lets an empty cursor through; for any non-negative
      // count only a null cursor is skipped.
      if (cursor != null && cursor.getCount() >= 0) {
         HighlightRowBinder.ViewHolder holder = (HighlightRowBinder.ViewHolder) view.getTag();
         this.recordId = BaseRowBinder.getStrippedColumn("id", cursor, spec);
         this.name = BaseRowBinder.getStrippedColumn("name", cursor, spec);
         this.entityName = BaseRowBinder.getStrippedColumn("entityName", cursor, spec);
         this.setHighlightedText(holder.titleView, this.name);
         // The avatar comes straight from the object type with no URL parsing, and it is set
         // before bindFields.
         imageMgr.setImageUriForSObjectType(this.entityName, holder.avatarView, true);
         this.bindFields(holder, context, cursor, spec);
         // Stored under a key, so it does not replace the ViewHolder tag read at the start of this
         // bind.
         view.setTag(R.id.entity_row_binder_view, this.recordId);
         TextView idView = (TextView) view.findViewById(R.id.id_view);
         // Only layouts that contain the id view get the record id shown.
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
      view.setTag(holder);
   }
}
