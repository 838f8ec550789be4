/*
 * Plain holder pairing a title with an untyped list of entries.
 */
package com.salesforce.chatterbox.lib.ui;

import java.util.List;

public final class FileEntryState {
    public String title;
    public List entries;
}
