package com.salesforce.contentproviders.database;

import android.text.TextUtils;

import java.util.List;

public class DatabaseUtil {
    /**
     * @param data A List of String values that this function will convert to
     *             String representing a set to be used in sqlite.
     * @return String variable usable in a sqlite where clause
     */
    public static String getSQLMultipleSelectionValue(List<String> data){
        StringBuilder sb = new StringBuilder("(");
        boolean hitOnce = false;
        if (data != null) {
            for (String entry : data) {
                if (!TextUtils.isEmpty(entry)){
                    // escape single quotes so the value stays inside its literal
                    sb.append('\'').append(entry.replace("'", "''")).append("',");
                    hitOnce = true;
                }
            }
        }
        // With no usable entries the result is "()", the opening bracket must not be removed.
        if (hitOnce) {
            sb.deleteCharAt(sb.length()-1);// remove the trailing comma
        }
        sb.append(')');
        return sb.toString();
    }
}
