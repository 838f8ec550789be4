package com.salesforce.chatterbox.lib.providers;

import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.chatterbox.lib.connect.FilePage;
import com.salesforce.chatterbox.lib.json.ConnectParser;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Helper class that inserts data into given db, given passed-in FilePage.
 */
public class FilesDatabaseHelper {
    private static final String SQL_FOR_TABLE =
        "INSERT OR REPLACE INTO %s (Id,Version,IdAndVersion,Name,sortOrder,json,pageCount) values (?,?,?,?,?,?,?)";

    // Number of parameters bound in SQL_FOR_TABLE
    private static final int COLUMN_COUNT = 7;

    /**
     * Inserts list view data into given db.
     * @param logger logger for diagnostics
     * @param database {@link SQLiteDatabase} to write to
     * @param tableName name of table to insert into
     * @param page {@link FilePage} whose files are written
     * @param pageSize pagination-size.
     * @param requestedPageNum Num requested for given filepage, sets sort order.
     * @throws java.io.IOException if json cannot be generated.
     */
    public static void updateDbWithFilePage(Logger logger, final SQLiteDatabase database, final String tableName, final FilePage page,
                                            final int pageSize, final Integer requestedPageNum) throws IOException {
        // A null or empty page writes nothing and leaves existing rows untouched.
        if (page == null || page.files.size() == 0) {
            return;
        }

        final String sql = getSqlForTable(tableName);

        // Base itemIndex on (0-based) requested page num, or 0 if no page num
        int itemIndex = (requestedPageNum == null ? 0 : requestedPageNum) * pageSize;
        final Object[] paramsBuffer = getNewParamsBuffer();

        // Do in a transaction
        database.beginTransaction();
        try {
            for (final FileInfo f : page.files) {
                if (f != null) {
                    updateDbWithFileInfoImpl(logger, database, tableName, f, null, itemIndex, paramsBuffer, sql);
                    // Only non-null files advance the index, so sort order stays contiguous when
                    // nulls are skipped.
                    itemIndex++;
                } else {
                    logger.log(Level.WARNING, "Skipping db update for null file info");
                }
            }

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }


    /**
     * Inserts a single item into db, with given passed-in arguments.
     * @param logger logger for diagnostics
     * @param database {@link SQLiteDatabase} to write to
     * @param tableName name of table to insert into
     * @param f {@link FileInfo} to create rows for.
     * @param rawJson raw json that is already available
     * @param itemIndex item index, for interpreting sort order.
     * @throws java.io.IOException if json cannot be generated.
     */
    public static void updateDbWithFileInfo(
            Logger logger, final SQLiteDatabase database, final String tableName,
            final FileInfo f, final String rawJson, final int itemIndex)
      throws IOException {
        updateDbWithFileInfoImpl(logger, database, tableName, f, rawJson, itemIndex, getNewParamsBuffer(), getSqlForTable(tableName));
    }

    /**
     * One buffer is reused for every row of a page; each call overwrites all seven slots, so no
     * values leak between rows.
     */
    private final static Object[] getNewParamsBuffer() {
        return new Object[COLUMN_COUNT];
    }

    /**
     * The table name is formatted into the SQL directly, not bound, so callers must pass a known
     * table name.
     */
    private static String getSqlForTable(final String tableName) {
        return String.format(Locale.US, SQL_FOR_TABLE, tableName);
    }

    /**
     * Executes 'execSQL' to insert or replace the row for a FileInfo.
     * Reuses the given SQL and paramsBuffer.
     * @throws IOException if json cannot be generated.
     */
    private static void updateDbWithFileInfoImpl(final Logger logger, final SQLiteDatabase db, final String tableName, final FileInfo f,
                                                 final String rawJson, final int itemIndex,
                                                 final Object[] paramsBuffer, final String tableSql) throws IOException {

        if (paramsBuffer == null) {
            throw new IllegalArgumentException("paramsBuffer should not be null.");
        }
        paramsBuffer[0] = f.id;
        paramsBuffer[1] = f.versionNumber;
        paramsBuffer[2] = f.getIdAndVersion().toString();
        paramsBuffer[3] = f.title;
        paramsBuffer[4] = itemIndex;
        // Pre-supplied raw JSON is stored as is; otherwise it is produced from the FileInfo, which
        // may throw IOException.
        paramsBuffer[5] = rawJson != null ? rawJson : ConnectParser.toJson(f);
        paramsBuffer[6] = f.pageCount;


        db.execSQL(tableSql, paramsBuffer);
        if (logger.isLoggable(Level.FINER)) {
            logger.finer("updated " + tableName + " for " + f.name + ":" + paramsBuffer[2]);
        }
    }
}
