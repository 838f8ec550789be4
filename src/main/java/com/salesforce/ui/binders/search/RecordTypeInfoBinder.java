package com.salesforce.ui.binders.search;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.RowTypeCursorAdapter;
import com.salesforce.contentproviders.DescribeThemeProvider;
import com.salesforce.ui.binders.BaseRowBinder;
import com.salesforce.util.ViewUtil;

/**
 * Binds the header row of a record type: its label, result count subtitle and type icon.
 */
public class RecordTypeInfoBinder extends BaseRowBinder implements
        RowTypeCursorAdapter.RowBinder, View.OnClickListener {

    /**
     * Set by readFromCursor on each bind and read afterwards in the same bind.
     */
    private String entityName;
    private String label;

    static class ViewHolder {

        SimpleDraweeView image;
        TextView title;
        TextView subtitle;
        ImageView chevronImageView;
        AsyncTask<Void, Void, Uri> iconTask;
    }

    public RecordTypeInfoBinder() {
    }

    protected void readFromCursor(Context ctx, Cursor cursor, RowType rowType) {
        entityName = getString(ctx, "entityName", cursor, rowType);
        // File rows (ContentVersion) show the app-name string as their label instead of the name
        // column.
        if ("ContentVersion".equals(entityName)) {
            label = ctx.getString(R.string.cb__app_name);
        } else {
            label = getString(ctx, "name", cursor, rowType);
        }
    }

    @Override
    protected Uri getUri(Context ctx, String fieldName, Cursor c, RowType rowType) {
        return null;
    }

    @Override
    public void bindViewRow(Context ctx, View view, @Nullable Cursor cursor, RowType rowType) {
        if (cursor == null || cursor.getCount() < 0) return;
        final ViewHolder holder = (ViewHolder) view.getTag();

        // retrieve the info from the cursor
        readFromCursor(ctx, cursor, rowType);

        // 1. set the title
        holder.title.setText(label);

        // 2. set the sub-title with the amount of found records
        final String recordNumber = getString(ctx, "fieldValue1", cursor, rowType);
        // The count subtitle is set when the value is present and cleared otherwise, so a recycled
        // header does not keep an older count.
        if(!TextUtils.isEmpty(recordNumber)){
            holder.subtitle.setText(
                    ctx.getString(R.string.record_search_global_results, recordNumber));
        } else {
            holder.subtitle.setText(null);
        }

        // Copies the entity into a local final so the background task uses this bind's value, even
        // if a later bind changes the field.
        final String finalEntity = entityName;
        // 3. set the image
        AsyncTask<Void, Void, Uri> fetchIconTask = new AsyncTask<Void, Void, Uri>() {
            @Override
            protected Uri doInBackground(Void... params) {
                final String uri = DescribeThemeProvider.getURIForSObjectType(finalEntity,
                        ChatterApp.APP.getContentResolver());
                return uri != null ? Uri.parse(uri) : null;
            }

            @Override
            protected void onPostExecute(Uri uri) {
                if (holder.iconTask != this) {
                    return;
                }
                if (uri != null) {
                    // The colour query parameter of the icon URI, when present, sets the icon's
                    // background.
                    String color = uri.getQueryParameter("color");
                    if (color != null){
                        holder.image.setBackgroundColor(ViewUtil.generateColorFromString(color));
                    }
                    holder.image.setImageURI(uri);
                }
            }
        };
        // Runs on the thread pool so header icon lookups do not queue behind other AsyncTasks; only
        // the latest task bound to a view may update it.
        holder.iconTask = fetchIconTask;
        fetchIconTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, null);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onNewView(Context ctx, View v, RowType rowType, @Nullable Fragment fragment) {
        ViewHolder holder = new ViewHolder();
        holder.title = (TextView) v.findViewById(R.id.record_title);
        holder.subtitle = (TextView) v.findViewById(R.id.record_search_subtitle);
        holder.image = (SimpleDraweeView) v.findViewById(R.id.record_header_image);
        holder.image.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        holder.chevronImageView = (ImageView) v.findViewById(R.id.record_header_chevron);
        holder.chevronImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        v.setTag(holder);
    }
}
