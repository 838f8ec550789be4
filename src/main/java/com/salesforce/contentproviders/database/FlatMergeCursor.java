/*
 * Presents several source cursors as one continuous cursor whose visible rows skip removed
 * positions and can swap single rows for one-row replacement cursors. Removals and replacements
 * are both keyed by "real" position, the index into all source rows laid end to end, so visible
 * positions are mapped onto real ones by one ascending walk over the sorted removals in onMove and
 * replaceRowAtIndex. Each move picks a current cursor (a source or a replacement) and every column
 * getter reads from it. Nested FlatMergeCursors are flattened on construction, carrying over their
 * removals and replacements shifted by the row offset. Closing can be blocked with setAllowClose
 * and forced with reallyClose.
 */
package com.salesforce.contentproviders.database;

import android.database.AbstractCursor;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.util.SparseArray;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.selbedex.app.SalesforceSDKManagerWithSelbeDex;
import com.salesforce.mocha.data.FeedItemRow;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

import net.sqlcipher.StaleDataException;

public class FlatMergeCursor extends AbstractCursor implements ProtectedCloseCursor, NamedCursor {
  private static final Logger LOGGER = LogFactory.getLogger(FlatMergeCursor.class);
  private static final String TAG = FlatMergeCursor.class.getSimpleName();
  /**
   * Shared empty sentinel, recognised by identity in ensureReplacementsWritable; it is swapped for
   * a fresh array before any write, so it is never written to.
   */
  private static final SparseArray<Cursor> EMPTY_MAP = new SparseArray<>();
  private static final Set<Integer> EMPTY_SET = Collections.emptySet();
  private static final String[] NO_COLUMNS = new String[0];

  /**
   * Sources in visible order; a FlatMergeCursor handed in is never stored here, only its own
   * sources.
   */
  private final LinkedList<Cursor> cursors = new LinkedList<>();
  /**
   * The source or replacement that the last successful move resolved to; set to the first source
   * on construction, so it stays null only when no source was added.
   */
  private Cursor currentCursor;
  private SparseArray<Cursor> replacements = EMPTY_MAP;
  /**
   * Real positions, not visible ones; once written this is a TreeSet, so the mapping walks meet
   * them in ascending order, which their single pass over the iterator depends on.
   */
  private Set<Integer> removals = EMPTY_SET;
  private boolean allowClose = true;
  private String cursorName;

  /**
   * Any change in a source resets mPos so that AbstractCursor does not treat the next
   * moveToPosition as a move to the same row, and onMove runs again against the new data.
   */
  private final DataSetObserver cursorObserver = new DataSetObserver() {
    @Override public void onChanged() {
      mPos = -1; // reset positions
    }

    @Override public void onInvalidated() {
      mPos = -1; // reset positions
    }
  };

  public FlatMergeCursor(Cursor cursor) {
    assert cursor != null;
    addLast(cursor);
  }

  public FlatMergeCursor(Iterable<? extends Cursor> cursors) {
    assert cursors != null;
    addLast(cursors);
  }

  public FlatMergeCursor(Cursor[] collection) {
    assert collection != null;
    addLast(Arrays.asList(collection));
  }

  /**
   * Sum of all source rows minus removed rows, e.g. sources of 3 and 2 rows with one removal give
   * 4; replacements do not change the count because each one stands for exactly one row.
   */
  @Override public int getCount() {
    int count = 0;
    for (Cursor c : cursors) {
      assert c != null; // make sure subclasses don't add nulls
      count += c.getCount();
    }
    return count - removals.size();
  }

  @Override public String[] getColumnNames() {
    // Columns follow whichever cursor was last positioned, so sources are expected to share a
    // column layout.
    return currentCursor == null ? NO_COLUMNS : currentCursor.getColumnNames();
  }

  @Override public String getString(int column) {
    ensurePositioned();
    String string = null;
    try {
      string = currentCursor.getString(column);
    } catch (StaleDataException e) {
      LOGGER.logp(Level.WARNING, TAG, "getString", String.format("cursor was null or closed when trying to obtain string for column %s", column));
    }
    return string;
  }

  @Override public short getShort(int column) {
    ensurePositioned();
    return currentCursor.getShort(column);
  }

  @Override public int getInt(int column) {
    ensurePositioned();
    return currentCursor.getInt(column);
  }

  @Override public long getLong(int column) {
    ensurePositioned();
    // For column 0 the size, open state and position of the current cursor are logged before the
    // read.
    if (column == 0) {
      LOGGER.logp(Level.WARNING, TAG, "getLong","cursor of size " + currentCursor.getCount() + " is " + (currentCursor.isClosed() ? "closed" : "open") + " at position " + currentCursor.getPosition());
    }
    return currentCursor.getLong(column);
  }

