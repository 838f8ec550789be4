/*
 * Builds a FileShareState for one file in the background. It pages through the file's share rows
 * in the content provider, collects the id of each shared entity, then reads the file's own
 * metadata to get its owner id. When the last row of a page is a "MORE" row, its next_url becomes
 * the URI for the next query; a page that ends without one is parsed. On the UI thread the result
 * goes to the adapter of the retained fragment, which then redraws. A null result means a provider
 * query returned no cursor or the task was cancelled.
 */
package fileshare;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import app.files.db.FilesUris;
import app.log.AppLogger;

import com.salesforce.chatterbox.lib.connect.EntityInfo;
import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.chatterbox.lib.connect.IdAndVersion;
import com.salesforce.chatterbox.lib.connect.ShareInfo;
import com.salesforce.chatterbox.lib.json.JsonMapper;

import java.io.IOException;
import java.util.HashSet;

/** Fetch the list of existing File Shares and the file metadata. */
public final class FetchShareInfoTask extends AsyncTask<String, Void, FileShareState> {
    /**
     * Supplies the content resolver through its activity, the arguments used in the log line, and
     * the adapter that receives the result.
     */
    public final FileShareStateFragment fragment;

    public FetchShareInfoTask(FileShareStateFragment fragment) {
        this.fragment = fragment;
    }

    /** Execute getting the file metadata and existing shares in 2 steps because of the MORE possibility. */
    @Override
    public FileShareState doInBackground(String[] params) {
        // params[0] is the file id and params[1] its version, in the order FileShareStateFragment
        // passes them.
        String fileId = params[0];
        String fileVersion = params[1];
        ContentResolver resolver = fragment.getActivity().getContentResolver();
        HashSet<String> sharedUserIds = new HashSet<>();
        // The loop has no exit condition; it ends only by a return or by the rethrown exception.
        for (Uri shareUri = Uri.withAppendedPath(FilesUris.sharesUri, fileId); true; ) {
            Cursor shares = resolver.query(shareUri, null, null, null, null);
            // With no cursor the task returns null, and onPostExecute hands the adapter a null
            // state, so rows show Unknown.
            if (shares == null) {
                return null;
            }
            try {
                // On an empty cursor moveToLast is false, so the else branch runs and the result
                // has an empty shared set.
                if (shares.moveToLast() && shares.getString(shares.getColumnIndexOrThrow("row__type")).equals("MORE")) {
                    shareUri = Uri.parse(shares.getString(shares.getColumnIndexOrThrow("next_url")));
                    // Cancellation is checked only between pages, never while a page is being
                    // parsed.
                    if (isCancelled()) {
                        return null;
                    }
                } else {
                    if (shares.moveToFirst()) {
                        int metadata_index = shares.getColumnIndexOrThrow("MetaData");
                        do {
                            String metadata = shares.getString(metadata_index);
                            // Each row's MetaData column holds JSON for one ShareInfo; a parse
                            // failure becomes the IllegalStateException below.
                            ShareInfo shareInfo = JsonMapper.mapper.readValue(metadata, ShareInfo.class);
                            EntityInfo entity = shareInfo.entity;
                            // Rows whose share has no entity add nothing to the set.
                            if (entity != null) {
                                sharedUserIds.add(entity.id);
                            }
                        } while (shares.moveToNext());
                    }
                    // The owner is looked up only after the last page of shares has been read.
                    String ownerId = queryOwnerId(fileId, fileVersion, resolver);
                    FileShareState shareState = new FileShareState(ownerId, fileId, sharedUserIds);
                    return shareState;
                }
            } catch (IOException e) {
                AppLogger.logWarningWithCause("Unable to parse json data", e);
                throw new IllegalStateException(e);
            } finally {
                // Runs on every exit from the try, including the returns and the rethrow, so each
                // page's cursor is closed.
                shares.close();
            }
        }
    }
    /**
     * Reads the first row of the file's cursor, parses its MetaData as FileInfo and returns the
     * owner's id. Returns null when there is no cursor or it has no rows.
     */
    public static String queryOwnerId(String fileId, String fileVersion, ContentResolver resolver) throws IOException {
        IdAndVersion idAndVersion = new IdAndVersion(fileId, fileVersion);
        Cursor file = resolver.query(idAndVersion.getContentProviderUri(true), null, null, null, null);
        if (file == null) {
            return null;
        }
        try {
            if (file.moveToFirst()) {
                String metadata = file.getString(file.getColumnIndexOrThrow("MetaData"));
                FileInfo fileInfo = JsonMapper.mapper.readValue(metadata, FileInfo.class);
                return fileInfo.owner.id;
            }
        } finally {
            file.close();
        }
        return null;
    }

    @Override
    public void onPostExecute(FileShareState shareState) {
        Bundle args = fragment.getArguments();
        // The "<null>" text is used only in the log message.
        String totalNumShares = shareState == null ? "<null>" : String.valueOf(shareState.sharedUserIds.size());
        AppLogger.logDebug("Fetched all exisitng shares for " +
                    args.getString("sfdc_id") + " totalNumShares=" + totalNumShares);
        ShareSearchAdapter adapter = fragment.adapter;
        // This is a reference comparison, so the adapter is notified only when it receives a
        // different state object.
        if (adapter.shareState != shareState) {
            adapter.shareState = shareState;
            adapter.notifyDataSetChanged();
        }
    }
}
