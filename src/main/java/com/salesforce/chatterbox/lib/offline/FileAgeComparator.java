/*
 * Orders files newest first by last-modified time; File.lastModified returns 0 for a missing file,
 * so such files sort last.
 */
package com.salesforce.chatterbox.lib.offline;

import java.io.File;
import java.util.Comparator;

/**
 * Compare files by age.
 */
public class FileAgeComparator implements Comparator<File>
{
    @Override
    public final int compare(File o1, File o2)
    {
        long f1Last = o1.lastModified();
        long f2Last = o2.lastModified();
        if (f1Last < f2Last)
        {
            // most recent to least
            return 1;
        }
        if (f1Last > f2Last)
        {
            return -1;
        }
        return 0;
    }
}
