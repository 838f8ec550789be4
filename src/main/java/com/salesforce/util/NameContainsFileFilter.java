/*
 * FileFilter that accepts files whose names contain both fragments, in either order.
 * AppPreferencesReset uses it with the org and user IDs. A null File is rejected, but a null
 * fragment makes contains throw.
 */
package com.salesforce.util;

import java.io.File;
import java.io.FileFilter;

public final class NameContainsFileFilter implements FileFilter {
    public final String firstFragment;
    public final String secondFragment;

    public NameContainsFileFilter(String firstFragment, String secondFragment) {
        this.firstFragment = firstFragment;
        this.secondFragment = secondFragment;
    }

    @Override
    public final boolean accept(File fileName) {
        return null != fileName
                && fileName.getName().contains(firstFragment)
                && fileName.getName().contains(secondFragment);
    }
}