  @Override public float getFloat(int column) {
    ensurePositioned();
    return currentCursor.getFloat(column);
  }

  @Override public double getDouble(int column) {
    ensurePositioned();
    return currentCursor.getDouble(column);
  }

  @Override public boolean isNull(int column) {
    ensurePositioned();
    return currentCursor.isNull(column);
  }

  @Override public void close() {
    // When closing is blocked this call does nothing; only reallyClose then releases the sources.
    if (allowClose) {
      closeInternal();
    }
  }

  @Override public void deactivate() {
    for (Cursor c : cursors) {
      assert c != null; // make sure subclasses don't add nulls
      c.deactivate();
    }
    // Sources are deactivated first, then the base class records its own deactivation.
    super.deactivate();
  }

  @Override public boolean onMove(int oldPosition, int newPosition) {
    boolean ret = false;
    final String methodName = "onMove";
    // if we're in the middle of a logout, don't bother moving anything
    if (!SalesforceSDKManagerWithSelbeDex.getInstance().isLoggingOut()) {

      // out of range
      if (newPosition >= getCount()) {
        ret = false;
      } else {
        // Only the first removal is read up front; later ones are pulled one at a time as the walk
        // passes them.
        final Iterator<Integer> itr = removals.iterator();
        Integer idxRemoved = null;
        if (itr.hasNext()) {
          idxRemoved = itr.next();
        }
        // realPos starts as the visible position and grows by one for each removal at or before
        // it. E.g. sources of 3 and 2 rows, removals {1}, newPosition 2: in the first source
        // removal 1 <= 2 bumps realPos to 3, which lies past that source, so cursorStart becomes 3
        // and the second source is moved to row 0.
        int realPos = newPosition;
        int cursorStart = 0;
        for (Cursor c : cursors) {
          int currentCount = c.getCount();
          // accumulated adjustment for each removal offset up to and including this cursor
          while (idxRemoved != null && idxRemoved <= realPos && realPos < cursorStart + currentCount) {
            realPos++;
            if (itr.hasNext()) {
              idxRemoved = itr.next();
            } else {
              idxRemoved = null;
            }
          }

          // this is not the cursor we want
          if (realPos >= cursorStart + currentCount) {
            cursorStart += currentCount;
          } else { // here it is
            //check if the database is currently unlocked before trying for a cursor operation
            final boolean isUnlocked = !SalesforceSDKManagerWithSelbeDex.getInstance().getPasscodeManager().isLocked();
            // A replacement takes priority over the source row at the same real position and is
            // always moved to its only row, 0.
            if (replacements.indexOfKey(realPos) >= 0) { // have a replacement cursor
              currentCursor = replacements.get(realPos);
              if (currentCursor.isClosed()) {
                LOGGER.logp(Level.SEVERE, TAG, methodName, "replacement cursor at position " + realPos + " is closed. There are " + cursors.size() + " cursors");
              }
              //only try moving the cursor if the database is unlocked
              if (isUnlocked) {
                try {
                  ret = currentCursor.moveToPosition(0);
                } catch(IllegalStateException ise) {
                  LOGGER.logp(Level.SEVERE, TAG, methodName, "Attempted to move cursor to 0 when database/cursor was closed. " + ise.getMessage());
                  ret = false;
                }
              } else {
                LOGGER.logp(Level.SEVERE, TAG, methodName, "Attempted to move cursor to 0 when database was closed");
                ret = false;
              }
            } else { // move in the 'real' cursor
              currentCursor = c;
              if (currentCursor.isClosed()) {
                LOGGER.logp(Level.SEVERE, TAG, methodName, "trying to move to position " + newPosition + " 'real' cursor at position " + cursors.indexOf(currentCursor) + " is closed");
              }
              //only try moving the cursor (or any cursor contained in this cursor if the database is unlocked
              if (isUnlocked) {
                try {
                  // Within the chosen source the row is the real position minus the rows of all
                  // earlier sources.
                  ret = currentCursor.moveToPosition(realPos - cursorStart);
                } catch(IllegalStateException ise) {
                  LOGGER.logp(Level.SEVERE, TAG, methodName, "Attempted to move cursor to (" + (realPos - cursorStart) + ") when database/cursor was closed" + ise.getMessage());
                  ret = false;
                }
              } else {
                LOGGER.logp(Level.SEVERE, TAG, methodName, "Attempted to move cursor to (" + (realPos - cursorStart) + ") when database was closed");
                ret = false;
              }
            }
            // Stops at the first source containing realPos; if none does, ret stays false and
            // currentCursor keeps its previous value.
            break;
          }
        }
      }
    } else {
      ret = false;
    }

    return ret;
  }

