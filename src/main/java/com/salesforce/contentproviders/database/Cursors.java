/*
 * Static helpers for Android cursors: finding a row by a string column value, splicing a
 * replacement row into a cursor, copying the current row into a FeedItemRow, and reading every row
 * into RecordType objects keyed by name. The readers first call isCursorEmpty, so a null or
 * zero-row cursor yields -1, null or an empty map rather than an exception. replaceRowAtIndex
 * edits a FlatMergeCursor in place and otherwise builds RangeCursor slices around the replacement
 * and merges them. The shared Jackson mapper turns JSON text columns into RichText values, and
 * safelyClose suits cleanup paths.
 */
package com.salesforce.contentproviders.database;

import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.StaleDataException;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.mocha.data.FeedItemRow;
import com.salesforce.mocha.data.FeedItemType;
import com.salesforce.mocha.data.RecordType;
import com.salesforce.mocha.data.RichText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

/**
 * Collection of common static utility functions dealing with cursors.
 */
public class Cursors {
    /**
     * One mapper shared by every toFeedItemRow call to parse the richText and changes columns,
     * instead of building one per row.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final Logger LOGGER = LogFactory.getLogger(Cursors.class);
    /**
     * Passed as the source-class argument of logp in the error paths below.
     */
    private static final String TAG = Cursors.class.getSimpleName();

    /**
     * Scans the cursor to find the position of the first row whose columnName value equals columnValue
     * @param columnName The name of the column to scan.
     * @param columnValue The value to scan the column for.
     * @param c The cursor to scan.
     * @return position of the row with columnValue in the columnName, returns -1 if not found.
     */
    public static int findPositionOfRowWithValue(String columnName, String columnValue, Cursor c) {
        // Stays -1 for a null or empty cursor, when no row matches, or when the scan stops through
        // CursorIndexOutOfBoundsException.
        int pos = -1;

        if (!isCursorEmpty(c)) {
            final int cidx = c.getColumnIndex(columnName);
            try {
                // Always rewinds to the first row, so every row is examined whatever the
                // cursor's current position.
                boolean first = c.moveToFirst();
                if (first) {
                    do {
                        // columnValue is the receiver, so it must be non-null, while a null cell
                        // simply compares unequal.
                        if (columnValue.equals(c.getString(cidx))) {
                            // The cursor is left on the matching row; with no match it ends past
                            // the last row, so the caller's earlier position is lost either way.
                            pos = c.getPosition();
                            break;
                        }
                    } while (c.moveToNext());
                }
            } catch (CursorIndexOutOfBoundsException e) {
                // don't need to do anything here, just means there was no row before that had the columnValue
            }
        }
        // Example: rows with values a, b, c scanned for b give 1; scanned for d they give -1.
        return pos;
    }

