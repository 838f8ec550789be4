package com.salesforce.chatter;

import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.salesforce.android.common.util.TextUtil;
import com.salesforce.contentproviders.Uris;
import com.salesforce.mocha.data.FeedItemType;
import com.salesforce.util.ActivityHelpers;

import java.util.List;

import javax.annotation.Nullable;

/**
 * One of the post workers. Builds a status post from the intent extras and
 * inserts it through the content provider.
 */
public class PostStatusWorker extends PostWorker {

	private static class CompletionNotifier extends PostCompletionNotifier {
		public CompletionNotifier(Context context, PendingIntent repostIntent,
								  int errorStrId, String completionMessage, @Nullable InsertCompleted completionHandler) {
			super(context, repostIntent, errorStrId, completionMessage, completionHandler);
		}

		@Override
		protected Intent getUploadCompleteIntent(Uri uri) {
			Intent launchIntent = null;

			// The new post's URI ends with the feed item id and then its parent id.
			List<String> pathSegements = uri.getPathSegments();
			String feedItemId = getFeedId(pathSegements);
			String parentId = getParentId(pathSegements);

			// Without both ids, no intent is built and null is returned.
			if (feedItemId != null && parentId != null) {
				launchIntent = Intents.getFeedDetailIntent(context, feedItemId, parentId);
				launchIntent.putExtra("fromLocalNotification", true);
				launchIntent.putExtra("Type", "Upload Complete Notification");
			}
			return launchIntent;
		}
	}

	/**
	 * Parses the Intent Bundle and inserts the post. Shows a toast and, for
	 * file posts, an upload progress notification.
	 */
	public static void postStatus(Context context, Intent data, @Nullable InsertCompleted onComplete) {
		String parentId = data.getStringExtra("TargetId");
		String title = data.getStringExtra("FileName");
		String filepath = data.getStringExtra("FilePath");
		String bodyText = data.getStringExtra("BodyDisplay");
		String url = data.getStringExtra("LinkUrl");
		String urlTitle = data.getStringExtra("LinkName");
		String rechatId = data.getStringExtra("originalFeedItemId");
		String rechatName = data.getStringExtra("ReshareName");
		String sfdcId = data.getStringExtra("sfdc_id");
        String repositoryId = data.getStringExtra("repositoryId");

		ContentValues cv = new ContentValues();
		cv.put("text", data.getStringExtra("BodyData"));
		cv.put("parentId", parentId);
		// Checked in order: a reshare comes before a file, a link or an existing document, and
		// plain text is the fallback.
		if (rechatId != null) {
			cv.put("feedItemType", FeedItemType.TEXT_POST.name());
			cv.put("originalFeedItemId", rechatId);
		} else if (filepath != null) {
			cv.put("feedItemType", FeedItemType.CONTENT_POST.name());
			cv.put("contentTitle", title);
			cv.put("contentImagePreviewUriString", filepath);
		} else if (url != null) {
			cv.put("feedItemType", FeedItemType.LINK_POST.name());
			cv.put("linkUrl", url);
			cv.put("linkTitle", urlTitle);
		} else if (sfdcId != null) {
			cv.put("feedItemType", FeedItemType.CONTENT_POST.name());
			// The document and repository ids are stored only when the ACTION_FILES extra is set.
			if (data.getBooleanExtra("ACTION_FILES", false)) {
				cv.put("contentDocumentId", sfdcId);
                cv.put("repositoryId", repositoryId);
            }
		} else {
			cv.put("feedItemType", FeedItemType.TEXT_POST.name());
		}
		PendingIntent repostIntent = data.getParcelableExtra("RepostIntent");
		final String toastText;
		if (rechatId == null) {
			toastText = context.getString(R.string.post_status_posting);
		} else {
			// A reshare shows its name in the toast in place of the standard posting message.
			toastText = rechatName;
		}

		ActivityHelpers.showToast(context, toastText, Toast.LENGTH_SHORT);

		// The completion message uses the first 20 characters of the body, or the reshare name.
		final String bodyDisplay = rechatId == null ? TextUtil.limitTo(bodyText, 20) : rechatName;

		PostCompletionNotifier notifier = new CompletionNotifier(context,
				repostIntent, R.string.post_create_failed, bodyDisplay, onComplete);

		// prepare for notifications
		if (filepath != null) {
			// The progress notification is shown only for posts with a local file.
			notifier.showUploadProgressNotification(title);
		}

		// perform the upload
		notifier.startInsert(1,
				null,
				Uris.getAuthorityUri("com.salesforce.chatter.provider.FeedItem"),
				cv);
	}

	/**
	 * Gets the FeedId from the path of the created post's URI. The FeedId is
	 * the second path element from the end.
	 *
	 * @return the feedId of the newly created item, or null if the path has
	 * fewer than three elements
	 */
	public static String getFeedId(List<String> pathSegments) {
		// A null or too-short path gives null; "a/b/c" yields "b".
		if (pathSegments != null) {
			int pathSize = pathSegments.size();
			if (pathSize >= 3) {
				String feedId = pathSegments.get(pathSize - 2);
				return feedId;
			}
			return null;
		}
		return null;
	}

	/**
	 * Gets the feedParentId from the path of the created post's URI. The
	 * parent id is the last path element.
	 *
	 * @return the parent id of the newly created item, or null if the path has
	 * fewer than three elements
	 */
	public static String getParentId(List<String> pathSegments) {
		// A null or too-short path gives null; "a/b/c" yields "c".
		if (pathSegments != null) {
			int pathSize = pathSegments.size();
			if (pathSize >= 3) {
				String feedParentId = pathSegments.get(pathSize - 1);
				return feedParentId;
			}
			return null;
		}
		return null;
	}
}
