/*
 * Accepts a package name unless it starts with one of four listed prefixes, which give false; a
 * null name throws on startsWith.
 */
package com.salesforce.chatter;

import com.salesforce.util.AppPreferencesReset;

public final class PackagePrefixFilter extends AppPreferencesReset.StringMatcher {
    @Override
    public boolean matches(String packageName) {
        if (packageName.startsWith("com.localytics.android")
                || packageName.startsWith("com.salesforce.ssdk")
                || packageName.startsWith("acron")
                || packageName.startsWith("newsroom")) {
            return false;
        }
        return true;
    }
}
