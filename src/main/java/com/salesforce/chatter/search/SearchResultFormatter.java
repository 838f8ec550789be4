/*
 * Turns search feeds into an IconResult cursor of result rows. buildCursor can first move one
 * record, and the feed holding it, to the front. It then emits a header row for each non-empty
 * feed and up to a row limit of record rows. Each record row is a RecordCardInfo filled from the
 * record map, the feed's ordered entries and rules for each entity type. The rows are then copied
 * into the cursor column by column. formatDateTime and getNestedValue are the helpers used while
 * filling rows, and navItemsByEntity supplies display labels.
 */
package com.salesforce.chatter.search;

import android.content.Context;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.google.common.base.Joiner;
import com.salesforce.chatter.R;
import com.salesforce.chatter.providers.ContentValuesProvider;
import com.salesforce.mocha.data.RecordCardInfo;
import com.salesforce.mocha.data.SearchNavItem;

import app.cursor.IconResult;
import app.data.ScopedDBOperationsHelper;
import app.data.SharedDBOperationsHelper;
import app.log.AppLogger;
import app.model.Feed;
import app.di9.ServiceLocator;
import app.text2.StringHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;

public final class SearchResultFormatter {

  /**
   * Used only as a feed id that buildCursor skips; nothing else in this class reads it.
   */
  public static final String TAG = "UserAppMenuItem";

  public final Context context;
  /**
   * Output pattern for formatDateTime: month/day/two-digit year, then 12-hour time with an AM/PM
   * marker, in the default locale captured at construction.
   */
  public final SimpleDateFormat dateFormat;

  /**
   * Keyed by feed id, which is the entity name; when this map is null or has no entry for a feed,
   * the feed id itself becomes the header label.
   */
  public final HashMap<String, SearchNavItem> navItemsByEntity;

  public SearchResultFormatter(
          Context context,
          HashMap<String, SearchNavItem> navItemsByEntity) {
    this.context = context;
    dateFormat = new SimpleDateFormat("M/d/yy h:mm a", Locale.getDefault());
    this.navItemsByEntity = navItemsByEntity;
  }

  /**
   * Returns null for null or empty input; otherwise parses with the service locator's date utility
   * and reformats with dateFormat. If parsing throws or yields null, the input string comes back
   * unchanged, so callers can receive the raw server text.
   */
  public final String formatDateTime(String lastModifiedDate) {
    if (TextUtils.isEmpty(lastModifiedDate)) {
      return null;
    }

    try {
      Date date = ServiceLocator.get().dateUtil().parse(lastModifiedDate);
      if (date != null) {
        lastModifiedDate = dateFormat.format(date);
      }
    } catch (ParseException e) {
      AppLogger.logWarning("Ignoring ParseException in formatFieldAsDateTime.");
    }

    return lastModifiedDate;
  }

