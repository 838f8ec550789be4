/*
 * Wraps a cursor and carries an OrgSettings value next to it, set and read by the caller. The
 * static getter unwraps one CursorWrapper level and reads the value from the OrgSettingsCursor
 * inside.
 */
package com.salesforce.contentproviders.database;

import android.database.Cursor;
import android.database.CursorWrapper;

import com.salesforce.mocha.data.OrgSettings;

public class OrgSettingsCursor extends CursorWrapper {
  private OrgSettings orgSettings;

  public OrgSettingsCursor(Cursor cursor) {
    super(cursor);
  }

  public void setOrgSettings(OrgSettings orgSettings) {
    this.orgSettings = orgSettings;
  }

  public OrgSettings getOrgSettings() {
    return orgSettings;
  }

  public static OrgSettings getOrgSettings(Cursor cursor) {
    // The casts throw ClassCastException when the cursor is no CursorWrapper or its inner cursor
    // no OrgSettingsCursor.
    OrgSettingsCursor orgSettingsCursor = (OrgSettingsCursor)((CursorWrapper) cursor).getWrappedCursor();
    return orgSettingsCursor.getOrgSettings();
  }
}
