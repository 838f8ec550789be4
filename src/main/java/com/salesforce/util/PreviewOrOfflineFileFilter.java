/*
 * Accepts files whose names start with "preview" or "offline"; the match is case-sensitive.
 */
package com.salesforce.util;

import java.io.File;
import java.io.FileFilter;

public final class PreviewOrOfflineFileFilter implements FileFilter {
    @Override
    public final boolean accept(File fileName) {
        return fileName.getName().startsWith("preview") || fileName.getName().startsWith("offline");
    }
}