  /**
   * Registers on every source and on this cursor itself; a duplicate registration is logged per
   * cursor, so the rest are still registered.
   */
  @Override public void registerContentObserver(ContentObserver observer) {
    for (Cursor c : cursors) {
      assert c != null; // make sure subclasses don't add nulls
      try {
        c.registerContentObserver(observer);
      } catch (IllegalStateException ex) {
        LOGGER.logp(Level.WARNING, TAG, "registerContentObserver","Observer already registered", ex);
      }
    }
    try {
      super.registerContentObserver(observer);
    } catch (IllegalStateException ex) {
      LOGGER.logp(Level.WARNING, TAG, "registerContentObserver","Observer already registered", ex);
    }
  }

  @Override public void unregisterContentObserver(ContentObserver observer){
    for (Cursor c : cursors) {
      assert c != null; // make sure subclasses don't add nulls
      try {
        c.unregisterContentObserver(observer);
      } catch (IllegalStateException ex) {
        LOGGER.logp(Level.WARNING, TAG, "unregisterContentObserver","Observer already unregistered or doesn't exist", ex);
      }
    }
    try {
      super.unregisterContentObserver(observer);
    } catch (IllegalStateException ex) {
      LOGGER.logp(Level.WARNING, TAG, "unregisterContentObserver","Observer already unregistered or doesn't exist", ex);
    }
  }

  /**
   * Unlike content observers, a duplicate registration here is not caught and throws from the
   * first source that already holds it.
   */
  @Override public void registerDataSetObserver(DataSetObserver observer) {
    for (Cursor c : cursors) {
      assert c != null; // make sure subclasses don't add nulls
      c.registerDataSetObserver(observer);
    }
    super.registerDataSetObserver(observer);
  }

  @Override public void unregisterDataSetObserver(@Nullable DataSetObserver observer) {
    // A null observer is skipped for every source and for this cursor, so passing null does
    // nothing.
    for (Cursor c : cursors) {
      assert c != null; // make sure subclasses don't add nulls
      if (observer != null) {
        c.unregisterDataSetObserver(observer);
      }
    }
    if (observer != null) {
      super.unregisterDataSetObserver(observer);
    }
  }

  /**
   * The extras of the first source cursor (a provider's query answer): the rows it presents.
   */
  @Override public Bundle getExtras() {
    // With no sources the base class extras are returned.
    return cursors.isEmpty() ? super.getExtras() : cursors.getFirst().getExtras();
  }

  public void setName(@Nullable String cursorName) {
    this.cursorName = cursorName;
  }

  @Nullable @Override public String getName() {
    return cursorName;
  }

  @Override public void setAllowClose(boolean allowClose) {
    this.allowClose = allowClose;
  }

  @Override public boolean getAllowClose() {
    return allowClose;
  }

  @Override public void reallyClose() {
    closeInternal();
  }

  /**
   * Maps the visible pos to a real position exactly as onMove does, then either stores a one-row
   * replacement there or, when replacement is null, marks the row removed. Returns false without
   * any change when pos is past the last visible row. E.g. 4 visible rows and pos 4 reach no
   * source, so nothing is recorded.
   */
  public boolean replaceRowAtIndex(int pos, Cursor replacement) {
    assert replacement == null || replacement.getCount() == 1 : "Cannot replace a row with a sequence";
    boolean ret = false;
    final Iterator<Integer> itr = removals.iterator();
    Integer idxRemoved = null;
    if (itr.hasNext()) {
      idxRemoved = itr.next();
    }
    int realPos = pos;
    int cursorStart = 0;
    for (Cursor c : cursors) {
      int currentCount = c.getCount();
      while (idxRemoved != null && idxRemoved <= realPos && realPos < cursorStart + currentCount) {
        // accumulated adjustment for each removal offset up to and including this cursor
        realPos++;
        // iterate until idxRemoved is the next removal offset
        if (itr.hasNext()) {
          idxRemoved = itr.next();
        } else {
          idxRemoved = null;
        }
      }
      if (realPos < cursorStart + currentCount) {
        if (replacement != null) {
          ensureReplacementsWritable();
          // A replacement already at this position is closed once the new one is stored, so each
          // real position owns at most one open replacement.
          Cursor oldReplacement = replacements.get(realPos);
          replacements.put(realPos, replacement);
          if (oldReplacement != null) {
            oldReplacement.close();
          }
        } else { // add the row to be removed
          ensureRemovalsWritable();
          removals.add(realPos);
        }
        ret = true;
        // Resetting mPos forces the next move through onMove, since the same visible position may
        // now map to a different row.
        mPos = -1; // reset positions
        onChange(true); // notify observers
        break;
      } else {
        cursorStart += currentCount;
      }
    }
    return ret;
  }

