/*
 * Stand-in for the device's native shielding library's string table.
 * StringTable hands out the app's hidden strings by id through the native layer, which this
 * repository doesn't hold. The host answers each id with a token made from the id alone ("s230"),
 * never with the table's text, so each id stays its own name: a preferences file or key, a JSON key
 * or a log tag that the app writes and reads under one id keeps working, and two ids never meet.
 */
package com.salesforce.chatter;

import app.bridge.StringTable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = StringTable.class, isInAndroidSdk = false)
public class ShadowStringTable {

    @Implementation
    protected static String a(int stringId) {
        return "s" + stringId;
    }
}
