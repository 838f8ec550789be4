/*
 * Extends the platform MergeCursor with a name and a close gate: close does nothing while closing
 * is blocked, and reallyClose always closes the merged cursors. On construction the name is copied
 * from the first nested NoCloseMergeCursor among the inputs, if any.
 */
package com.salesforce.contentproviders.database;

import android.database.Cursor;
import android.database.MergeCursor;

public class NoCloseMergeCursor extends MergeCursor implements ProtectedCloseCursor, NamedCursor {
  private boolean allowClose = true;
  private String cursorName;

  public NoCloseMergeCursor(Cursor[] cursors) {
    super(cursors);
    // manually pull the name out of a no close merge cursor
    // instead of a full recursive implementation
    for (Cursor c : cursors) {
      // Only the first nested NoCloseMergeCursor is consulted, even if its name is null.
      if (c instanceof NoCloseMergeCursor) {
        setName(((NoCloseMergeCursor) c).getName());
        break;
      }
    }
  }

  public void setName(String cursorName) {
    this.cursorName = cursorName;
  }

  @Override public String getName() {
    return cursorName;
  }
  @Override public void setAllowClose(boolean allow) {
    allowClose = allow;
  }

  @Override public boolean getAllowClose() {
    return allowClose;
  }

  @Override public void close() {
    if (allowClose) {
      super.close();
    }
  }

  @Override public void reallyClose() {
    super.close();
  }
}
