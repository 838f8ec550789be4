package com.salesforce.chatterbox.lib.offline;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts downloaded files: names of at least 18 characters starting with "069",
 * with no extension or an extension right after the 18th character
 */
class DownloadedFilesFilter implements FileFilter {

    @Override
    public boolean accept(File pathname) {
        boolean accepted = false;
        String full = pathname.getName();
        // A 17-character name or one with another prefix is rejected before the dot check.
        if (full.length() >= 18 && full.startsWith("069")) {
            int dotLoc = full.indexOf('.');
            // The dot must sit at index 18, right after the 18-character name, or be missing
            // altogether.
            if (dotLoc == -1 || dotLoc == 18 ) {
                accepted = true;
            }
        }
        return accepted;
    }
}
