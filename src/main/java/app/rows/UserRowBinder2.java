/*
 * Binds a user search-result row. onNewView caches the title, subtitle, avatar and field table in
 * a ViewHolder with empty key and value lists, and bindViewRow fills them from the cursor. The
 * name goes through the inherited highlighting, the avatar comes from the photo URL, and the
 * inherited bindFields lays out up to five label/value pairs from FIELDS, growing the lists as
 * needed. The row's id is kept in recordId, set as a keyed view tag, and also decides whether the
 * reason text shows.
 */
package app.rows;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.log.Diagnostics;
import app.text2.StringHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.chatter.RowBindingSpec;
import com.salesforce.chatter.ChatterRowCursorAdapter.RowBinder;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Map;
import com.google.common.collect.ImmutableMap;

public class UserRowBinder2 extends HighlightRowBinder implements RowBinder {
    /**
     * Built once in the static block. buildOrThrow throws if a key repeats, and ImmutableMap keeps
     * insertion order, so the table rows appear as fieldName1 through fieldName5.
     */
    public static final ImmutableMap FIELDS;
    public String recordId;

    // Label column to value column, in display order.
    static {
        ImmutableMap.Builder builder = new ImmutableMap.Builder();
        builder.put("fieldName1", "fieldValue1");
        builder.put("fieldName2", "fieldValue2");
        builder.put("fieldName3", "fieldValue3");
        builder.put("fieldName4", "fieldValue4");
        builder.put("fieldName5", "fieldValue5");
        FIELDS = builder.buildOrThrow();
    }

    @Override
    public final void onNewView(Context context, View view, RowBindingSpec rowBindingSpec, Fragment host) {
        ViewHolder holder = new ViewHolder();
        holder.titleView = (TextView) view.findViewById(R.id.chatter_object_picker_row_title_text);
        holder.subtitleView = (TextView) view.findViewById(R.id.chatter_object_picker_row_subtitle_text);
        holder.avatarView = (SimpleDraweeView) view.findViewById(R.id.chatter_object_picker_row_avatar_img);
        holder.rowTable = (TableLayout) view.findViewById(R.id.search_dashboard_community_results_item_table);
        // The lists start empty; bindFields inflates rows into the table on the first bind.
        holder.keyViews = new ArrayList<>();
        holder.valueViews = new ArrayList<>();
        view.setTag(holder);
    }

    @Override
    public final void bindViewRow(Context context, View view, Cursor cursor, RowBindingSpec rowBindingSpec) {
        // An empty cursor leaves the view and recordId untouched.
        if (cursor == null || cursor.getCount() <= 0) {
            return;
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        this.recordId = getStrippedColumn("id", cursor, rowBindingSpec);
        String name = getStrippedColumn("name", cursor, rowBindingSpec);
        setHighlightedText(holder.titleView, name);
        boolean isExternal = StringHelper.isTrue(getStrippedColumn("isExternal", cursor, rowBindingSpec));
        String photoUrl = getStrippedColumn("photoUrl", cursor, rowBindingSpec);
        Uri uri;
        // When normalizeUrl rejects the URL, the error is logged and the URL is parsed as given,
        // so the avatar still receives a Uri.
        try {
            uri = imageMgr.normalizeUrl(photoUrl);
        } catch (MalformedURLException e) {
            Diagnostics.logError("Unable to parse URI", e);
            uri = Uri.parse(photoUrl);
        }
        holder.avatarView.setImageURI(uri);
        // The subtitle shows only when the isExternal column reads true.
        holder.subtitleView.setVisibility(isExternal ? View.VISIBLE : View.GONE);
        bindFields(holder, context, cursor, rowBindingSpec);
        view.setTag(R.id.search_recent_item_key, this.recordId);
        TextView checkedView = (TextView) view.findViewById(R.id.chatter_object_picker_row_reason_text);
        if (checkedView != null) {
            // The reason text shows only when this row's id equals matchValue.
            showIfMatches(checkedView, this.recordId);
        }
    }

    /**
     * Supplies the mapping that bindFields iterates.
     */
    @Override
    public final Map<String, String> getColumns() {
        return FIELDS;
    }

    public static class ViewHolder extends HighlightRowBinder.ViewHolder {
        public TextView subtitleView;
    }
}
