/*
 * Shows the files of one folder by reading a folder id and an optional repository id from the
 * launching intent and swapping a list fragment into the list container. With no repository id,
 * the fragment's URI is the sync URL resource plus a folderId query parameter; otherwise it is an
 * external files source URI. folderIntent builds the launch intent, and a navigation change resets
 * the folder to "root".
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.salesforce.android.common.util.TextUtil;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.contentproviders.Uris;
import com.salesforce.mocha.data.Repository;

public class FolderContentsListActivity extends FileListActivity {
    public static final String ARG_FOLDER_NAME = "com.salesforce.chatterbox.lib.ui.list.FolderContentsListActivity.FOLDER_NAME";
    public static final String ARG_FOLDER_ID = "com.salesforce.chatterbox.lib.ui.list.FolderContentsListActivity.FOLDER_ID";
    private static final String FILE_FOLDER_LIST = "list_frag";
    /**
     * Stays "root" when the intent carries no folder id extra.
     */
    private String folderId = "root";

    @Override
    protected void initView(Bundle sis) {
        super.initView(sis);
        String repositoryId = null;
        final Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // This keeps the current folder id if the extra is missing.
                folderId = extras.getString(ARG_FOLDER_ID, folderId);
                // Left null when there are no extras, which emplaceFrag treats as empty.
                repositoryId = extras.getString("repositoryId");
            }
        }
        emplaceFrag(folderId, repositoryId);
    }

    @Override
    public String getFolderId() {
        return folderId;
    }

    public void emplaceFrag(String id, String repositoryId) {
        final Uri uri;
        // A null, empty or whitespace-only repository id selects the sync URL branch.
        if (TextUtil.isEmptyTrimmed(repositoryId)) {
            final Uri baseUri = Uri.parse(getString(R.string.cb__nav_items_url_sync));
            uri = baseUri.buildUpon().appendQueryParameter("folderId", id).build();
        } else {
            uri = Uris.getUriForExternalFilesSource(repositoryId, folderId, null);
        }

        // Hands over the current list fragment's controlFragment when one exists, or null on first
        // load.
        BaseListFragment listFrag = FileListFragment.newInstance(uri, listFragment == null ? null : listFragment.controlFragment);
        // Replace swaps out any fragment already in the container under the same tag.
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.list_container, listFrag, FILE_FOLDER_LIST).commit();
    }

    public static Intent folderIntent(Context ctx, String id, String name) {
        final Intent intent = new Intent(ctx, FolderContentsListActivity.class);
        intent.putExtra(ARG_FOLDER_NAME, name);
        intent.putExtra(ARG_FOLDER_ID, id);
        populateIntentBrandingDataFromMap(intent);
        return intent;
    }

    @Override
    public boolean getIsInFolder() {
        return true;
    }

    @Override
    public void onNavigationChanged(int type, Repository r) {
        // Reset before delegating, so the field already reads "root" while the superclass handles
        // the change.
        folderId = "root";
        super.onNavigationChanged(type, r);
    }
}
