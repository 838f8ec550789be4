/*
 * Shows rows from a cursor where each row names its own RowType. That type inflates the row's
 * view, and the view's tag holder binds the row's data. Binding shares a cache of parsed JSON
 * values and the scroll status, fragment manager, file service and REST client held here. A last
 * row of type MORE means more rows can be loaded, and its "next_url" column gives the address.
 * Whenever the cursor changes, the cache and the more-row flag are reset, because both depend on
 * row positions.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.content.Context;
import android.database.Cursor;
import androidx.fragment.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.google.common.collect.Maps;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.chatterbox.lib.json.ConnectParser;
import com.salesforce.chatterbox.lib.offline.FileManagementService;
import com.salesforce.chatterbox.lib.ui.ScrollStatus;

import java.io.IOException;
import java.util.Map;

public class RowTypeListAdapter extends CursorAdapter {
    /**
     * Shared by every bound row. Keys are row positions, so entries are valid only for the current
     * cursor.
     */
    private final AdapterCache cache;
    private RestClient restClient;
    private LayoutInflater inf;
    /**
     * A null value means the flag has not been worked out yet for the current cursor.
     */
    private Boolean hasMoreRow; // Keep track of whether there are more rows to load
    private ScrollStatus scrollStatus;
    private FileManagementService fileService;
    private FragmentManager fragmentManager;

    public RowTypeListAdapter(Context ctx, RestClient restClient, Cursor cursor,
            ScrollStatus scrollStatus, FragmentManager fragmentManager,
            FileManagementService fileService) {
        super(ctx, cursor, 0);
        inf = LayoutInflater.from(ctx);
        this.restClient = restClient;
        this.hasMoreRow = null;
        this.scrollStatus = scrollStatus;
        cache = new AdapterCache();
        this.fileService = fileService;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Replaces only the inflater, scroll status and fragment manager used for later rows. The
     * cursor and cache are kept.
     */
    void onCreateView(LayoutInflater inflater, ScrollStatus scrollStatus, FragmentManager fragmentManager) {
        this.inf = inflater;
        this.scrollStatus = scrollStatus;
        this.fragmentManager = fragmentManager;
    }

    public void setApiClient(RestClient apiClient) {
        // A refresh happens only when the client goes from null to non-null, so rows bound without
        // a client are bound again. Replacing one client with another, or clearing it, does not
        // refresh.
        final boolean needCall = restClient == null && apiClient != null;
        this.restClient = apiClient;
        if (needCall) {
            notifyDataSetChanged();
        }
    }

    void setFileManagementService(FileManagementService fileService) {
        this.fileService = fileService;
    }

    RestClient getRestClient() {
        return restClient;
    }

    @Override
    public void changeCursor(Cursor cursor) {
        // Reset before handing over the cursor, so rows bound for the new cursor do not read
        // values cached at the old positions.
        this.hasMoreRow = null; // invalidate
        this.cache.clear();
        super.changeCursor(cursor);
    }

    @Override
    public Cursor swapCursor(Cursor cursor) {
        this.hasMoreRow = null; // invalidate
        cache.clear();
        return super.swapCursor(cursor);
    }

    /**
     * Returns null unless the last row is a MORE row. Otherwise it returns that row's "next_url"
     * value.
     */
    public String getMoreUri() {
        return !hasMoreRow() ? null :
                ((Cursor) getItem(getCount() - 1)).getString(
                        ((Cursor) getItem(getCount() - 1)).getColumnIndex("next_url"));
    }

    public boolean hasMoreRow() {
        // Worked out at most once per cursor and reused until the cursor changes.
        if (hasMoreRow == null) {
            hasMoreRow = calculateHasMoreRow();
        }
        return hasMoreRow;
    }

    private boolean calculateHasMoreRow() {
        // An empty cursor has no MORE row.
        if (getCount() == 0) return false; // cursor empty
        final Cursor lastRow = (Cursor) getItem(getCount() - 1);
        return typeOfRow(lastRow) == RowType.MORE;
    }

    @Override
    public int getViewTypeCount() {
        // One view type for each RowType constant matches the ordinals returned by
        // getItemViewType, which run from 0 to count minus 1.
        return RowType.values().length; // number of types is number of elements in enum
    }

    @Override
    public int getItemViewType(int position) {
        return typeOfRow((Cursor) getItem(position)).ordinal();
    }

    private RowType typeOfRow(Cursor cursor) {
        // Try stream_item's row type first.
        int columnIndex = cursor.getColumnIndex("row__type");
        // getColumnIndex returns -1 when the column is absent, so file rows fall back to the
        // "type" column.
        if (columnIndex == -1) {
            // Try File's row type next.
            columnIndex = cursor.getColumnIndex("type");
        }

        // The cursor must have one of the two columns. valueOf throws if the stored name is not a
        // RowType constant.
        final String type = cursor.getString(columnIndex);
        return RowType.valueOf(type);
    }

    @Override
    public View newView(Context ctx, Cursor cursor, ViewGroup parent) {
        final RowType rowType = typeOfRow(cursor);
        final View v = rowType.newView(ctx, this, inf, parent);
        return v;
    }

    @Override
    public void bindView(View view, Context ctx, Cursor cursor) {
        // Relies on the view's tag being a BaseViewHolder, which holds for views made by newView.
        RowType.BaseViewHolder holder = (RowType.BaseViewHolder) view.getTag();
        holder.bindView(view, ctx, cursor, cache, scrollStatus, fragmentManager,
                fileService, restClient);
    }

    /**
     * Simple cache for values parsed from cursor columns, keyed by row
     * position and column name, so that they are not parsed again while
     * rendering.
     */
    static class AdapterCache {
        /**
         * Parsed values, keyed by row position and column name.
         */
        private Map<String, Object> values = Maps.newHashMap();

        void clear() {
            values.clear();
        }

        private String makeKey(Cursor cursor, String colName) {
            // For example, row 3 and column "body" give the key "3-body".
            return cursor.getPosition() + "-" + colName;
        }

        <T> T getJsonObject(Cursor cursor, String colName, Class<T> toType) {
            String key = makeKey(cursor, colName);
            // Unchecked cast: a value cached under the same key as another type would fail where
            // the caller uses it.
            T result = (T) values.get(key);
            if (result == null) {
                String json = null;
                try {
                    // Throws IllegalArgumentException if the column is missing.
                    json = cursor.getString(cursor.getColumnIndexOrThrow(colName));
                    result = ConnectParser.readValue(json, toType);
                    // Null parse results are not stored, so they are parsed again on each call.
                    if (result != null) {
                        values.put(key, result);
                    }
                } catch (IOException e) {
                    // Parse and IO errors are rethrown unchecked, so the failure surfaces during
                    // binding.
                    throw new IllegalStateException(e);
                }
            }
            return result;
        }
    }
}
