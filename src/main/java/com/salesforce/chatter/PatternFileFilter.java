/*
 * Accepts a file only when its whole name, not just a part, matches the regex: a pattern of
 * a.*\.xml accepts abc.xml but not xabc.xml. Null files are rejected.
 */
package com.salesforce.chatter;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class PatternFileFilter implements FileFilter {
    public final Pattern pattern;

    public PatternFileFilter(final Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean accept(final File file) {
        if (file == null || file.getName() == null) {
            return false;
        }

        final String name = file.getName();
        return pattern.matcher(name).matches();
    }
}
