/*
 * Runs a like or unlike of a feed item as an asynchronous content-resolver insert or delete and
 * keeps the item's controls in step. startLikeUnlike checks the network, then disables and hides
 * the thumbs-up and like/unlike views and shows the progress view before starting the operation.
 * Both completion callbacks go to done, which re-enables the views and hides the progress view.
 * The insert's result URI is kept so that getLikeId can return its query afterwards.
 */
package com.salesforce.connect;

import android.app.Activity;
import android.content.AsyncQueryHandler;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.util.ActivityHelpers;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

public class LikeQueryHandler extends AsyncQueryHandler {
	private static final Logger LOGGER = LogFactory.getLogger(LikeQueryHandler.class);
	protected final String TAG = LikeQueryHandler.class.getSimpleName();

	private final View 		textView;
	private final View		thumbView;
	private final  Activity	parent;
	private final  View		rootView;	// owner view

	private Uri 	likeUri; // uri returned by the last insert; its query is the like id

	public LikeQueryHandler(Activity asynActivity, View rootView) {
		super(asynActivity.getContentResolver());
		// thumbView may be null, so every use checks it; textView has no check, so rootView must
		// contain it.
		this.thumbView = rootView.findViewById(R.id.feed_thumbsup);
		this.textView = rootView.findViewById(R.id.feed_like_unlike);
		this.parent = asynActivity;
		this.rootView = rootView;
	}

	public void done(boolean success, int errorId) {
		// Re-enable both buttons once the operation completes.
		if (thumbView != null) {
			thumbView.setClickable(true);	// re-enable the thumbsup button.
		}
		textView.setClickable(true);

		showHideLikeUnLikeProgress(false);

		// On success both views stay invisible; only a failure makes them visible again and logs
		// the errorId text.
		if (!success) {
			String msg = ChatterApp.APP.getString(errorId);
			LOGGER.logp(Level.INFO, TAG, "done", msg);
			if (thumbView != null) {
				thumbView.setVisibility(View.VISIBLE);
			}
			textView.setVisibility(View.VISIBLE);
		}
	}

	private void showHideLikeUnLikeProgress(boolean show) {
		if (parent == null || rootView == null) {
			return;
		}

		int visibility = show ? View.VISIBLE : View.GONE;
		View likeUnlikeProgress = rootView.findViewById(R.id.like_unlike_progress);
		if (likeUnlikeProgress != null) {
			likeUnlikeProgress.setVisibility(visibility);
		}
	}

	@Override
	protected void onDeleteComplete(int token, Object cookie, int result) {
		// The unlike counts as successful when at least one row was deleted; 0 is a failure.
		done(result > 0, R.string.like_unlike_failed);
	}

	@Override
	protected void onInsertComplete(int token, Object cookie, Uri uri) {
		// The URI is stored even when null, so after a failed like getLikeId returns null.
		likeUri = uri;
		done(uri != null, R.string.like_like_failed);
	}

	public void startLikeUnlike(Uri query, boolean like, @Nullable Context context) {
		if (context != null) {
			ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
			// With no network a toast is shown and the views stay as they were; a null context
			// skips this check.
			if (!ActivityHelpers.isNetworkAvailable(cm)) {
				ActivityHelpers.showToast(context, R.string.radio_error, Toast.LENGTH_SHORT);
				return;
			}
		}

		// Disable both action buttons, Mutually exclusive visibility.
		if (thumbView != null) {
			thumbView.setClickable(false);
			thumbView.setVisibility(View.INVISIBLE);
		}

		textView.setClickable(false);
		textView.setVisibility(View.INVISIBLE);
		showHideLikeUnLikeProgress(true);

		if (like) {
			// Token and cookie are always 0 and null, so the callbacks cannot tell requests apart.
			startInsert(0, null, query, null);
		} else {
			startDelete(0, null, query, null, null);
		}
	}

	public String getLikeId() {
		// A URI ending in ?abc gives abc.
		return likeUri != null ? likeUri.getQuery() : null;
	}
}
