package com.salesforce.chatterbox.lib.offline;

import java.io.File;
import java.io.FileFilter;

/**
 * A FileFilter which only accepts files named after an id. We check the following
 * <ul>
 * <li>The file name must be at least 18 characters long</li>
 * <li>The file name must start with "069"</li>
 * <li>The file name has no '.' or its first '.' is at index 18</li>
 * </ul>
 */
public class OfflineFileFilter implements FileFilter
{
    @Override
    public final boolean accept(File file)
    {
        // Accepted names start with "069" and have no extension, or a dot exactly at index 18, the
        // length of an id. For example, "069" followed by 15 more characters and ".pdf" is
        // accepted.
        String name = file.getName();
        if (name.length() < 18)
        {
            return (false);
        }
        if (!name.startsWith("069"))
        {
            return (false);
        }
	    int dot = name.indexOf('.');
        return (dot == -1 || dot == 18);
    }
}
