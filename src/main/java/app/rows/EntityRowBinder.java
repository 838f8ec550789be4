package app.rows;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.I_2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.collect.C0_2;
import com.google.common.collect.c2_2;
import com.salesforce.chatter.RowBindingSpec;
import com.salesforce.chatter.RowTypeCursorAdapter$RowBinder;
import com.salesforce.ui.binders.BaseRowBinder;

import java.util.ArrayList;
import java.util.Map;

public class EntityRowBinder extends HighlightRowBinder implements RowTypeCursorAdapter$RowBinder {
   /**
    * Column map shared by every instance; built once in the static block and returned by
    * getColumns.
    */
   public static final c2_2 defaultFields;
   public String recordId;
   public String name;
   public String entityName;

   static {
      C0_2.a_2 builder = new C0_2.a_2();
      builder.b("fieldName1", "fieldValue1");
      builder.b("fieldName2", "fieldValue2");
      builder.b("fieldName3", "fieldValue3");
      builder.b("fieldName4", "fieldValue4");
      builder.b("fieldName5", "fieldValue5");
      defaultFields = builder.a(true);
   }

   @Override
   public final void bindViewRow(Context context, View view, Cursor cursor, RowBindingSpec spec) {
      // getCount is never negative, so any non-null cursor is bound, even an empty one.
      if (cursor != null && cursor.getCount() >= 0) {
         HighlightRowBinder.ViewHolder holder = (HighlightRowBinder.ViewHolder) view.getTag();
         this.recordId = BaseRowBinder.getStrippedColumn("id", cursor, spec);
         this.name = BaseRowBinder.getStrippedColumn("name", cursor, spec);
         this.entityName = BaseRowBinder.getStrippedColumn("entityName", cursor, spec);
         this.setHighlightedText(holder.titleView, this.name);
         // The avatar is picked from the entity name, not from a photo URL.
         imageHelper.setImageUriForSObjectType(this.entityName, holder.avatarView, true);
         this.bindFields(holder, context, cursor, spec);
         // Stores the record id on the view under a keyed tag, separate from the holder tag set in
         // onNewView.
         view.setTag(2131429466, this.recordId);
         TextView idView = (TextView) view.findViewById(2131428899);
         // The id view is optional in the layout; only shown when present.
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
   public final void onNewView(Context context, View view, RowBindingSpec spec, I_2 host) {
      HighlightRowBinder.ViewHolder holder = new HighlightRowBinder.ViewHolder();
      holder.titleView = (TextView) view.findViewById(2131428904);
      holder.keyViews = new ArrayList<>();
      holder.valueViews = new ArrayList<>();
      holder.avatarView = (SimpleDraweeView) view.findViewById(2131428895);
      holder.rowTable = (TableLayout) view.findViewById(2131428191);
      view.setTag(holder);
   }
}
