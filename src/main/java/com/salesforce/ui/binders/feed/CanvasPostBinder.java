/*
 * Binds feed rows for Canvas app posts. It runs the text-post binding from the superclass, then
 * sets the link title and an optional description, and builds a list of name/value parameters from
 * the row's canvas columns. A click on the icon-and-title area turns that list into an intent for
 * the "force:canvasApp" component. bindViewRow reads the ViewHolder stored under R.id.viewHolder,
 * which onNewView extends with the canvas views. The icon comes from the attachment icon URL when
 * one is present, otherwise from the bundled canvas drawable.
 */
package com.salesforce.ui.binders.feed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.LikeChanges;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.util.ViewUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;

/**
 * A {@link FeedItemBinder} for Canvas posts
 */
public class CanvasPostBinder extends TextPostBinder {

	/**
	 * Fixed parameter values sent with every launch: the component gets width and height of 100%,
	 * maxHeight of "infinite", and the feed as its displayLocation.
	 */
	final static String FULL_PERCENTAGE = "100%";
	final static String INFINITE = "infinite";
	final static String HEIGHT = "height";
	final static String WIDTH = "width";
	/**
	 * Parameter keys; each pair in the list is keyed by one of these constants.
	 */
	final static String DEVELOPER_NAME = "developerName";
	final static String NAMESPACE_PREFIX = "namespacePrefix";
	final static String PARAM = "parameters";
	final static String CHATTER_FEED = "ChatterFeed";
	final static String DISPLAY_LOCATION = "displayLocation";
	final static String MAX_HEIGHT = "maxHeight";
	final static String RECORDID = "recordId";

	private static Logger logger = LogFactory.getLogger(CanvasPostBinder.class);

	public CanvasPostBinder(TimestampBinder tsBinder,
			FeedItemRowTypes.ItemContext itemContext, LikeChanges likeUpdates) {
		super(tsBinder, itemContext, likeUpdates);
	}

	@Override
	public void onNewView(Context ctx, View view, RowType rowType, Fragment fragment) {
		super.onNewView(ctx, view, rowType, fragment);

		final ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);
		// Adds the canvas-specific views to the holder that the superclass already created for
		// this row.
		ViewHolder.populateCanvasPostViews(holder, view);

		// Also stores the holder as the view's default tag, so callers of getTag() without a key
		// get the holder.
		view.setTag(holder);
	}

	@Override
	public void bindViewRow(Context ctx, View view, Cursor cursor,
			RowType rowType) {
		super.bindViewRow(ctx, view, cursor, rowType);

		final ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);

		final String title = getString(ctx, "canvasTitle",
				cursor, rowType);

		final String developerName = getString(ctx,
				"canvasDeveloperName", cursor, rowType);
		final String namespacePrefix = getString(ctx,
				"canvasNamespacePrefix", cursor, rowType);
		final String param = getString(ctx,
				"canvasParameters", cursor, rowType);

		final String desc = getString(ctx,
				"attachmentDescription", cursor, rowType);

		// The row's own "id" column is passed to the component as recordId.
		final String recordId = getString(ctx,
				"id", cursor, rowType);

		holder.feedLinkTitle.setText(title);
		// The description line is hidden with GONE when empty, so a recycled row never shows the
		// previous post's description.
		if (!TextUtils.isEmpty(desc)) {
			holder.feedLinkUrl.setText(desc);
			holder.feedLinkUrl.setVisibility(View.VISIBLE);
		} else {
			holder.feedLinkUrl.setVisibility(View.GONE);
		}

		// Built anew on every bind, so the listener attached below always carries the current
		// row's values. It holds the same eight pairs in the same order as getAuraParams, so the
		// two must change together.
		final List<NameValuePair> auraParams = new LinkedList<NameValuePair>();
		auraParams.add(new BasicNameValuePair(DEVELOPER_NAME, developerName));
		auraParams.add(new BasicNameValuePair(NAMESPACE_PREFIX, namespacePrefix));
		auraParams.add(new BasicNameValuePair(PARAM, param));
		auraParams.add(new BasicNameValuePair(DISPLAY_LOCATION, CHATTER_FEED));
		auraParams.add(new BasicNameValuePair(MAX_HEIGHT, INFINITE));
		auraParams.add(new BasicNameValuePair(HEIGHT, FULL_PERCENTAGE));
		auraParams.add(new BasicNameValuePair(WIDTH, FULL_PERCENTAGE));
		auraParams.add(new BasicNameValuePair(RECORDID, recordId));

		// Rebinding replaces any listener left on a recycled view.
		setOnClickListener(holder.feedLinkIconAndTitle, ctx, auraParams);

		// bind image (if one was provided)
		final String imageUri = getString(ctx, "attachmentIconUrl",
				cursor, rowType);
		// A URL that is empty or only whitespace counts as absent and gets the default canvas
		// icon.
		if (!TextUtil.isEmptyTrimmed(imageUri)) {
			bindImage(ctx, view, R.id.feed_link_icon, "attachmentIconUrl", cursor,
					rowType, null);
		} else {
			bindDefaultImage(ctx, rowType, holder.feedLinkImage, cursor,
					"attachmentIconUrl");
		}
	}

	@Override
	protected SimpleDraweeView bindDefaultImage(Context ctx, RowType rowType,
			SimpleDraweeView imageView, Cursor cursor, String fieldName) {
		// Ignores the row, cursor and field name; every Canvas post without an icon URL shows the
		// same drawable.
		final Uri canvasUri = ViewUtil.getUriForResource(R.drawable.canvas);
		imageView.setImageURI(canvasUri);
		return imageView;
	}

	/**
	 * On click, asks Intents for the canvas component intent and starts it. A null intent does
	 * nothing, and a JSONException is logged at WARNING with no other effect on the UI.
	 */
	void setOnClickListener(View view, final Context ctx, final List<NameValuePair> auraParams) {

		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Intent i = Intents.getAuraComponentIntent(
							ctx, "force:canvasApp", auraParams);
					if (i != null) {
						startActivity(i, ctx);
					}
				} catch (JSONException ex) {

					logger.logp(Level.WARNING, "FeedItemRowTypes", "CanvasPostBinder",
					            "Error while generating aura component intent", ex);
				}
			}
		});
	}

	/**
	 * Returns a new list with the eight launch parameters in the same order bindViewRow uses. For
	 * example, a recordId of "X" ends up as the last pair, ("recordId", "X").
	 */
	List<NameValuePair> getAuraParams(String developerName, String namespacePrefix,
	                                  String param, String recordId) {
		final List<NameValuePair> auraParams = new LinkedList<NameValuePair>();
		auraParams.add(new BasicNameValuePair(DEVELOPER_NAME, developerName));
		auraParams.add(new BasicNameValuePair(NAMESPACE_PREFIX, namespacePrefix));
		auraParams.add(new BasicNameValuePair(PARAM, param));
		auraParams.add(new BasicNameValuePair(DISPLAY_LOCATION, CHATTER_FEED));
		auraParams.add(new BasicNameValuePair(MAX_HEIGHT, INFINITE));
		auraParams.add(new BasicNameValuePair(HEIGHT, FULL_PERCENTAGE));
		auraParams.add(new BasicNameValuePair(WIDTH, FULL_PERCENTAGE));
		auraParams.add(new BasicNameValuePair(RECORDID, recordId));
		return auraParams;
	}
}