  /**
   * @param grouped             If true, we're grouping the results by entity. In grouped mode,
   *                            up to 3 results are returned from each entity. In ungrouped mode,
   *                            up to 25 results are returned after a result count header.
   * @param keepInFront The id of a record that will be positioned first in list.
   */
  public final IconResult buildCursor(boolean grouped, ArrayList<Feed> feeds, String[] columns, String keepInFront) {
    // rowLimit caps record rows per feed; estimatedRows only presizes the list, e.g. 4 feeds in
    // grouped mode gives a capacity of 12.
    int rowLimit = grouped ? 3 : 25;
    final int estimatedRows = feeds.size() * rowLimit;
    ArrayList<RecordCardInfo> resultRows = new ArrayList<>(estimatedRows);

    // Grouped mode only: the first item whose Id equals keepInFront moves to index 0 of its feed,
    // and that feed moves to index 0 of feeds; both lists are changed in place, so the caller's
    // lists are reordered too.
    if (grouped && !StringHelper.isBlank(keepInFront)) {
      Feed keepInFrontFeed = null;
      for (Feed feed : feeds) {
        for (Map<?, ?> item : (LinkedList<Map<?, ?>>) feed.items) {
          String id = (String) item.get("Id");
          if (id != null && id.equals(keepInFront)) {
            keepInFrontFeed = feed;

            // The break straight after changing the list ends the iteration, so the LinkedList
            // iterator is not advanced after the modification, which would throw
            // ConcurrentModificationException.
            feed.items.remove(item);
            feed.items.add(0, item);// push selected item to the top
            break;
          }
        }
        // Only the first match counts; later feeds are not searched.
        if (keepInFrontFeed != null) {
          break;
        }
      }

      if (keepInFrontFeed != null) {
        feeds.remove(keepInFrontFeed);
        feeds.add(0, keepInFrontFeed); // push the entire feed to the top
      }
    }

    for (Feed feed : feeds) {
      String label = feed.id;
      String entityName;
      // A feed whose id equals TAG is skipped and gets neither a header nor rows.
      if (TAG.equals(label)) {
        continue;
      }
      entityName = label;

      LinkedList<?> items = feed.items;

      int itemCount = items.size();
      // True when the feed holds more items than will be shown, e.g. 5 items in grouped mode gives
      // true and a displayed count of 3.
      boolean moreCountAvailable = itemCount > rowLimit;

      if (this.navItemsByEntity != null) {
        SearchNavItem navItem = this.navItemsByEntity.get(entityName);
        if (navItem != null) {
          // The plural label is chosen only when there is more than one item and pluralLabel is
          // not blank; otherwise the singular label is used.
          label = itemCount > 1 && !StringHelper.isBlank(navItem.pluralLabel) ?
                  navItem.pluralLabel : navItem.label;
        }
      }
      RecordCardInfo headerRow;
      // Grouped mode gives each feed a Header row carrying the displayed count, the more-available
      // flag and a third flag that is always true; flat mode gives a ResultCountHeader carrying
      // the full item count.
      if (grouped) {
        int countDisplayed = moreCountAvailable ? rowLimit : itemCount;
        headerRow = new RecordCardInfo();
        headerRow.rowtype = "Header";
        headerRow.name = label;
        headerRow.entityName = entityName;
        headerRow.fieldValue1 = String.valueOf(countDisplayed);
        headerRow.fieldValue2 = String.valueOf(moreCountAvailable);
        headerRow.fieldValue3 = String.valueOf(true);
      } else if (itemCount > 0) {
        headerRow = new RecordCardInfo();
        headerRow.rowtype = "ResultCountHeader";
        headerRow.fieldValue1 = String.valueOf(itemCount);
      } else {
        headerRow = null;
      }
      // A feed with no items gets no header in either mode, and no record rows either.
      if (headerRow != null && itemCount > 0) {
        resultRows.add(headerRow);
      }

      // recordCounter numbers this feed's rows from 1; rowCounter enforces the limit, so in flat
      // mode the 26th item ends the loop.
      int recordCounter = 1;
      int rowCounter = 0;
      for (Object item : items) {
        rowCounter++;
        if (rowCounter > rowLimit) {
          break;
        }
        String name = null;
        String title = null;
        Map<?, ?> entityRecord = (Map<?, ?>) item;
        RecordCardInfo recordInfo = new RecordCardInfo();
        recordInfo.rowtype = "Search";
        // Name comes first, then Title, then CaseNumber; title is only read when name is blank, so
        // e.g. a blank Name and a Title of "Q3" gives "Q3", and only both blank falls through to
        // CaseNumber.
        recordInfo.name = name = (String) entityRecord.get("Name");
        if (StringHelper.isBlank(name)) {
          recordInfo.name = title = (String) entityRecord.get("Title");
        }
        // if the name and title are blank, use case number instead of name.
        if (StringHelper.isBlank(title) && StringHelper.isBlank(name)) {
          recordInfo.name = (String) entityRecord.get("CaseNumber");
        }
        if (recordInfo.name != null) {
          // parse name if it contains HTML entities
          Spanned fromHtml = Html.fromHtml(recordInfo.name);
          // Decoding turns entities into plain text, for example "A &amp; B" becomes "A & B".
          if (fromHtml != null) {
            recordInfo.name = fromHtml.toString();
          }
        }
        String id = (String) entityRecord.get("Id");
        recordInfo.id = id;
        recordInfo.entityName = entityName;
        // fill out any custom entries
        LinkedHashMap<String, String> entries = feed.entries;
        int entryCounter = 0;
        for (String key : entries.keySet()) {
          String value = getNestedValue(key, entityRecord);
          String fieldName = entries.get(key);
          // SmallPhotoUrl sets the photo without advancing entryCounter, so it takes up none of
          // the numbered slots.
          if ("SmallPhotoUrl".equals(key)) {
            recordInfo.photoUrl = value;
            continue;
          }

          // Only fields whose attribute type is "datetime" are reformatted; all other values keep
          // their string form.
          Object type = feed.attributes.get(key);
          if ("datetime".equals(type)) {
            value = formatDateTime(value);
          }

          // the first entry is skipped, the second one only fills in a missing name
          switch (entryCounter++) {
            case 1:
              if (StringHelper.isBlank(recordInfo.name)) {
                recordInfo.name = value;
              }
              break;
            // The third through seventh counted entries fill field slots one to five in order; an
            // eighth or later counted entry is ignored.
            case 2:
              recordInfo.fieldName1 = fieldName;
              recordInfo.fieldValue1 = value;
              break;
            case 3:
              recordInfo.fieldName2 = fieldName;
              recordInfo.fieldValue2 = value;
              break;
            case 4:
              recordInfo.fieldName3 = fieldName;
              recordInfo.fieldValue3 = value;
              break;
            case 5:
              recordInfo.fieldName4 = fieldName;
              recordInfo.fieldValue4 = value;
              break;
            case 6:
              recordInfo.fieldName5 = fieldName;
              recordInfo.fieldValue5 = value;
              break;
          }
        }

        // do some special things for files, users, groups, dashboards and notes
        switch (recordInfo.entityName) {
          case "ContentVersion":
          case "ContentDocument":
            if ("ContentVersion".equals(recordInfo.entityName)) {
              // For ContentVersion the row id becomes the ContentDocumentId, so the row refers to
              // the document rather than the version.
              recordInfo.id = (String) entityRecord.get("ContentDocumentId");
            }
            if (StringHelper.isBlank(recordInfo.name)) {
              recordInfo.name = (String) entityRecord.get("Title");
            }
            recordInfo.fieldName1 = entries.get("FileType");
            recordInfo.fieldValue1 = (String) entityRecord.get("FileType");
            recordInfo.fieldName2 = entries.get("ContentSize");
            // ContentSize is cast to Integer; when it is null, fieldValue2 keeps whatever the
            // entries loop put there, otherwise it becomes a short human-readable size.
            Integer fileSize = (Integer) entityRecord.get("ContentSize");
            if (fileSize != null) {
              int len = fileSize;
              Context ctx = context;
              recordInfo.fieldValue2 = Formatter.formatShortFileSize(ctx, len);
            }
            recordInfo.fieldName3 = entries.get("LastModifiedDate");
            String lastModifiedDate = (String) entityRecord.get("LastModifiedDate");
            recordInfo.fieldValue3 = formatDateTime(lastModifiedDate);
            recordInfo.rowtype = "File";
            break;
          case "CollaborationGroup":
            recordInfo.fieldName1 = entries.get("LastFeedModifiedDate");
            String lastFeedModifiedDate = (String) entityRecord.get("LastFeedModifiedDate");
            recordInfo.fieldValue1 = formatDateTime(lastFeedModifiedDate);
            // The count both selects the plural form and is formatted into it, e.g. a count of 1
            // picks the singular wording.
            int memberCount = (Integer) entityRecord.get("MemberCount");
            String memberCountField = "MemberCount";
            recordInfo.fieldName2 = entries.get(memberCountField);
            Context ctx = context;
            recordInfo.fieldValue2 = String.format(
                    ctx.getResources().getQuantityString(R.plurals.GROUP_NMEMBERS, memberCount),
                    memberCount);
            memberCountField = joinPath("Owner", "Name");
            recordInfo.fieldName3 = entries.get(memberCountField);
            recordInfo.fieldValue3 = getNestedValue(memberCountField, entityRecord);
            // CanHaveGuests is read as a String and passed through StringHelper.isTrue to set
            // isExternal.
            Boolean isExternal = Boolean.valueOf(StringHelper.isTrue((String) entityRecord.get("CanHaveGuests")));
            recordInfo.isExternal = isExternal;
            recordInfo.rowtype = "Group";
            break;
          case "User":
            Map<?, ?> profileMap = (Map<?, ?>) entityRecord.get("Profile");
            // When Profile or its UserType is absent, isExternal keeps the default RecordCardInfo
            // gave it.
            if (profileMap != null && profileMap.containsKey("UserType")) {
              // We say a user is external if their UserType is not Standard
              Object userType = profileMap.get("UserType");
              boolean isInternalUser = "Standard".equals(userType);
              recordInfo.isExternal = !isInternalUser;
            }
            recordInfo.rowtype = "User";
            break;
          // Dashboard and ContentNote rows keep the rowtype Search; only their field slots are
          // replaced.
          case "Dashboard":
            recordInfo.fieldName1 = entries.get("Description");
            recordInfo.fieldValue1 = (String) entityRecord.get("Description");
            String createdByField = joinPath("CreatedBy", "Name");
            recordInfo.fieldName2 = entries.get(createdByField);
            recordInfo.fieldValue2 = getNestedValue(createdByField, entityRecord);
            String lastModifiedByField = joinPath("LastModifiedBy", "Name");
            recordInfo.fieldName3 = entries.get(lastModifiedByField);
            recordInfo.fieldValue3 = getNestedValue(lastModifiedByField, entityRecord);
            break;
          case "ContentNote":
            recordInfo.fieldName1 = entries.get("FileType");
            recordInfo.fieldValue1 = (String) entityRecord.get("FileType");
            recordInfo.fieldName2 = entries.get("LastModifiedDate");
            lastModifiedDate = (String) entityRecord.get("LastModifiedDate");
            recordInfo.fieldValue2 = formatDateTime(lastModifiedDate);
            String ownerField = joinPath("Owner", "Name");
            recordInfo.fieldName3 = entries.get(ownerField);
            recordInfo.fieldValue3 = getNestedValue(ownerField, entityRecord);
            recordInfo.fieldName4 = entries.get("TextPreview");
            recordInfo.fieldValue4 = (String) entityRecord.get("TextPreview");
            String lastModField = joinPath("LastModifiedBy", "Name");
            recordInfo.fieldName5 = entries.get(lastModField);
            recordInfo.fieldValue5 = getNestedValue(lastModField, entityRecord);
            break;
        }

        // Assigned after all filling, so it counts only rows actually added for this feed,
        // starting at 1.
        recordInfo.record_list_position = recordCounter++;

        resultRows.add(recordInfo);
      }
    }

    ScopedDBOperationsHelper.getInstance();
    SharedDBOperationsHelper.getInstance();
    // Each RecordCardInfo serves as a ContentValuesProvider; its values are copied in the order of
    // columns, and a column the map lacks gets null.
    IconResult cursor = new IconResult(resultRows.size(), columns);
    for (ContentValuesProvider provider : resultRows) {
      MatrixCursor.RowBuilder builder = cursor.newRow();
      Map<String, Object> contentValues = provider.getContentValues();
      for (String column : columns) {
        builder.add(contentValues.get(column));
      }
    }
    // the shared empty bundle must not be written to
    if (cursor.extras == Bundle.EMPTY) {
      cursor.extras = new Bundle();
    }
    // Every cursor this method returns carries this flag, including one with no rows.
    cursor.extras.putBoolean("success", true);
    return cursor;
  }

