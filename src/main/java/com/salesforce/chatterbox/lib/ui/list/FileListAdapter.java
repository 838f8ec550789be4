/*
 * Binds a cursor of mixed list rows to views. Each row's type, read from "row__type" or else
 * "type", picks the layout and holder in newView and the view type used for recycling, and
 * bindView hands the row to the holder stored in the view's tag. Holders share one
 * CursorValueCache keyed by row position, so every cursor change must clear it. Paging rests on
 * the last row: when it is a MORE row, hasMore is true and nextUrl reads its "next_url" column.
 * That answer is cached in moreLoaded until the cursor changes.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import app.rest.RestClientWrapper;

import com.salesforce.chatterbox.lib.offline.FileService;
import com.salesforce.chatterbox.lib.ui.DelegatingScrollListener;
import com.salesforce.msdkabstraction.interfaces.RestClient;

/**
 * Adapter for a list of files.
 */
public final class FileListAdapter extends CursorAdapter {

    public final LayoutInflater inflater;
    public final DelegatingScrollListener actions;
    public final CursorValueCache valueCache;
    public final FragmentManager fragmentManager;
    public RestClient restClient;
    /**
     * Null means not yet worked out for the current cursor; hasMore fills it, and changeCursor and
     * swapCursor reset it.
     */
    public Boolean moreLoaded;
    public FileService fileService;

    public FileListAdapter(FragmentActivity context, RestClient restClient, Cursor cursor, DelegatingScrollListener actions,
                           FragmentManager fragmentManager, FileService fileService) {
        super(context, cursor, 0);
        inflater = LayoutInflater.from(context);

        this.restClient = restClient;
        moreLoaded = null;
        this.actions = actions;
        valueCache = new CursorValueCache();
        this.fileService = fileService;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Falls back to the "type" column when "row__type" is absent; valueOf throws when the value
     * names no ListItemType.
     */
    public static ListItemType typeOf(Cursor cursor) {
        int type = cursor.getColumnIndex("row__type");
        if (type == -1) {
            type = cursor.getColumnIndex("type");
        }
        return ListItemType.valueOf(cursor.getString(type));
    }

    /**
     * Reads the URL from the last row, which hasMore has just confirmed is a MORE row; null when
     * there is nothing more to load.
     */
    public final String nextUrl() {
        if (hasMore()) {
            Cursor cursor = ((Cursor)getItem(getCount() - 1));
            return cursor.getString(cursor.getColumnIndex("next_url"));
        }
        return null;
    }

    public final boolean hasMore() {
        if (moreLoaded == null) {
            // An empty cursor has no more rows; otherwise only a MORE row in the last position
            // signals another page.
            moreLoaded = getCount() != 0 && typeOf((Cursor)getItem(getCount() - 1)) == ListItemType.MORE;
        }
        return moreLoaded;
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        ((ListItemHolder)view.getTag()).bindView(context, cursor, valueCache, actions,
                fragmentManager, fileService, restClient);
    }

    public final void setRestClient(RestClientWrapper restWrapper) {
        // The list is redrawn only when the first client arrives, meaning none was set and one is
        // given; later changes apply at the next bind.
        boolean notify = restClient == null && restWrapper != null;
        restClient = restWrapper;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public final void changeCursor(Cursor cursor) {
        moreLoaded = null;
        // Cache keys are row positions, so entries from the old cursor would land on the wrong
        // rows; clearing here and in swapCursor keeps them in step.
        valueCache.cache.clear();
        super.changeCursor(cursor);
    }

    @Override
    public final int getItemViewType(int position) {
        Cursor c = (Cursor) getItem(position);
        ListItemType type = typeOf(c);
        // The ordinal is always below getViewTypeCount, and recycled views are only reused for
        // rows of the same type.
        return type.ordinal();
    }

    @Override
    public final int getViewTypeCount() {
        return ListItemType.values().length;
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Rows whose types share a layout still get different holders. Because getItemViewType
        // separates the types, a recycled view always carries the right holder for bindView.
        ListItemType type = typeOf(cursor);
        View view;
        ListItemHolder holder;
        switch (type) {
            case FILE: {
                view = inflater.inflate(R.layout.file_item, parent, false);
                holder = new FileItemHolder(view);
                break;
            }
            case SERVERFILE : {
                view = inflater.inflate(R.layout.file_item, parent, false);
                holder = new FileItemHolder2(view);
                holder.viewType = ListItemType.SERVERFILE;
                break;
            }
            case FOLDER: {
                view = inflater.inflate(R.layout.folder_item, parent, false);
                holder = new FolderItemHolder(view);
                break;
            }
            case SHARE: {
                view = inflater.inflate(R.layout.share_item, parent, false);
                holder = new ShareItemHolder(view);
                break;
            }
            case SHARE_URL: {
                view = inflater.inflate(R.layout.share_item, parent, false);
                holder = new LinkShareItemHolder(view);
                break;
            }
            case MORE: {
                view = inflater.inflate(R.layout.loading, parent, false);
                holder = new EmptyItemHolder(ListItemType.MORE);
                break;
            }
            case UPLOADITEM: {
                view = inflater.inflate(R.layout.upload_item, parent, false);
                holder = new UploadItemHolder(view, fragmentManager);
                break;
            }
            case RepositoryFolder: {
                view = inflater.inflate(R.layout.folder_item, parent, false);
                holder = new RepositoryFolderHolder(view);
                break;
            }
            case RepositoryFile: {
                view = inflater.inflate(R.layout.file_item, parent, false);
                holder = new ExternalFileItemHolder(view);
                holder.viewType = ListItemType.RepositoryFile;
                break;
            }
            // A type with no case here throws, so each new ListItemType needs a case.
            default:
                throw new IllegalArgumentException();
        }
        view.setTag(holder);
        return view;
    }

    @Override
    public final Cursor swapCursor(Cursor newCursor) {
        moreLoaded = null;
        valueCache.cache.clear();
        return super.swapCursor(newCursor);
    }
}
