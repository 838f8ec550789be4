package app.files.db;

import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.chatterbox.lib.json.ConnectParser;

import lombok.SneakyThrows;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Writes one file's row of file_details: the caller's statement takes, in order, the file's id,
 * version, id-and-version key, name, the given sort order, the server's JSON for the file and its
 * page count.
 */
public final class FileInfoBinder {

    private FileInfoBinder() {
    }

    /**
     * Fills args (seven slots) from the file and runs the statement with them.
     */
    public static void bindFileInfo(SQLiteDatabase db, FileInfo fileInfo, String json, int sortOrder, Object[] args, String sql) {
        args[0] = fileInfo.id;
        args[1] = fileInfo.versionNumber;
        args[2] = fileInfo.getIdAndVersion().getIdAndVersion();
        args[3] = fileInfo.title;
        args[4] = sortOrder;
        args[5] = json;
        args[6] = fileInfo.pageCount;
        db.execSQL(sql, args);
    }

    /** As bindFileInfo; without the server's JSON, the file's own JSON is written. */
    @SneakyThrows
    public static void insertFileInfo(SQLiteDatabase db, FileInfo fileInfo, String json, int sortOrder, Object[] args, String sql) {
        bindFileInfo(db, fileInfo, json != null ? json : ConnectParser.toJson(fileInfo), sortOrder, args, sql);
    }
}
