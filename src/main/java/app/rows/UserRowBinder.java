/*
 * Binds a user search row: the title from "name", an avatar from "photoUrl", the extra field rows
 * and a record id tag. bindViewRow needs the ViewHolder that onNewView stores. recordId keeps only
 * the last bound row's id.
 */
package app.rows;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.log.AppLogger;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.chatter.RowBindingSpec;
import com.salesforce.chatter.ChatterRowCursorAdapter;
import com.salesforce.ui.binders.BaseRowBinder;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Map;
import com.google.common.collect.ImmutableMap;

public class UserRowBinder extends HighlightRowBinder implements ChatterRowCursorAdapter.RowBinder {
   /**
    * Holds three fixed entries, returned by getColumns; onNewView adds no table rows from the map.
    */
   public static final ImmutableMap defaultFields;
   public String recordId;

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
         String name = BaseRowBinder.getStrippedColumn("name", cursor, spec);
         this.setHighlightedText(holder.titleView, name);
         SimpleDraweeView avatarView = holder.avatarView;
         String photoUrl = BaseRowBinder.getStrippedColumn("photoUrl", cursor, spec);
         Uri uri;
         try {
            // A URL that normalizeUrl rejects is logged as a warning and then parsed raw, so the
            // avatar still gets a URI.
            uri = imageMgr.normalizeUrl(photoUrl);
         } catch (MalformedURLException e) {
            AppLogger.logWarningWithCause("Unable to parse URI", e);
            uri = Uri.parse(photoUrl);
         }
         avatarView.setImageURI(uri);
         this.bindFields(holder, context, cursor, spec);
         // A keyed tag kept apart from the ViewHolder tag read at the top of this method.
         view.setTag(R.id.entity_row_binder_view, this.recordId);
         TextView idView = (TextView) view.findViewById(R.id.id_view);
         // Only layouts with the id view show the record id.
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
      // Creates empty key and value lists; no rows are added to the table here.
      HighlightRowBinder.ViewHolder holder = new HighlightRowBinder.ViewHolder();
      holder.titleView = (TextView) view.findViewById(R.id.title_view_6);
      holder.avatarView = (SimpleDraweeView) view.findViewById(R.id.drawee_view1);
      holder.rowTable = (TableLayout) view.findViewById(R.id.row_table);
      holder.keyViews = new ArrayList<>();
      holder.valueViews = new ArrayList<>();
      view.setTag(holder);
   }
}
