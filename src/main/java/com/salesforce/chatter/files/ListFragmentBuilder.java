/*
 * Assembles file list fragments from a mode and optional settings. Mode 0 yields a
 * FilePickerFragment and any other mode a SearchResultsFragment, and build adds the query argument
 * only for mode 1. The constructor fills the shared primary nav screens and URLs when they are
 * absent, and createFragment relies on those URLs when no url was set.
 */
package com.salesforce.chatter.files;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.salesforce.chatterbox.lib.ui.list.FileListFragment;
import com.salesforce.chatterbox.lib.ui.list.SearchResultsFragment;

import java.util.ArrayList;

public final class ListFragmentBuilder {

    /**
     * Fixed at construction: 0 selects the picker, 1 a search that gets the query, and any other
     * value a plain search result list.
     */
    public final int mode;
    public Uri url;

    public String repositoryId;
    public String repositoryLabel;
    public String query;

    public boolean postFiles;

    public ListFragmentBuilder(Context context, int mode) {
        this.mode = mode;
        // Building the shared nav lists here lets a later createFragment read the first nav URL
        // without its own null check.
        if (FileListFragment.primaryNavScreens == null || FileListFragment.primaryNavScreens.get() == null) {
            FileListFragment.buildNavItemScreens(context);
        }
        if (FileListFragment.primaryNavUrls == null || FileListFragment.primaryNavUrls.get() == null) {
            FileListFragment.buildNavItemUrls(context);
        }
    }

    public final FileListFragment createFragment() {
        FileListFragment fragment;
        switch (mode) {

            case 0:
                fragment = new FilePickerFragment();
                break;
            default:
                fragment = new SearchResultsFragment();
                break;
        }

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        // When no url was set, the first primary nav URL is used and stored back in url, so a
        // second call reuses it.
        if (url == null) {
            url = Uri.parse((String) ((ArrayList) FileListFragment.primaryNavUrls.get()).get(0));
        }
        bundle.putParcelable("url", url);
        // Every fragment starts on nav item 0 at the root folder, whatever url holds.
        bundle.putInt("selected_nav_item", 0);
        bundle.putString("folderId", "root");
        bundle.putString("repositoryId", repositoryId);
        bundle.putString("RepositoryLabel", repositoryLabel);
        bundle.putBoolean("postfiles", postFiles);
        return fragment;
    }

    public FileListFragment build() {
        FileListFragment fragment;
        switch (mode) {
            // Mode 0 and unknown modes return the fragment as created; only mode 1 adds the query,
            // which may be null.
            case 0:
            default:
                fragment = createFragment();
                break;

            case 1:
                fragment = createFragment();
                fragment.getArguments().putString("query", query);
                break;
        }
        return fragment;
    }
}