  /**
   * Reads the feed item for the current row when the current cursor wraps a FeedCursor, indexing
   * its item list by the wrapper's position; a wrapped FlatMergeCursor is asked in turn for its
   * own current row. Any other cursor gives null.
   */
  public FeedItemRow getFeedItem() {
    if (currentCursor instanceof CursorWrapper) {
      final CursorWrapper wrapper = (CursorWrapper) currentCursor;
      final Cursor wrappedCursor = wrapper.getWrappedCursor();
      if (wrappedCursor instanceof FeedCursor) {
        final FeedCursor feedCursor = (FeedCursor) wrappedCursor;
        return (FeedItemRow) feedCursor.getFeedItems().get(currentCursor.getPosition());
      } else if (currentCursor instanceof FeedCursor) {
        final FeedCursor feedCursor = (FeedCursor) currentCursor;
        return (FeedItemRow) feedCursor.getFeedItems().get(currentCursor.getPosition());
      } else if (wrappedCursor instanceof FlatMergeCursor) {
        FlatMergeCursor mergeCursor = (FlatMergeCursor) wrappedCursor;
        return mergeCursor.getFeedItem();
      }
    }

    return null;
  }

  private void addLast(Iterable<? extends Cursor> collection) {
    // Null entries are skipped here, so the constructors never store a null source.
    for (Cursor c : collection) {
      if (c != null) {
        addLast(c);
      }
    }
  }

  private void addLast(Cursor c) {
    assert c != null;
    // A nested merge cursor is unpacked so that cursors only ever holds plain sources; its name is
    // taken only while this cursor has none.
    if (c instanceof FlatMergeCursor) { // flatten the merge cursors
      FlatMergeCursor fmc = (FlatMergeCursor) c;
      copyFrom(fmc);
      if (cursorName == null) {
        setName(fmc.getName());
      }
    } else {
      cursors.add(c);
    }
    // The observer goes on the cursor that was passed in; for a nested FlatMergeCursor its
    // registerDataSetObserver passes it on to each of its own sources.
    c.registerDataSetObserver(cursorObserver);
    ensureCurrentCursor();
  }

  private void copyFrom(FlatMergeCursor from) {
    // The offset is taken before the sources are appended. It is the real row count, with removals
    // added back.
    int count = getCount() + removals.size();
    // The nested cursor's source and replacement objects are added by reference, so both merge
    // cursors end up holding the same cursors. E.g. with 4 real rows already here, a removal at 1
    // in the nested cursor is stored as 5.
    cursors.addAll(from.cursors);
    if (from.replacements.size() > 0) {
      ensureReplacementsWritable();
      for (int i = 0, size = from.replacements.size(); i < size; i++) {
        final int key = from.replacements.keyAt(i);
        replacements.put(count + key, from.replacements.get(key));
      }
    }
    if (!from.removals.isEmpty()) {
      ensureRemovalsWritable();
      for (int i : from.removals) {
        removals.add(count + i);
      }
    }
  }

  /**
   * Closes every source, then every replacement, then marks this cursor closed; it ignores
   * allowClose, which only close checks.
   */
  private void closeInternal() {
    assert cursors != null; // should never be null
    for (Cursor c : cursors) {
      assert c != null; // make sure subclasses don't add nulls
      c.close();
    }
    assert replacements != null; // should never be null
    for (int i = 0, size = replacements.size(); i < size; i++) {
      Cursor c = replacements.get(replacements.keyAt(i));
      assert c != null; // we take care of this in replaceRowAtIndex/copyFrom
      c.close();
    }
    super.close();
  }

  private void ensurePositioned() {
    if (currentCursor == null) {
      // Thrown only when no source was ever added, since currentCursor is otherwise set on
      // construction.
      throw new NotPositioned();
    }
  }

  private void ensureCurrentCursor() {
    if (currentCursor == null && cursors.size() > 0) {
      currentCursor = cursors.getFirst();
    }
  }

  private void ensureRemovalsWritable() {
    // The sentinel is compared by reference, so the first write swaps in a sorted set of its own.
    if (removals == EMPTY_SET) {
      // we want removals sorted in ascending order
      removals = new TreeSet<>();
    }
  }

  private void ensureReplacementsWritable() {
    if (replacements == EMPTY_MAP) {
      replacements = new SparseArray<>();
    }
  }

  /**
   * Raised by the column getters when there is no cursor to read from.
   */
  public static final class NotPositioned extends IllegalStateException {
    private static final long serialVersionUID = 1L;

    private NotPositioned() {
      super("The cursor is not properly positioned");
    }
  }
}
