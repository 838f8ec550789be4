/*
 * Stand-in for the platform's mobile SDK class ManagedFilesHelper: lists the app's own files of
 * one kind (one directory under the app's data directory) by name prefix and suffix.
 */
package com.salesforce.androidsdk.util;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ManagedFilesHelper {

    /**
     * Names, without the suffix, of the files in the data directory's {@code type} folder that
     * start with {@code prefix} and end with {@code suffix}; with a community id, only names that
     * hold it. An absent folder gives an empty list.
     */
    public static List<String> c(Context context, String type, String prefix, String suffix, String communityId) {
        final List<String> names = new ArrayList<>();
        final File[] files = new File(context.getApplicationInfo().dataDir, type).listFiles();
        if (files == null) {
            return names;
        }
        for (final File file : files) {
            final String name = file.getName();
            if (name.startsWith(prefix) && name.endsWith(suffix)
                    && (communityId == null || name.contains(communityId))) {
                names.add(name.substring(0, name.length() - suffix.length()));
            }
        }
        return names;
    }
}
