/*
 * Fills a file search card from the current cursor row. onNewView looks up the name, owner, date
 * and icon views once and keeps them in a ViewHolder on the view's tag. bindViewRow reads that
 * holder back, so onNewView must run on a view before it is bound. bindViewRow then copies the
 * name, fieldValue1 and fieldValue2 columns into the three text views and maps fieldValue3 to a
 * ContentFileType, whose default resource becomes the icon. The row's id is stored on the view
 * under view_tag_entity_id.
 */
package com.salesforce.ui.binders.search;

import android.content.Context;
import android.database.Cursor;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.RowTypeCursorAdapter;
import com.salesforce.chatterbox.lib.connect.ContentFileType;
import com.salesforce.ui.binders.BaseRowBinder;
import com.salesforce.util.ViewUtil;

/**
 * Binder for files card. Binds the name, owner, last modified date and file type icon.
 */
public class FileCardBinder extends BaseRowBinder implements RowTypeCursorAdapter.RowBinder {
    /**
     * Holds the child views found in onNewView, so a rebind of the same view needs no further
     * findViewById lookups.
     */
    static class ViewHolder {
        TextView title;
        TextView ownerName;
        TextView modifiedDate;
        SimpleDraweeView avatar;
    }

    public FileCardBinder() {}

    /**
     * Id of the row most recently bound, written by readFromCursor; it is shared by every bind
     * made on this instance, so it only describes the current row during a bindViewRow call.
     */
    private String recordId;

    protected void readFromCursor(Context ctx, Cursor cursor, RowType rowType) {
        recordId = getString(ctx, "id", cursor, rowType);
    }

    /**
     * Sets the text and makes the view visible only when the column's text is non-empty; on empty
     * or null text the view keeps its previous text and visibility.
     */
    protected void bindText(Context ctx, TextView view, String fieldName,
                            Cursor cursor, RowType rowType) {
        String text = getString(ctx, fieldName, cursor, rowType);
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindViewRow(Context ctx, View view, Cursor cursor, RowType rowType) {
        // An empty cursor with a count of 0 is treated like a missing one, and the view is left
        // unchanged.
        if (cursor == null || cursor.getCount() <= 0) return;
        // Relies on the tag that onNewView set on this view.
        ViewHolder holder = (ViewHolder) view.getTag();
        readFromCursor(ctx, cursor, rowType);
        String title = getString(ctx, "name", cursor, rowType);
        String ownerName = getString(ctx, "fieldValue1", cursor, rowType);
        String modifiedDate = getString(ctx, "fieldValue2", cursor, rowType);
        String iconResourceName = getString(ctx, "fieldValue3", cursor, rowType);

        holder.title.setText(title);
        holder.ownerName.setText(ownerName);
        holder.modifiedDate.setText(modifiedDate);
        // The fieldValue3 column is passed as it stands to ContentFileType, and the icon shown is
        // the default resource of whatever type comes back.
        ContentFileType contentFileType = ContentFileType.getContentFileType(iconResourceName);
        holder.avatar.setImageURI(ViewUtil.getUriForResource(contentFileType.getResourceDefault()));

        // set the id on the tag of the whole view
        view.setTag(R.id.view_tag_entity_id, recordId);
    }

    @Override
    public void onNewView(Context ctx, View v, RowType rowType, Fragment fragment) {
        ViewHolder holder = new ViewHolder();
        holder.title = (TextView) v.findViewById(R.id.file_name);
        holder.ownerName = (TextView) v.findViewById(R.id.owner_name);
        holder.modifiedDate = (TextView) v.findViewById(R.id.modified_date);
        holder.avatar = (SimpleDraweeView) v.findViewById(R.id.avatar);
        holder.avatar.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        v.setTag(holder);
    }
}
