/*
 * Renders cursor rows with several layouts, each described by a RowBindingSpec holding a layout
 * resource, a view type number and a binder. getItemViewType asks the list fragment for the
 * current row's spec via getRowType; newView inflates that spec's layout, tags the view with the
 * spec's number and lets the binder set it up; bindView reads the tag back to pick the spec and
 * binder for filling the row. A spec's position must equal its index in the spec list, since it
 * serves as both the view type and the look-up index. Reads from a null or closed cursor return
 * fallback values instead of touching the cursor.
 */
package com.salesforce.chatter;

import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.StaleDataException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CursorAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.component.AppComponentHolder;
import app.logging.ErrorCodes;
import app.log.AppLogger;
import com.salesforce.chatter.fragment.RowTypeListFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * An adapter that displays cursor rows of several row types.
 *
 */
public class ChatterRowCursorAdapter extends CursorAdapter
{
    /**
     * Fills the views of one row binding spec (fragment may be null).
     */
    public interface RowBinder
    {
        void onNewView(Context context, View view, RowBindingSpec spec, Fragment fragment);

        void bindViewRow(Context context, View view, Cursor cursor, RowBindingSpec spec);
    }

    /**
     * Picks the row binding spec of the cursor's current row among the adapter's specs.
     */
    public interface RowTypeResolver
    {
        RowBindingSpec getItemRowType(Cursor cursor, List specs);
    }

    @Inject
    EventBus eventBus;

    @Inject
    ChatterApp app;

    public final LayoutInflater inflater;

    public final List<RowBindingSpec> items;
    public final RowTypeListFragment fragment;

    public ChatterRowCursorAdapter(FragmentActivity context, Cursor c, ArrayList<RowBindingSpec> rowTypes,
                                   RowTypeListFragment fragment)
    {
        // No auto-requery and no content observer
        super(context, c, 0);

        AppComponentHolder.component().inject(this);

        // The unmodifiable view still reflects later changes to the passed list; with a null list
        // there are no specs and no view types.
        this.items = (rowTypes != null) ? Collections.unmodifiableList(rowTypes) :
            new ArrayList<RowBindingSpec>();
        this.fragment = fragment;
        this.inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

  /**
   * Resolves a row's spec without disturbing the cursor: e.g. cursor at 3, position 5 moves to 5,
   * asks the fragment, then moves back to 3; if the move fails the cursor is restored and the
   * first spec is returned, which needs at least one spec.
   */
  public final RowBindingSpec getRowType(int position) {
    int cursorPos;
    Cursor cursor = getCursor();
    cursorPos = cursor.getPosition();
    if (cursorPos == position || cursor.moveToPosition(position)) {
      RowBindingSpec itemRowType = this.fragment.getItemRowType(cursor, items);
      if (cursorPos != position) { //reset cursor to previous position
        cursor.moveToPosition(cursorPos);
      }
      return itemRowType;
    }
    cursor.moveToPosition(cursorPos);
    AppLogger.logWarning("Unable to move cursor from " + cursorPos + " to position "
                 + position + "; size is " + cursor.getCount());

    return items.get(0);

  }

  @Override
  public final void bindView(View view, Context context, Cursor cursor) {
    // The tag is set in newView, so only views created by this adapter carry it.
    Object curTag = view.getTag(R.id.rowFragmentPosition);
    // A closed cursor or an untagged view skips binding and leaves the view's old content.
    if (curTag instanceof Integer && !cursor.isClosed()) {
        int curPosition = (Integer) curTag;
        RowBindingSpec rowType = items.get(curPosition);
        RowBinder binder =
            (RowBinder) rowType.binder;
        binder.bindViewRow(context, view, cursor, rowType);
    } else {
        AppLogger.logWarning("Cannot determine row type. Skipping bind to current view.");
    }

  }

  /**
   * Any failure to read an id from the cursor yields 0; read errors also post an error event on
   * the bus.
   */
  @Override
  public final long getItemId(int position) {
      if (getCursor() != null && !getCursor().isClosed()) {
          try {
              return super.getItemId(position);
          } catch (IllegalStateException | CursorIndexOutOfBoundsException | StaleDataException e) {
              AppLogger.logErrorWithCause("Unable to get id, return 0 as a 'safe' value", e);
              eventBus.post(ErrorCodes.get("W-3288926"));
              return 0;
          }
      } else {
          AppLogger.logWarning("Attempting to read from null or closed cursor." +
                  " Return 0 as it does when data is invalid.");
          return 0;
      }
  }

  @Override
  public final int getItemViewType(int position) {
      if (getCursor() != null && !getCursor().isClosed()) {
          return getRowType(position).position;
      } else {
          AppLogger.logWarning("Attempting to read from null or closed cursor." +
                  " Returning ignore item view type." + getCursor());
          // Android adapter views do not recycle views of the ignore type.
          return AdapterView.ITEM_VIEW_TYPE_IGNORE;
      }
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
      if (getCursor() != null && !getCursor().isClosed()) {
          try {
              return super.getView(position, convertView, parent);
          } catch (IllegalStateException | StaleDataException e) {
              AppLogger.logWarningWithCause("\"Adapter is in a bad state." +
                      " Returning an empty view.", e);
          }
      } else {
          AppLogger.logWarning("Attempting to read from closed cursor." +
                  " Returning an empty view.");
      }
      // The fallback is a blank view built on the app context, so the list still gets a non-null
      // row.
      return new View(app);
  }

  @Override
  public final int getViewTypeCount()
  {
      // Android requires each view type to lie between 0 and this count minus 1, which the spec
      // positions must meet.
      return items.size();
  }

  @Override
  public final View newView(Context context, Cursor cursor, ViewGroup viewGroup)
  {
      RowBindingSpec rowType = getRowType(cursor.getPosition());
      // The spec's columnIndex is passed as the layout resource, inflated without a parent.
      View result = inflater.inflate(rowType.columnIndex, null);
      result.setTag(R.id.rowFragmentPosition, rowType.position);
      RowBinder binder = (RowBinder) rowType.binder;
      // No fragment is handed to the binder here; RowBinder allows a null fragment.
      binder.onNewView(context, result, rowType, null);

      return result;
  }
}
