/*
 * Binds a generic item row in this order: the name, tinted for external records; then either the
 * plural entity label or the first field value; then an optional photo with a placeholder and an
 * external badge; and last an icon for the draft status. Views are recycled, so each visibility
 * here is set in both directions to clear what an earlier row left. onNewView caches the views in
 * a RowViewHolder that bindViewRow reads back from the tag.
 */
package app.rows;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.log.AppLogger;
import app.text2.SfId;
import app.text2.StringHelper;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.chatter.RowBindingSpec;
import com.salesforce.chatter.ChatterRowCursorAdapter;
import com.salesforce.mocha.data.DraftStatus;
import com.salesforce.ui.ChatterColors;
import com.salesforce.ui.binders.BaseRowBinder;

import java.net.MalformedURLException;

public final class ItemRowBinder extends HighlightRowBinder implements ChatterRowCursorAdapter.RowBinder {
   public String recordId;
   /**
    * Set at construction: true shows the "entityLabelPlural" column and hides the field view,
    * while false shows "fieldValue1" and hides the label.
    */
   public final boolean showLabel;

   public ItemRowBinder(boolean showLabel) {
      this.showLabel = showLabel;
   }

   @Override
   public final void bindViewRow(Context context, View view, Cursor cursor, RowBindingSpec spec) {
      // Only a null cursor is skipped; an empty cursor passes this count test.
      if (cursor != null && cursor.getCount() >= 0) {
         RowViewHolder holder = (RowViewHolder) view.getTag();
         if (cursor.getCount() >= 0) {
            this.recordId = BaseRowBinder.getStrippedColumn("id", cursor, spec);
         }
         // Photo presence is tested on the raw "photoUrl" column, where a null value means no
         // photo. The stripped value is read later, and only when a photo is shown.
         boolean hasPhoto = cursor.getString(cursor.getColumnIndex("photoUrl")) != null;
         boolean isExternal = StringHelper.isTrue(BaseRowBinder.getStrippedColumn("isExternal", cursor, spec));
         String name = BaseRowBinder.getStrippedColumn("name", cursor, spec);
         // A null name skips the span and is set as plain text.
         if (isExternal && name != null) {
            TextView nameView = holder.nameView;
            int length = name.length();
            int color = ChatterColors.color;
            SpannableString text = new SpannableString(name);
            // The span covers the whole name, for example 0 to 3 for "Ann". 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not tinted.
            text.setSpan(new ForegroundColorSpan(color), 0, length, 33);
            nameView.setText(text);
         } else {
            holder.nameView.setText(name);
         }

         if (this.showLabel) {
            // 0 is View.VISIBLE and 8 is View.GONE, here and in the rest of this method.
            holder.labelView.setVisibility(0);
            holder.fieldView.setVisibility(8);
            holder.labelView.setText(BaseRowBinder.getStrippedColumn("entityLabelPlural", cursor, spec));
         } else {
            holder.fieldView.setText(BaseRowBinder.getStrippedColumn("fieldValue1", cursor, spec));
            holder.labelView.setVisibility(8);
            holder.fieldView.setVisibility(0);
         }

         View photoView = holder.photoView;
         // Layouts without a photo view skip both the photo and the external badge.
         if (photoView != null) {
            if (hasPhoto) {
               photoView.setVisibility(0);
               String id = BaseRowBinder.getStrippedColumn("id", cursor, spec);
               // Ids with prefix "005" or "0F9" get the same placeholder drawable; any other id
               // keeps whatever placeholder the hierarchy already had.
               if (SfId.hasIdPrefix(id, "005")) {
                  // Sets the placeholder image (layer 1) of the photo's drawee hierarchy.
                  GenericDraweeHierarchy hierarchy = holder.photoView.getHierarchy();
                  Resources resources = holder.photoView.getResources();
                  Drawable drawable = resources.getDrawable(R.color.item_row_binder_drawable);
                  if (drawable == null) {
                     hierarchy.setPlaceholderImage(null);
                  } else {
                     hierarchy.setPlaceholderImage(drawable);
                  }
               } else if (SfId.hasIdPrefix(id, "0F9")) {
                  GenericDraweeHierarchy hierarchy = holder.photoView.getHierarchy();
                  Resources resources = holder.photoView.getResources();
                  Drawable drawable = resources.getDrawable(R.color.item_row_binder_drawable);
                  if (drawable == null) {
                     hierarchy.setPlaceholderImage(null);
                  } else {
                     hierarchy.setPlaceholderImage(drawable);
                  }
               }

               String photoUrl = BaseRowBinder.getStrippedColumn("photoUrl", cursor, spec);
               Uri uri;
               // If normalizeUrl rejects the URL, a warning is logged and the raw string is parsed
               // instead, so the photo view still receives a URI.
               try {
                  uri = imageMgr.normalizeUrl(photoUrl);
               } catch (MalformedURLException e) {
                  AppLogger.logWarningWithCause("Unable to parse URI", e);
                  uri = Uri.parse(photoUrl);
               }
               holder.photoView.setImageURI(uri);
               // The external badge is shown only together with a photo.
               if (isExternal) {
                  holder.externalBadge.setVisibility(0);
               } else {
                  holder.externalBadge.setVisibility(8);
               }
            } else {
               photoView.setVisibility(8);
               holder.externalBadge.setVisibility(8);
            }
         }

         ImageView statusIcon = holder.statusIcon;
         // Statuses are checked in the order IRRECONCILABLE, ERROR, NEW, and each sets its own
         // icon and description; any other status hides the icon.
         DraftStatus draftStatus = DraftStatus.getDraftStatus(BaseRowBinder.getStrippedColumn("draftStatus", cursor,
               spec));
         if (DraftStatus.IRRECONCILABLE.equals(draftStatus)) {
            statusIcon.setImageResource(R.drawable.item_row_binder_icon_url_2);
            statusIcon.setContentDescription(context.getString(R.string.item_row_binder_text_2));
            statusIcon.setVisibility(0);
         } else if (DraftStatus.ERROR.equals(draftStatus)) {
            statusIcon.setImageResource(R.drawable.item_row_binder_icon_url);
            statusIcon.setContentDescription(context.getString(R.string.item_row_binder_text));
            statusIcon.setVisibility(0);
         } else if (DraftStatus.NEW.equals(draftStatus)) {
            statusIcon.setImageResource(R.drawable.placeholder_icon_url);
            statusIcon.setContentDescription(context.getString(R.string.placeholder_text));
            statusIcon.setVisibility(0);
         } else {
            statusIcon.setVisibility(8);
         }

         // Stored under a key separate from the RowViewHolder tag; recordId is the "id" column
         // read at the start of this bind.
         view.setTag(R.id.entity_row_binder_view, this.recordId);
      }
   }

   @Override
   public final void onNewView(Context context, View view, RowBindingSpec spec, Fragment host) {
      // Looks up the six views once per new view, so bindViewRow works only from the cached
      // holder.
      RowViewHolder holder = new RowViewHolder();
      holder.nameView = (TextView) view.findViewById(R.id.name_view_3);
      holder.fieldView = (TextView) view.findViewById(R.id.field_view);
      holder.labelView = (TextView) view.findViewById(R.id.title_view_3);
      holder.photoView = (SimpleDraweeView) view.findViewById(R.id.drawee_view1);
      holder.externalBadge = (ImageView) view.findViewById(R.id.external_badge);
      holder.statusIcon = (ImageView) view.findViewById(R.id.icon_view);
      view.setTag(holder);
   }
}
