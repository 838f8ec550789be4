/*
 * Tracks which entities a file is shared with and runs share and unshare calls against the files
 * content provider. getShareState ranks the owner first, then any in-flight action recorded in
 * working, then membership in the shares set. shareTo and removeShare mark the entity Sharing or
 * Unsharing and start an AsyncTask that inserts or deletes the share row. On completion the task
 * updates shares, clears the working entry, runs the caller's callback and posts
 * ShareActionComplete. The State enum maps each state to the button's look.
 */
package com.salesforce.chatterbox.lib.ui.share;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.common.collect.Maps;
import com.salesforce.chatterbox.lib.ActivityEventsObservable;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.providers.FilesContract;

import java.util.Map;
import java.util.Set;

/**
 * Manage the list of the share state in Chatter for a given file. 
 */
class FileShares {
    /**
     * The set passed in is kept, not copied here, so adds and removes change the caller's set too.
     */
    private final Set<String> shares;
    /**
     * Holds entity ids with a share or unshare in flight. An entry lives from shareTo or
     * removeShare until that task's onPostExecute.
     */
    private final Map<String,State> working;
    private final String ownerId;
    private final String fileId;
    
    FileShares(String ownerId, String fileId, Set<String> existingShares) {
        this.ownerId = ownerId;
        this.fileId = fileId;
        this.shares = existingShares;
        this.working = Maps.newHashMap();
    }
    
    int size() {
        return shares.size();
    }
    
    String getFileId() {
        return fileId;
    }
    
    State getShareState(String entityId) {
        State st;
        // For example, the owner always gets Owner. An entity being shared gets Sharing even if it
        // is already in shares. Any other entity gets Shared or NotShared by set membership.
        if (ownerId.equals(entityId))
            st = State.Owner;
        else {
            st = working.get(entityId);
            if (st == null) {
                if (shares.contains(entityId))
                    st = State.Shared;
                else 
                    st = State.NotShared;
            }
        }
        return st;
    }
    
    void shareTo(Context ctx, String entityId, Runnable whenDone) {
        working.put(entityId, State.Sharing);
        // The params are the entity id and then the string sent as shareType.
        new ShareAsyncTask(ctx, whenDone).execute(entityId, "V");
    }
    
    void removeShare(Context ctx, String entityId, Runnable whenDone) {
        working.put(entityId, State.Unsharing);
        new UnshareAsyncTask(ctx, whenDone).execute(entityId);
    }
    
    // share button appearance for each share state
    enum State {
        /**
         * Unknown, Sharing and Unsharing disable the button and show the spinner. Owner disables
         * it without a spinner, and Shared and NotShared leave it enabled.
         */
        Unknown(R.string.cb__share_none, R.color.p1__text_color_5, R.drawable.cb__share_button_states, false, true),
        Shared(R.string.cb__share_shared, R.color.p1__text_color_4, R.drawable.cb__shared_button_states, true, false),
        NotShared(R.string.cb__share_share, R.color.p1__text_color_5, R.drawable.cb__share_button_states, true, false),
        Sharing(R.string.cb__share_none, R.color.p1__text_color_5, R.drawable.cb__share_button_states, false, true),
        Unsharing(R.string.cb__share_none, R.color.p1__text_color_4, R.drawable.cb__shared_button_states, false, true),
        Owner(R.string.cb__share_owner, R.color.p1__text_color_4, R.drawable.cb__shared_button_states, false, false);
        
        private final int stringId, textColorId, backgroundId;
        private final boolean buttonEnabled, showSpinner;
        
        State(int stringId, int textColorId, int backgroundId, boolean buttonEnabled, boolean showSpinner) {
            this.stringId = stringId;
            this.textColorId = textColorId;
            this.backgroundId = backgroundId;
            this.buttonEnabled = buttonEnabled;
            this.showSpinner = showSpinner;
        }
        
        void updateButton(Button b, ProgressBar progress) {
            b.setText(stringId);
            b.setTextColor(b.getResources().getColor(textColorId));
            b.setBackgroundResource(backgroundId);
            b.setEnabled(buttonEnabled);
            progress.setVisibility(showSpinner ? View.VISIBLE : View.GONE);
        }
    }
    
    private class UnshareAsyncTask extends ShareAsyncTask {
        UnshareAsyncTask(Context ctx, Runnable whenDone) {
            super(ctx, whenDone);
        }
        
        @Override
        protected Uri doInBackground(ContentResolver cr, String[] params) {
            // The share row's URI is the file's shares URI with the entity id appended as the last
            // path segment.
            final Uri toDelete = FilesContract.fileShares(fileId).buildUpon().appendPath(params[0]).build();
            cr.delete(toDelete, null, null);
            return toDelete;
        }
        
        @Override
        protected void updateShares(String entityId) {
            shares.remove(entityId);
        }
    }
    
    private class ShareAsyncTask extends AsyncTask<String,Void,Uri> {
        private final Context context;
        private final Runnable whenDone;
        /**
         * doInBackground stores its params here so that onPostExecute, which AsyncTask runs after
         * it on the UI thread, can read the entity id.
         */
        private String[] params; // hack - must save here for doInBackground use in onPostExecute
      
        ShareAsyncTask(Context ctx, Runnable whenDone) {
            this.context = ctx;
            this.whenDone = whenDone;
        }
        
        @Override
        protected Uri doInBackground(String... params) {
            this.params = params;
            final ContentResolver cr = context.getContentResolver();
            // Delegates to the overload, so UnshareAsyncTask only swaps the provider call and the
            // set update.
            return doInBackground(cr, params);
        }

        protected Uri doInBackground(ContentResolver cr, String[] params) {
            ContentValues cv = new ContentValues();
            cv.put("entityId", params[0]);
            cv.put("shareType", params[1]);
            // Inserts entityId and shareType as a new row under the file's shares URI.
            return cr.insert(FilesContract.fileShares(fileId), cv);
        }
        
        protected void updateShares(String entityId) {
            shares.add(entityId);
        }

        @Override
        protected void onPostExecute(Uri result) {
            // The returned Uri is not inspected. Shares is updated once the background call
            // returns without throwing.
            updateShares(params[0]); // see assumption earlier 
            // The entry is cleared only after updateShares, so getShareState then reads the
            // already updated set.
            working.remove(params[0]);
            // Callers may pass null for whenDone.
            if (whenDone != null)
                whenDone.run();
            ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.ShareActionComplete,
                    "FileShares.onPostExecute()", params[0].hashCode());
        }
    }
}
