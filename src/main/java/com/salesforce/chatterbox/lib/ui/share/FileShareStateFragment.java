/*
 * Keeps the share search adapter in a retained fragment and fills it with the file's existing
 * share state in the background. On creation, if arguments are present, an AsyncTask takes the
 * file id and version from them. It pages through the file's shares from the content provider,
 * collecting entity ids, then looks up the file owner. On the UI thread it stores the resulting
 * FileShareState on the adapter and notifies it. FileShareFragment reads the adapter through
 * getAdapter, and destroying this fragment asks the task to stop.
 */
package com.salesforce.chatterbox.lib.ui.share;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.google.common.collect.Sets;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.chatterbox.lib.connect.IdAndVersion;
import com.salesforce.chatterbox.lib.connect.ShareInfo;
import com.salesforce.chatterbox.lib.json.ConnectParser;
import com.salesforce.chatterbox.lib.providers.FilesContract;
import fileshare.FileShareState;
import fileshare.ShareSearchAdapter;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Keep state which survives Fragment nuances
 */
public class FileShareStateFragment extends Fragment {
    private static final Logger LOGGER = LogFactory.getLogger(FileShareStateFragment.class);
    private ShareSearchAdapter adapter;
    private FetchSharesAsyncTask sharesFetcherTask;
    
    @Override
    public void onCreate(Bundle sis) {
        LOGGER.info("FileShareStateFragment.onCreate sis="+sis);
        super.onCreate(sis);
        // Retained so the adapter and the running task survive activity recreation instead of
        // being rebuilt and fetched again.
        setRetainInstance(true);
        adapter = new ShareSearchAdapter(getActivity());

        sharesFetcherTask = new FetchSharesAsyncTask();
        Bundle a = getArguments();
        // Without arguments no fetch runs, so the adapter's share state is never set here.
        if (a != null)
            sharesFetcherTask.execute(a.getString("sfdc_id"), a.getString("version"));
    }

    @Override
    public void onDestroy(){
        // cancel(false) lets a running query finish, but onPostExecute is then not delivered. The
        // paging loop also checks isCancelled between pages.
        sharesFetcherTask.cancel(false);
        super.onDestroy();
    }
    
    ShareSearchAdapter getAdapter() {
        return adapter;
    }
    
    private class FetchSharesAsyncTask extends AsyncTask<String,Void,FileShareState> {
        /**
         * Captured when the task is constructed, while getActivity() is non-null, so the
         * background thread uses the application context.
         */
        private final Context appContext = getActivity().getApplicationContext();

        @Override
        protected FileShareState doInBackground(String... params) {
            String fileId = params[0];
            String version = params[1];
            Context context = appContext;
            ContentResolver cr = context.getContentResolver();

            HashSet<String> entityIds = Sets.newHashSet();
            Uri sharesUri = FilesContract.fileShares(fileId);
            // Pages through the shares; each page's rows are parsed, a MORE row replaces the
            // query URI and restarts the loop, and the final page, without MORE, returns.
            do {
                Cursor c = cr.query(sharesUri, null, null, null, null);
                // A null cursor ends the whole fetch with a null state.
                if (c == null)
                    return null;
                try {
                    if (c.moveToFirst()) {
                        final int jsonIdx = c.getColumnIndexOrThrow("MetaData");
                        final int typeIdx = c.getColumnIndexOrThrow("row__type");
                        do {
                            // Here continue moves to the next row, skipping the MORE row's JSON.
                            if ("MORE".equals(c.getString(typeIdx)))
                                continue;
                            String json = c.getString(jsonIdx);
                            ShareInfo share = ConnectParser.readShareInfo(json);
                            // Shares without an entity are skipped, and the set drops ids repeated
                            // across pages.
                            if (share.entity != null)
                                entityIds.add(share.entity.id);
                        } while (c.moveToNext());
                    }

                    // a trailing MORE row points at the next page of shares
                    if (c.moveToLast()) {
                        String type = c.getString(c.getColumnIndexOrThrow("row__type"));
                        // Entity IDs on this page were already added to entityIds above.
                        if ("MORE".equals(type)) {
                            String more = c.getString(c.getColumnIndexOrThrow("next_url"));
                            sharesUri = Uri.parse(more);
                            // The finally block closes c before this continue reaches the
                            // isCancelled check.
                            continue;
                        }
                    }

                    // Reached only on the last page, so the owner is looked up once, after all
                    // pages.
                    String ownerId = getOwnerId(fileId, version, cr);
                    return new FileShareState(ownerId, fileId, entityIds);
                } catch (IOException ex) {
                    LOGGER.log(Level.WARNING, "Unable to parse json data", ex);
                    // A parse failure is logged and rethrown unchecked, so the task fails instead
                    // of returning a partial set.
                    throw new IllegalStateException(ex);
                } finally {
                    c.close();
                }
            } while(!isCancelled());
            return null;
        }
        
        /**
         * Reads owner.id from the JSON of the file's metadata row. Returns null when the cursor is
         * null or has no rows.
         */
        private String getOwnerId(String fileId, String version, ContentResolver cr) throws IOException {
            Cursor c = cr.query(new IdAndVersion(fileId, version).getContentProviderUri(true),
                    null,
                    null,
                    null,
                    null);
            if (c != null) {
                try {
                    if (c.moveToFirst()) {
                        String json = c.getString(c.getColumnIndexOrThrow("MetaData"));
                        return ConnectParser.readFile(json).owner.id;
                    }
                } finally {
                    c.close();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(FileShareState result) {
            // Runs on the UI thread, and only if the task was not cancelled.
            setExistingShareInfo(result);
        }
    }
    
    /**
     * A null result is logged as <null> and still stored, which leaves
     * hasLoadedExistingSharesLoaded false.
     */
    private void setExistingShareInfo(FileShareState shares) {
        LOGGER.info("Fetched all exisitng shares for "+getArguments().getString("sfdc_id")
                +" totalNumShares="+((shares == null) ? "<null>" : Integer.valueOf(shares.sharedUserIds.size())));
        adapter.shareState = shares;
        adapter.notifyDataSetChanged();
    }
    
    /**
     * True once a non-null share state has reached the adapter.
     */
    boolean hasLoadedExistingSharesLoaded() {
        return adapter.shareState != null;
    }
}
