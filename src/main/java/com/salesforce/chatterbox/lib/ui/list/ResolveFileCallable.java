/*
 * Resolves a folder key, optionally through the fragment's remote fetch, and returns the key, a
 * name and a resolved flag as three strings.
 */
package com.salesforce.chatterbox.lib.ui.list;

import app.text2.SfId;

import java.util.concurrent.Callable;
import java.util.logging.Logger;

public final class ResolveFileCallable implements Callable<String[]> {
    public final String fallbackName;
    public final FileListFragment fragment;
    public final String folderKey;
    public final boolean resolveRemote;

    public ResolveFileCallable(FileListFragment fileListFragment, String folderKey, String fallbackName, boolean resolveRemote) {
        this.fragment = fileListFragment;
        this.folderKey = folderKey;
        this.fallbackName = fallbackName;
        this.resolveRemote = resolveRemote;
    }

    @Override
    public final String[] call() {
        Logger logger = FileListFragment.LOGGER;
        FileListFragment fileListFragment = this.fragment;
        String key = this.folderKey;
        boolean resolve = this.resolveRemote;
        String name;
        // With remote resolution, the key is replaced by the fetched key and the name is empty; an
        // empty fetched key turns the flag false, giving {key, "", "false"}. Without remote
        // resolution, the key passes through with the fallback name, as {key, fallbackName,
        // "false"}.
        if (resolve) {
            key = fileListFragment.fetchRemote(key);
            boolean empty = SfId.isEmpty(key);
            name = "";
            if (empty) {
                resolve = false;
            }
        } else {
            name = this.fallbackName;
        }
        return new String[]{key, name, String.valueOf(resolve)};
    }
}
