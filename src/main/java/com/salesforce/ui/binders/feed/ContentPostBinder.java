/*
 * Binds content (file) posts. On top of the text-post binding, it shows a file-type icon as a
 * placeholder and then loads the preview thumbnail from contentImagePreviewUriString into the same
 * SimpleDraweeView, wiring that view to open the file. The icon is chosen from the file extension
 * or MIME type, and the unknown-type icon is used when both are null.
 */
package com.salesforce.ui.binders.feed;

import android.content.Context;
import android.database.Cursor;
import androidx.fragment.app.Fragment;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.LikeChanges;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatterbox.lib.connect.ContentFileType;
import com.salesforce.util.ViewUtil;

/**
 * A {@link FeedItemBinder} for Content posts
 */
public class ContentPostBinder extends TextPostBinder {

	public ContentPostBinder(TimestampBinder tsBinder,
	                         FeedItemRowTypes.ItemContext itemContext,
	                         LikeChanges likeUpdates) {
		super(tsBinder, itemContext, likeUpdates);
	}

	@Override
	public void onNewView(Context ctx, View view, RowType rowType, Fragment fragment) {
		super.onNewView(ctx, view, rowType, fragment);

		final ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);
		// Adds the content-post views, including contentPreview, to the holder created by the
		// superclass.
		ViewHolder.populateContentPostViews(holder, view);

		// Also stores the holder as the view's default tag.
		view.setTag(holder);
	}

	@Override
	public void bindViewRow(Context ctx, View view, Cursor cursor, RowType rowType) {
		super.bindViewRow(ctx, view, cursor, rowType);
		ViewHolder holder = (ViewHolder) view.getTag(R.id.viewHolder);

		// Call bindDefaultImage and set the placeholder image so an icon is
		// shown when a thumbnail is not yet available for documents
		// (e.g. a PDF); the call below to bindImage replaces it with the
		// attachment preview thumbnail.
		bindDefaultImage(ctx, rowType, holder.contentPreview, cursor,
		                 "contentImagePreviewUriString");

		// Loads the thumbnail URI over the placeholder set just above, into the holder's view.
		SimpleDraweeView contentPreview = bindImage(
				ctx,
				holder.contentPreview,
				0,
				"contentImagePreviewUriString",
				cursor,
				rowType,
				null,
				getUri(feedItemRow.contentImagePreviewUriString),
				true);

		// Attaches the open-file action to the same view that shows the preview.
		bindContentPreviewAction(ctx, contentPreview, cursor, rowType);
	}

	@Override
	protected SimpleDraweeView bindDefaultImage(Context ctx, RowType rowType,
	                                            SimpleDraweeView imageView, Cursor cursor, String fieldName) {
		// The unknown-type icon is used when the row has neither an extension nor a MIME type.
		int resId = ContentFileType.UNKNOWN.getResourceDefault();

		String fileExtension = getString(ctx, "contentFileExtension",
		                                 cursor, rowType);

		String mimeType = getString(ctx, "contentMimeType", cursor, rowType);

		// A lookup is made when at least one of the two values is non-null, so either one alone
		// can select the icon.
		if (fileExtension != null || mimeType != null) {
			ContentFileType cft = ContentFileType
					.fromExtensionOrMimeType(fileExtension, mimeType);
			resId = cft.getResourceDefault();
		}

		// Both the placeholder and the current image are set to the icon, so it stays visible
		// until a thumbnail replaces it.
		imageView.getHierarchy().setPlaceholderImage(resId);
		imageView.setImageURI(ViewUtil.getUriForResource(resId));

		return imageView;
	}
}
