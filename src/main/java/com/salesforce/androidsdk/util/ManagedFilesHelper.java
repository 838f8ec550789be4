/*
 * Lists the files in a folder under the app's data directory that pass a prefix, suffix and
 * exclude filter, and cuts their names down to base names. It can also delete arrays of files and
 * directories recursively. listFileNames builds on listManagedFiles, while deleteFiles stands
 * alone.
 */
package com.salesforce.androidsdk.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;

import app.file.PrefixSuffixFilter;

/**
 * managed file utility class. for internal use.
 **/
public class ManagedFilesHelper {

    public static File[] listManagedFiles(Context context, String managedFilesRoot,
                                          String prefix, String suffix, String exclude) {
        final File dataDir = new File(context.getApplicationInfo().dataDir, managedFilesRoot);
        final FilenameFilter encryptedFileFilter = new PrefixSuffixFilter(prefix, suffix, exclude);
        final File[] managedFiles = dataDir.listFiles(encryptedFileFilter);
        // File.listFiles returns null when the folder is missing or unreadable, so an empty array
        // is returned and callers can loop without a null check.
        return managedFiles == null ? new File[0] : managedFiles;
    }

    public static ArrayList<String> listFileNames(Context context, String managedFilesRoot, String prefix,
                                          String suffix, String exclude) {
        final ArrayList<String> ret = new ArrayList<>();
        final File[] files = listManagedFiles(context, managedFilesRoot, prefix, suffix, exclude);
        for (File file : files) {
            final String fileName = file.getName();
            // The name is cut at the first match of the prefix, or of the suffix when the prefix
            // is empty; with no prefix and suffix ".db", "store.db" gives index 5 and the base
            // name "store".
            final int index = !TextUtils.isEmpty(prefix) ? fileName.indexOf(prefix) : fileName.indexOf(suffix);
            ret.add(fileName.substring(0, index));
        }
        return ret;
    }


    /**
     * A null array or a missing entry counts as deleted. The loop still tries every entry after a
     * failure, and the result is false if any one of them failed.
     */
    public static boolean deleteFiles(File[] files) {
        if(files == null) {
            return true;
        }
        boolean result = true;
        for(File file: files) {
            boolean deleted;
            if(file != null && file.exists()) {
                if(file.isFile()) {
                    deleted = file.delete();
                } else {
                    // A directory's children are removed first, because File.delete fails on a
                    // directory that is not empty.
                    deleted = deleteFiles(file.listFiles());
                    // If any child failed, the directory itself is not attempted.
                    deleted = deleted && file.delete();
                }
            } else {
                deleted = true;
            }
            result = result && deleted;
        }
        return result;
    }
}
