/*
 * FileProvider subclass whose class-load block runs AppInitializer.ensureInitialized before any
 * instance exists. getAuthority returns the package name plus ".androidcommon.fileprovider".
 */
package com.salesforce.util;

import android.content.Context;

import androidx.core.content.FileProvider;

import app.bridge.AppInitializer;

public class AndroidCommonFileProvider extends FileProvider {

    static {
        AppInitializer.ensureInitialized();
    }

    public AndroidCommonFileProvider() {
        super();
    }

    public static String getAuthority(Context context) {
        return context.getPackageName() + ".androidcommon.fileprovider";
    }
}