  /**
   * Join a path of components into a full path.
   */
  public static String joinPath(String... path) {
    // e.g. joinPath("Owner", "Name") gives "Owner.Name", the form getNestedValue splits apart
    // again.
    return Joiner.on(String.valueOf('.')).join(path);
  }

  /**
   * Given a nested path, get the value in the map.
   */
  public static String getNestedValue(String path, Map<?, ?> entityRecord) {
    // Returns the final value as a string, or an empty string when the path is blank, when a step
    // before the end finds a missing value or a non-map, when the final value is null, or when the
    // final value is itself a map.
    if (path == null || StringHelper.isBlank(path)) {
      return "";
    }

    Object nested = entityRecord;

    // split takes a regular expression, so the dot is escaped to match it literally.
    String[] components = path.split("\\.");
    for (String component : components) {
      // The first step reads the record itself; every later step reads a value that passed the
      // instanceof Map check below, so the cast holds.
      nested = ((Map<?, ?>) nested).get(component);
      if (!(nested instanceof Map)) {
        // The last-component test compares text, not position, so in a path like A.A a non-map
        // value at the first A is returned as if it were the final value.
        if (components[components.length - 1].equals(component)) {
          // A value whose text is literally "null" is turned into an empty string as well.
          String value = String.valueOf(nested);
          // a missing value comes back as the string "null"
          if ("null".equals(value)) {
            value = "";
          }
          return value;
        }
        AppLogger.logWarning("Could not find a value for " + path);
        return "";
      }
    }

    return "";
  }
}
