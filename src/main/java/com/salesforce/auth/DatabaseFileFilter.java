/*
 * Accepts a file name for deletion unless it starts with one of six listed prefixes, such as cb__
 * or Chatter_shared.db, which are kept.
 */
package com.salesforce.auth;

import com.salesforce.util.AppPreferencesReset;

// Used by SessionManager#deleteDatabases
public final class DatabaseFileFilter extends AppPreferencesReset.StringMatcher {

    @Override
    public final boolean matches(String string) {
        return (string.startsWith("com.localytics.android") || string.startsWith("com.salesforce.ssdk") || string.startsWith("acron") || string.startsWith("newsroom") || string.startsWith("Chatter_shared.db") || string.startsWith("cb__")) ? false : true;
    }
}
