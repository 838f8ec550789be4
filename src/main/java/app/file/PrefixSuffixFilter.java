package app.file;

import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts names containing prefix anywhere, ending with suffix, and not containing exclude.
 */
public final class PrefixSuffixFilter implements FilenameFilter {
    public final String exclude;
    public final String prefix;
    public final String suffix;

    public PrefixSuffixFilter(String prefix, String suffix, String exclude) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.exclude = exclude;
    }

    @Override
    public final boolean accept(File file, String name) {
        // Prefix is matched with contains, not startsWith; an empty or null exclude disables the
        // exclusion check.
        return name.contains(this.prefix) && name.endsWith(this.suffix) && (TextUtils.isEmpty(this.exclude) || !name.contains(this.exclude));
    }
}
