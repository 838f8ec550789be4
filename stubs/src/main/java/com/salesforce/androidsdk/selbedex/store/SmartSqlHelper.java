/*
 * Stand-in for the platform's mobile SDK class SmartSqlHelper: turns "smart SQL" of the on-device
 * document store ({soup} and {soup:path} references) into SQL over the soup tables.
 */
package com.salesforce.androidsdk.selbedex.store;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmartSqlHelper {

    public static class SmartSqlException extends RuntimeException {
        public SmartSqlException(String message) {
            super(message);
        }
    }

    private static final Pattern REFERENCE = Pattern.compile("\\{([^}:]+)(?::([^}]+))?\\}");

    /** The SQL of a smart SQL text. */
    public static String convert(SQLiteDatabase db, String smartSql) {
        if (smartSql.trim().toLowerCase().matches("^(insert|update|delete)\\b.*")) {
            throw new SmartSqlException("Only SELECT is supported");
        }
        DBHelper helper = DBHelper.c(db);
        Matcher m = REFERENCE.matcher(smartSql);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String soup = m.group(1);
            String path = m.group(2);
            String table = helper.d(db, soup);
            if (table == null) {
                throw new SmartSqlException("Unknown soup " + soup);
            }
            String replacement;
            if (path == null) {
                replacement = table;
            } else if (path.equals("_soup")) {
                replacement = table + ".soup";
            } else if (path.equals("_soupEntryId")) {
                replacement = table + ".id";
            } else if (path.equals("_soupLastModifiedDate")) {
                replacement = table + ".lastModified";
            } else {
                String column = helper.a(db, soup, path);
                replacement = column != null ? table + "." + column
                        : "json_extract(" + table + ".soup, '$." + path.replace("'", "''") + "')";
            }
            m.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(out);
        return out.toString();
    }
}