    /**
     * Replaces the row at index with replacement.
     * @param source The cursor to replace a row in.
     * @param index The index of the row to replace.
     * @param replacement The replacement row.
     * @return A cursor with the same values as the input with row at index replaced with replacement.
     */
    public static Cursor replaceRowAtIndex(Cursor source, int index, Cursor replacement) {
        Cursor result;

        // A FlatMergeCursor is changed in place and returned, so the caller's own cursor now holds
        // the replacement; any other cursor is left as is and a new cursor is built around it.
        if (source instanceof FlatMergeCursor) {
            ((FlatMergeCursor) source).replaceRowAtIndex(index, replacement);
            // at this point the MergeCursor should contain replacement
            result = source;
        } else {
            // Example: 5 rows, index 2 and a one-row replacement give the pieces
            // RangeCursor(source, 0, 2), the replacement, and RangeCursor(source, 3, 2), that is
            // rows 0-1, the new row, then rows 3-4.
            int sourceRowCount = source.getCount();
            // easier with lists to alter them first and push to cursors to merge
            List<Cursor> cursorList = new ArrayList<Cursor>(3);

            // add the portion of source before the row at position
            if (index > 0) {
                // The third argument is used as a row count, so this slice holds rows 0 to
                // index-1, exactly index rows.
                Cursor cursor = RangeCursor.makeRangeCursor(source, 0, index);
                cursorList.add(cursor);
            }

            // add the replacement row
            if (replacement != null && replacement.getCount() > 0) {
                // A null or empty replacement adds nothing, which in effect deletes the row at
                // index.
                cursorList.add(replacement);
            }

            // add any rows in source after position
            int extraSourceRows = (sourceRowCount - index) - 1;
            // For 5 rows and index 4 this is 0, so no tail slice is added; an index at or past the
            // count gives 0 or less and likewise no tail.
            if (extraSourceRows > 0) {
                Cursor cursor = RangeCursor.makeRangeCursor(source, index + 1, extraSourceRows);
                cursorList.add(cursor);
            }

            // Reached, for example, with a one-row source, index 0 and an empty replacement; a
            // zero-row range keeps source's columns.
            if (cursorList.size() == 0) {
                // nothing left, return an empty range of source
                result = RangeCursor.makeRangeCursor(source, 0, 0);
            } else if (cursorList.size() == 1) {
                // A single piece is returned directly without a merge wrapper, so this may be the
                // replacement cursor itself.
                result = cursorList.get(0);
            } else {
                // Two or three pieces are joined in list order: head slice, replacement, tail
                // slice.
                result = new FlatMergeCursor(cursorList);
            }
        }
        return result;
    }

    /**
     * Converts the current row in Cursor c into a FeedItemRow. If c is empty or null, the function
     * returns null.
     * @param c Cursor with at least one row being pointed to
     * @return FeedItemRow representing the values of the current row in c.
     */

