package com.salesforce.util;

/**
 * 
 * utility methods for working with SFDC ID types
 * 
 * 
 */
public class SfdcIdUtil {
    public final static String USER_KEY_PREFIX = "005";
    public final static String GROUP_KEY_PREFIX = "0F9";

    /**
     * @return true if the id starts with the passed prefix
     */
    private static boolean isIdWithPrefix(String Id, String prefix) {
        // A null id matches no prefix.
        if (Id == null)
            return false;

        if (Id.startsWith(prefix))
            return true;

        return false;

    }

    /**
     * Compares only the first three characters against the user key prefix.
     */
    public static boolean isUserId(String Id) {
        return isIdWithPrefix(Id, USER_KEY_PREFIX);
    }

    public static boolean isGroupId(String Id) {
        return isIdWithPrefix(Id, GROUP_KEY_PREFIX);
    }

}
