package com.salesforce.chatter;

import android.content.Context;
import android.database.Cursor;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import app.log.AppLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A cursor adapter whose rows come in several row types: the resolver picks the row type of each
 * cursor row, and the row type's binder fills the row's view.
 */
public class RowTypeCursorAdapter extends CursorAdapter
{
    /**
     * Fills the views of one row type.
     */
    public interface RowBinder
    {
        /** Called once when a view of the row type is inflated (fragment may be null). */
        void onNewView(Context ctx, View view, RowType rowType, Fragment fragment);

        /** Binds the cursor's current row to the view. */
        void bindViewRow(Context ctx, View view, Cursor cursor, RowType rowType);
    }

    /**
     * Picks the row type of the cursor's current row among the adapter's row types.
     */
    public interface RowTypeResolver
    {
        RowType getItemRowType(Cursor c, List<RowType> rowTypes);
    }

    public final LayoutInflater inflater;
    public final List<RowType> rowTypes;
    public final RowTypeResolver typeResolver;

    public RowTypeCursorAdapter(Context context, Cursor cursor, List<RowType> rowTypes, RowTypeResolver typeResolver)
    {
        // No auto-requery and no content observer
        super(context, cursor, 0);
        this.rowTypes = (rowTypes != null) ? Collections.unmodifiableList(rowTypes) : new ArrayList<RowType>();
        this.typeResolver = typeResolver;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Resolves the row type for an adapter position by briefly moving the cursor there; the cursor
     * is moved back afterwards.
     */
    public RowType getRowType(int position)
    {
        Cursor cursor = getCursor();
        int cursorPos = cursor.getPosition();
        if (cursorPos == position || cursor.moveToPosition(position)) {
            RowType rowType = typeResolver.getItemRowType(cursor, rowTypes);
            if (cursorPos != position) {
                cursor.moveToPosition(cursorPos);
            }
            return rowType;
        }
        cursor.moveToPosition(cursorPos);
        AppLogger.logWarning("Unable to move cursor from " + cursorPos + " to position "
                + position + "; size is " + cursor.getCount());
        return rowTypes.get(0);
    }

    @Override
    public int getViewTypeCount()
    {
        return Math.max(1, rowTypes.size());
    }

    @Override
    public int getItemViewType(int position)
    {
        return getRowType(position).getTypeIndex();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent)
    {
        RowType rowType = typeResolver.getItemRowType(cursor, rowTypes);
        View view = inflater.inflate(rowType.layoutId, parent, false);
        Fragment fragment = (typeResolver instanceof Fragment) ? (Fragment) typeResolver : null;
        rowType.rowBinder.onNewView(context, view, rowType, fragment);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor)
    {
        RowType rowType = typeResolver.getItemRowType(cursor, rowTypes);
        rowType.rowBinder.bindViewRow(context, view, cursor, rowType);
    }
}