    public static FeedItemRow toFeedItemRow(Cursor c) {
        // Null signals a null or empty cursor; no move is made here, so c must already sit on the
        // row to convert.
        FeedItemRow feedItemRow = null;

        if (isCursorEmpty(c) == false) {
            // Each column is optional: a missing column gives index -1 and leaves that field at
            // its FeedItemRow default, so narrower projections still convert.
            feedItemRow = new FeedItemRow();
            try {
                int cidx = c.getColumnIndex("id");
                if (cidx != -1) {
                    feedItemRow.id = c.getString(cidx);
                }

                cidx = c.getColumnIndex("parentId");
                if (cidx != -1) {
                    feedItemRow.parentId = c.getString(cidx);
                }

                cidx = c.getColumnIndex("parentName");
                if (cidx != -1) {
                    feedItemRow.parentName = c.getString(cidx);
                }

                cidx = c.getColumnIndex("feedItemType");
                if (cidx != -1) {
                    // valueOf needs the stored string to match a FeedItemType constant exactly; a
                    // null or unknown value throws, and since only IOException is caught below,
                    // that exception reaches the caller.
                    feedItemRow.feedItemType = FeedItemType.valueOf(c.getString(cidx));
                }

                cidx = c.getColumnIndex("feedItemId");
                if (cidx != -1) {
                    feedItemRow.feedItemId = c.getString(cidx);
                }

                cidx = c.getColumnIndex("parentActorId");
                if (cidx != -1) {
                    feedItemRow.parentActorId = c.getString(cidx);
                }

                cidx = c.getColumnIndex("actorId");
                if (cidx != -1) {
                    feedItemRow.actorId = c.getString(cidx);
                }

                cidx = c.getColumnIndex("actorImageUriString");
                if(cidx != -1) {
                    feedItemRow.actorImageUriString = c.getString(cidx);
                }

                cidx = c.getColumnIndex("actorPhotoVersion");
                if (cidx != -1) {
                    feedItemRow.actorPhotoVersion = c.getString(cidx);
                }

                cidx = c.getColumnIndex("actorName");
                if(cidx != -1) {
                    feedItemRow.actorName = c.getString(cidx);
                }

                cidx = c.getColumnIndex("timestamp");
                if (cidx != -1) {
                    // Stored as epoch milliseconds and wrapped by toCalendar in a Calendar for the
                    // default time zone.
                    feedItemRow.timestamp = toCalendar(c.getLong(cidx));
                }

                cidx = c.getColumnIndex("deletable");
                if (cidx != -1) {
                    // Flags go through toBoolean, so a stored value other than 0 or 1 throws
                    // IllegalArgumentException out of this method.
                    feedItemRow.deletable = toBoolean(c.getInt(cidx));
                }

                cidx = c.getColumnIndex("commentsCount");
                if (cidx != -1) {
                    // Counts are read as plain ints with no range check.
                    feedItemRow.commentsCount = c.getInt(cidx);
                }

                // feed item content
                // text post
                cidx = c.getColumnIndex("text");
                if (cidx != -1) {
                    feedItemRow.text = c.getString(cidx);
                }

                // link post
                cidx = c.getColumnIndex("linkUrl");
                if (cidx != -1) {
                    feedItemRow.linkUrl = c.getString(cidx);
                }

                cidx = c.getColumnIndex("linkTitle");
                if (cidx != -1) {
                    feedItemRow.linkTitle = c.getString(cidx);
                }

                // file post
                cidx = c.getColumnIndex("contentDescription");
                if (cidx != -1) {
                    feedItemRow.contentDescription = c.getString(cidx);
                }

                cidx = c.getColumnIndex("contentFileExtension");
                if (cidx != -1) {
                    feedItemRow.contentFileExtension = c.getString(cidx);
                }

                cidx = c.getColumnIndex("contentMimeType");
                if (cidx != -1) {
                    feedItemRow.contentMimeType = c.getString(cidx);
                }

                cidx = c.getColumnIndex("renditionUrl");
                if (cidx != -1) {
                    feedItemRow.renditionUrl = c.getString(cidx);
                }

                cidx = c.getColumnIndex("text");
                if (cidx != -1) {
                    feedItemRow.text = c.getString(cidx);
                }

                cidx = c.getColumnIndex("contentHasPdfPreview");
                if (cidx != -1) {
                    feedItemRow.contentHasPdfPreview = toBoolean(c.getInt(cidx));
                }

                cidx = c.getColumnIndex("contentImagePreviewUriString");
                if (cidx != -1) {
                    feedItemRow.contentImagePreviewUriString = c.getString(cidx);
                }

                cidx = c.getColumnIndex("contentFileSize");
                if (cidx != -1) {
                    // File size is read as a long, so sizes beyond the int range are kept.
                    feedItemRow.contentFileSize = c.getLong(cidx);
                }

                cidx = c.getColumnIndex("contentVersionId");
                if (cidx != -1) {
                    feedItemRow.contentVersionId = c.getString(cidx);
                }

                cidx = c.getColumnIndex("contentDocumentId");
                if (cidx != -1) {
                    feedItemRow.contentDocumentId = c.getString(cidx);
                }

                // dashboard post
                cidx = c.getColumnIndex("dashboardComponentName");
                if (cidx != -1) {
                    feedItemRow.dashboardComponentName = c.getString(cidx);
                }

                cidx = c.getColumnIndex("dashboardName");
                if (cidx != -1) {
                    feedItemRow.dashboardName = c.getString(cidx);
                }

                cidx = c.getColumnIndex("dashboardLastRefreshDate");
                if (cidx != -1) {
                    // Kept as the raw stored string, unlike timestamp and modifiedDate, which are
                    // turned into Calendars.
                    feedItemRow.dashboardLastRefreshDate = c.getString(cidx);
                }

                cidx = c.getColumnIndex("dashboardRunningUserName");
                if (cidx != -1) {
                    feedItemRow.dashboardRunningUserName = c.getString(cidx);
                }

                cidx = c.getColumnIndex("dashboardThumbnailUrl");
                if (cidx != -1) {
                    feedItemRow.dashboardThumbnailUrl = c.getString(cidx);
                }

                // for likes
                cidx = c.getColumnIndex("isLikedByCurrentUser");
                if (cidx != -1) {
                    feedItemRow.isLikedByCurrentUser = toBoolean(c.getInt(cidx));
                }

                cidx = c.getColumnIndex("countLikes");
                if (cidx != -1) {
                    feedItemRow.countLikes = c.getInt(cidx);
                }

                cidx = c.getColumnIndex("isActorExternal");
                if (cidx != -1) {
                    feedItemRow.isActorExternal = toBoolean(c.getInt(cidx));
                }

                cidx = c.getColumnIndex("isParentExternal");
                if (cidx != -1) {
                    feedItemRow.isParentExternal = toBoolean(c.getInt(cidx));
                }

                cidx = c.getColumnIndex("isParentPrivate");
                if (cidx != -1) {
                    feedItemRow.isParentPrivate = toBoolean(c.getInt(cidx));
                }

                cidx = c.getColumnIndex("nextpageUrl");
                if (cidx != -1) {
                    feedItemRow.nextpageUrl = c.getString(cidx);
                }

                cidx = c.getColumnIndex("myLikeId");
                if (cidx != -1) {
                    feedItemRow.myLikeId = c.getString(cidx);
                }

                cidx = c.getColumnIndex("downloadUrl");
                if (cidx != -1) {
                    feedItemRow.downloadUrl = c.getString(cidx);
                }

                cidx = c.getColumnIndex("originalFeedItemId");
                if (cidx != -1) {
                    feedItemRow.originalFeedItemId = c.getString(cidx);
                }

                cidx = c.getColumnIndex("canShare");
                if (cidx != -1) {
                    feedItemRow.canShare = toBoolean(c.getInt(cidx));
                }

                // for approval requests
                cidx = c.getColumnIndex("approvalId");
                if (cidx != -1) {
                    feedItemRow.approvalId = c.getString(cidx);
                }
                
                // for poll feeditem
                cidx = c.getColumnIndex("pollMyChoiceId");
                if (cidx != -1) {
                    feedItemRow.pollMyChoiceId = c.getString(cidx);
                }
                cidx = c.getColumnIndex("pollChoices");
                if (cidx != -1) {
                    feedItemRow.pollChoices = c.getString(cidx);
                }
                cidx = c.getColumnIndex("pollVoteCountRatio");
                if (cidx != -1) {
                    feedItemRow.pollVoteCountRatio = c.getString(cidx);
                }
                cidx = c.getColumnIndex("pollChoiceId");
                if (cidx != -1) {
                    feedItemRow.pollChoiceId = c.getString(cidx);
                }
                cidx = c.getColumnIndex("pollVoteCount");
                if (cidx != -1) {
                    feedItemRow.pollVoteCount = c.getInt(cidx);
                }
                // attachment
                cidx = c.getColumnIndex("attachmentDescription");
                if (cidx != -1) {
                    feedItemRow.attachmentDescription = c.getString(cidx);
                }
                cidx = c.getColumnIndex("attachmentIconHeight");
                if (cidx != -1) {
                    // Icon dimensions stay strings and are not parsed into numbers.
                    feedItemRow.attachmentIconHeight = c.getString(cidx);
                }
                cidx = c.getColumnIndex("attachmentIconUrl");
                if (cidx != -1) {
                    feedItemRow.attachmentIconUrl = c.getString(cidx);
                }
                cidx = c.getColumnIndex("attachmentIconWidth");
                if (cidx != -1) {
                    feedItemRow.attachmentIconWidth = c.getString(cidx);
                }
                cidx = c.getColumnIndex("attachmentLinkUrl");
                if (cidx != -1) {
                    feedItemRow.attachmentLinkUrl = c.getString(cidx);
                }
                cidx = c.getColumnIndex("attachmentTitle");
                if (cidx != -1) {
                    feedItemRow.attachmentTitle = c.getString(cidx);
                }
                // canvasAppContent
                cidx = c.getColumnIndex("canvasDeveloperName");
                if (cidx != -1) {
                    feedItemRow.canvasDeveloperName = c.getString(cidx);
                }
                cidx = c.getColumnIndex("canvasNamespacePrefix");
                if (cidx != -1) {
                    feedItemRow.canvasNamespacePrefix = c.getString(cidx);
                }
                cidx = c.getColumnIndex("canvasParameters");
                if (cidx != -1) {
                    feedItemRow.canvasParameters = c.getString(cidx);
                }
                cidx = c.getColumnIndex("canvasTitle");
                if (cidx != -1) {
                    feedItemRow.canvasTitle = c.getString(cidx);
                }
                // content
                cidx = c.getColumnIndex("contentTitle");
                if (cidx != -1) {
                    feedItemRow.contentTitle = c.getString(cidx);
                }
                cidx = c.getColumnIndex("iconUrl");
                if (cidx != -1) {
                    feedItemRow.iconUrl = c.getString(cidx);
                }
                cidx = c.getColumnIndex("modifiedDate");
                if (cidx != -1) {
                    // The same conversion toCalendar performs, done inline.
                    Calendar modifiedDate = Calendar.getInstance();
                    modifiedDate.setTimeInMillis(c.getLong(cidx));
                    feedItemRow.modifiedDate = modifiedDate;
                }
                // OriginalFeedItemAndComment
                cidx = c.getColumnIndex("originalFeedItemActorId");
                if (cidx != -1) {
                    feedItemRow.originalFeedItemActorId = c.getString(cidx);
                }
                cidx = c.getColumnIndex("originalFeedItemActorName");
                if (cidx != -1) {
                    feedItemRow.originalFeedItemActorName = c.getString(cidx);
                }
                cidx = c.getColumnIndex("parentType");
                if (cidx != -1) {
                    feedItemRow.parentType = c.getString(cidx);
                }
                cidx = c.getColumnIndex("richText");
                if (cidx != -1) {
                    String richText = c.getString(cidx);
                    // A null or empty value leaves richText unset; otherwise the column holds JSON
                    // that Jackson maps onto RichText, and malformed JSON throws an IOException.
                    if (richText != null && richText.length() > 0) {
                        feedItemRow.richText = MAPPER.readValue(richText, RichText.class);
                    }
                }
                cidx = c.getColumnIndex("thanksId");
                if (cidx != -1) {
                    feedItemRow.thanksId = c.getString(cidx);
                }
                cidx = c.getColumnIndex("thanksReceivers");
                if (cidx != -1) {
                    feedItemRow.thanksReceivers = c.getString(cidx);
                }
                cidx = c.getColumnIndex("changes");
                if (cidx != -1) {
                    String changes = c.getString(cidx);
                    if (changes != null && changes.length() > 0) {
                        // The anonymous TypeReference subclass keeps the generic List<RichText>
                        // type, so Jackson builds RichText elements rather than plain maps.
                        feedItemRow.changes = MAPPER.readValue(changes, new TypeReference<List<RichText>>(){});
                    }
                }

            } catch (IOException e) {
                // A parse failure skips every column after the failing one, and the partly filled
                // row is still returned, not null; the exception is folded into the message text
                // rather than passed as a throwable.
                LOGGER.logp(Level.SEVERE, TAG, "toFeedItemRow", "Couldn't create feedItemRow from cursor " + e);
            }
        }
        return feedItemRow;
    }

