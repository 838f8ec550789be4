/*
 * File-name filter that keeps names ending in the given suffix. A null suffix accepts every name.
 */
package database.cache;

import java.io.File;
import java.io.FilenameFilter;

public final class SuffixFilter implements FilenameFilter {

    public final String suffix;

    @Override
    public final boolean accept(final File file, final String fileName) {
        if (this.suffix == null) {
            return true;
        } else {
            return fileName .endsWith(this.suffix);
        }
    }

    public SuffixFilter(final String suffix) {
        super();
        this.suffix = suffix;
    }
}
