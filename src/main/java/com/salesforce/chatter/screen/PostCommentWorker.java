/*
 * Turns the result intent from a comment composer into a ContentValues insert on the Comment
 * provider, then reports progress and failure through a CompletionNotifier. A local file, given by
 * name plus path, takes precedence over an existing document id, and repositoryId is only sent
 * along with that id. The notifier needs the feed item id before the insert starts, because it
 * uses it to build the intent that opens the feed item when an upload completes.
 */
package com.salesforce.chatter.screen;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.salesforce.android.common.util.TextUtil;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.PostWorker;
import com.salesforce.chatter.R;
import com.salesforce.contentproviders.Uris;
import com.salesforce.util.ActivityHelpers;

import javax.annotation.Nullable;

public class PostCommentWorker extends PostWorker {

    public static void postComment(final Activity owningActivity, final Intent data,
            @Nullable final InsertCompleted completionHandler) {
        final String feedItemId = data.getStringExtra("TargetId");
        ContentValues cv = new ContentValues();
        cv.put("text", data.getStringExtra("BodyData"));
        cv.put("feedItemId", feedItemId);

        final String fileName = data.getStringExtra("FileName");
        final String sfdcId = data.getStringExtra("sfdc_id"); // ContentDocumentId
        final String filePath = data.getStringExtra("FilePath");
        final String externalRepoId = data.getStringExtra("repositoryId");

        // Both name and path are required for a local file. If those and sfdc_id are all present,
        // the file wins and the document id is dropped.
        if (fileName != null && filePath != null) {
            cv.put("contentTitle", fileName);
            cv.put("contentImagePreviewUriString", filePath);
        } else if (sfdcId != null) {
            cv.put("contentDocumentId", sfdcId);
            if (externalRepoId != null) {
                cv.put("repositoryId", externalRepoId);
            }
        }

        ActivityHelpers.showToast(owningActivity, owningActivity.getString(R.string.post_comment_posting),
                Toast.LENGTH_SHORT);
        PendingIntent repost = data.getParcelableExtra("RepostIntent");
        final String commentText = data.getStringExtra("BodyDisplay");
        // The failure note is the display text limited by TextUtil.limitTo to 20, and the repost
        // PendingIntent lets the user retry a failed comment.
        CompletionNotifier handler = new CompletionNotifier(owningActivity, repost, R.string.post_comment_failed,
                TextUtil.limitTo(commentText, 20), completionHandler);

        // This must come before startInsert, since getUploadCompleteIntent reads feedItemId.
        handler.setFeedItemId(feedItemId);
        if (fileName != null && filePath != null) {
            // The upload progress notification appears only for the local-file case, not for a
            // document id.
            handler.showUploadProgressNotification(fileName);
        }
        // The insert is started with token 1 and no cookie.
        handler.startInsert(1, null, Uris.getAuthorityUri("com.salesforce.chatter.provider.Comment"), cv);
    }

    private static class CompletionNotifier extends PostWorker.PostCompletionNotifier {
        private String feedItemId;

        public CompletionNotifier(Context ctx, PendingIntent repost, int failureTextId,
                                  String failureNote, @Nullable InsertCompleted completionHandler) {
            super(ctx, repost, failureTextId, failureNote, completionHandler);
        }

        @Override protected Intent getUploadCompleteIntent(Uri uri) {
            // The same feed item id is passed for both parameters of getFeedDetailIntent.
            final Intent detailIntent = Intents.getFeedDetailIntent(context, feedItemId, feedItemId);
            // These extras tag the detail intent as opened from the upload-complete local
            // notification.
            detailIntent.putExtra("fromLocalNotification", true);
            detailIntent.putExtra("Type", "Upload Complete Notification");
            return detailIntent;
        }

        private void setFeedItemId(String fid) {
            feedItemId = fid;
        }
    }
}