    /**
     * Strict decoding of stored flags: 0 gives false, 1 gives true, and any other value, such as 2
     * or -1, throws, unlike the != 0 test used in toRecordTypesMap.
     */
    public static boolean toBoolean(int val){
        if (val == 0) {
            return false;
        } else if (val == 1) {
            return true;
        } else {
            throw new IllegalArgumentException("bool value must be either 0 or 1.");
        }
    }

    /**
     * Treats time as milliseconds since the epoch, in a new Calendar for the default locale and
     * time zone.
     */
    public static Calendar toCalendar(long time) {
        Calendar feedCal = Calendar.getInstance();
        feedCal.setTimeInMillis(time);
        return feedCal;
    }

    /**
     * Populates the recordTypes Map with all of the data in cursor.
     * @param cursor The cursor to extract the data from.
     * @return A map of recordTypes by name as stored in the cursor.
     */
    public static Map<String, RecordType> toRecordTypesMap(Cursor cursor) {
        // A new map on each call; it is returned even if reading fails partway, holding the rows
        // read until then.
        Map<String, RecordType> recordTypes = new HashMap<>();

        try {
            if (!isCursorEmpty(cursor)) {
                // Indexes are looked up once before the loop; unlike toFeedItemRow, each of these
                // columns is read on every row without a -1 check, so the projection needs all of
                // them.
                int nameIdx = cursor.getColumnIndex("name");
                int keyPrefixIdx = cursor.getColumnIndex("keyPrefix");
                int labelPluralIdx = cursor.getColumnIndex("labelPlural");
                int isSmartSearchIdx = cursor.getColumnIndex("isSmartSearch");
                int isFeedEnabledIdx = cursor.getColumnIndex("isFeedEnabled");
                int layoutableIdx = cursor.getColumnIndex("layoutable");
                int searchableIdx = cursor.getColumnIndex("searchable");
                int createableIdx = cursor.getColumnIndex("createable");

                // Starts at the first row whatever the current position and leaves the cursor past
                // the last row.
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        RecordType recordData = new RecordType();
                        recordData.name = cursor.getString(nameIdx);
                        recordData.keyPrefix = cursor.getString(keyPrefixIdx);
                        recordData.labelPlural = cursor.getString(labelPluralIdx);
                        // These flags are stored as the booleans that RecordType's content
                        // values hold, which the database keeps as 1 and 0; a null cell gives false.
                        recordData.isSmartSearch = cursor.getInt(isSmartSearchIdx) != 0;
                        // Any nonzero value counts as true here, so 2 gives true where toBoolean
                        // would throw.
                        recordData.isFeedEnabled = cursor.getInt(isFeedEnabledIdx) != 0;
                        recordData.layoutable = cursor.getInt(layoutableIdx) != 0;
                        recordData.searchable = cursor.getInt(searchableIdx) != 0;
                        recordData.createable = cursor.getInt(createableIdx) != 0;
                        // Keyed by the name column, so a later row with the same name replaces the
                        // earlier one, and a null name becomes a null key, which HashMap accepts.
                        recordTypes.put(recordData.name, recordData);
                        cursor.moveToNext();
                    }
                }
            }
        } catch (IllegalStateException | StaleDataException e) {
            // Only these two exceptions are caught; the map keeps whatever rows were added before
            // the failure.
            LOGGER.logp(Level.SEVERE, TAG, "toRecordTypesMap", "Could not load record types.", e);
        }

        return recordTypes;
    }

    /**
     * Used to determine if a cursor is "empty".
     * @param cursor The cursor to interrogate.
     * @return {@code true} if {@code cursor} is either `null` or has a count of `0` and
     *         {@code false} otherwise.
     */
    public static boolean isCursorEmpty(@Nullable Cursor cursor) {
        // Only the count is checked: a cursor with rows but positioned before the first or after
        // the last still counts as not empty.
        return cursor == null || cursor.getCount() == 0;
    }

    /**
     * Closes the cursor if it is non-null and not already closed.
     * @param cursor The cursor to close.
     */
    public static void safelyClose(@Nullable Cursor cursor) {
        // The isClosed test makes a second call a no-op, so it can run in cleanup code after the
        // cursor may already have been closed.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
