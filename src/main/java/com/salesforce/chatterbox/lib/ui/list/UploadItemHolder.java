/*
 * Binds one pending-upload row. The constructor finds the views, saves the title's original layout
 * params and attaches ItemClickListener action 0 to the retry button and action 1 to the action
 * icon. bindView reads the upload's columns and shows a cached thumbnail or a type icon. It
 * chooses the icon, progress bar, label and title margin from the upload state. It also tags both
 * buttons with the upload id that the listeners read.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.salesforce.androidsdk.caching.ImageDbCache;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.connect.ContentFileType;
import com.salesforce.chatterbox.lib.offline.FileService;
import com.salesforce.chatterbox.lib.offline.UploadState;
import com.salesforce.chatterbox.lib.ui.DelegatingScrollListener;
import com.salesforce.chatterbox.lib.ui.FormatUtils;
import com.salesforce.chatterbox.lib.view.AvatarView;
import com.salesforce.msdkabstraction.interfaces.RestClient;

import java.util.Calendar;

public final class UploadItemHolder extends ListItemHolder {
    public final AvatarView avatar;
    public final ImageView actionIcon;
    public final ProgressBar progressBar;
    public final FragmentManager fragmentManager;
    public final TextView stateLabel;
    public final ImageView retryButton;
    public final TextView titleView;
    public final TextView detailsView;
    public final ImageDbCache imageCache;
    /**
     * These are the title's params at inflation; bindView puts them back after an in-progress
     * binding has replaced them.
     */
    private final ViewGroup.LayoutParams titleLayoutParams;

    public UploadItemHolder(View rowView, FragmentManager fragmentManager) {
        super(ListItemType.UPLOADITEM);
        // Both listeners act on the id that bindView later stores as the clicked view's tag.
        View.OnClickListener retryItemClickListener = new ItemClickListener(this, 0);
        View.OnClickListener cancelItemClickListener = new ItemClickListener(this, 1);

        avatar = rowView.findViewById(R.id.user_avatar);
        titleView = rowView.findViewById(R.id.title);
        titleLayoutParams = titleView.getLayoutParams();
        detailsView = rowView.findViewById(R.id.details);
        actionIcon = rowView.findViewById(R.id.actionIcon);
        progressBar = rowView.findViewById(R.id.uploadProgress);
        stateLabel = rowView.findViewById(R.id.stateLabel);
        retryButton = rowView.findViewById(R.id.retryButton);

        Context context = rowView.getContext();
        final ChatterBoxApp app = ChatterBoxApp.getInstance(context);
        imageCache = app.getThumbnailCache();

        retryButton.setOnClickListener(retryItemClickListener);
        actionIcon.setOnClickListener(cancelItemClickListener);
        this.fragmentManager = fragmentManager;
    }

    public String fileTitle;
    public String idAndVersion;
    public UploadState uploadState;

    @Override
    public void bindView(final Context context, final Cursor cursor, final CursorValueCache valueCache, final DelegatingScrollListener scrollListener, final FragmentManager fragmentManager, final FileService fileService, final RestClient client) {
        // getColumnIndexOrThrow makes a missing column throw IllegalArgumentException instead of
        // reading index -1.
        String uploadTitle = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        fileTitle = uploadTitle;
        titleView.setText(fileTitle);

        String uploadType = cursor.getString(cursor.getColumnIndexOrThrow("mimeType"));
        String uploadName = cursor.getString(cursor.getColumnIndexOrThrow("file"));
        long timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("lastUpdate"));
        long contentSize = cursor.getLong(cursor.getColumnIndexOrThrow("fileSize"));
        long uploadId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        final String thumbUrl = "upload://" + uploadId;


        Bitmap bmap = imageCache.fetchLocal(thumbUrl);
        // A recycled bitmap cannot be drawn, so it is treated like a cache miss and the MIME
        // type's default icon is shown.
        if (bmap == null || bmap.isRecycled()) {
            avatar.setImageResource(ContentFileType.fromMimeType(uploadType).getResourceDefault());
        } else {
            avatar.setImageBitmap(bmap);
        }

        String state = cursor.getString(cursor.getColumnIndexOrThrow("state"));
        final UploadState uploadState = UploadState.fromDbValue(state);

        retryButton.setVisibility(uploadState.isRetryable() ? View.VISIBLE : View.GONE);
        // The id is stored even when the button is hidden, so the retry listener finds it on
        // click.
        retryButton.setTag(uploadId);

        // drawable resources for the action icon
        int imageResId;
        switch (uploadState) {
            case Complete:
                imageResId = R.drawable.upload_image_3;
                break;
            case InProgress:
                imageResId = R.drawable.upload_image;
                break;
            case Failed:
            case FileNotFound:
            case Editing:
            case Queued:
                imageResId = R.drawable.upload_image_2;
                break;
            // Any state not listed above makes binding throw, so a new UploadState value needs a
            // case here.
            default:
                throw new IllegalStateException();
        }

        actionIcon.setImageResource(imageResId);
        // During an upload the progress bar takes the icon's place; whether the icon is enabled
        // comes separately from isCancelable.
        actionIcon.setVisibility(uploadState == UploadState.InProgress ? View.GONE : View.VISIBLE);
        actionIcon.setEnabled(uploadState.isCancelable());
        actionIcon.setTag(uploadId);

        progressBar.setVisibility(uploadState == UploadState.InProgress ? View.VISIBLE : View.GONE);
        stateLabel.setText(uploadState.labelResourceId);

        // Other states restore the original layout, so a recycled row does not keep the narrower
        // title.
        if (uploadState.equals(UploadState.InProgress)) {
            RelativeLayout.LayoutParams alteredPadding = new RelativeLayout.LayoutParams(titleView.getLayoutParams());
            // The right margin becomes the intrinsic width of the upload_image drawable just set
            // on the icon. A new params object is built, so the saved original is not changed.
            alteredPadding.rightMargin = actionIcon.getDrawable().getIntrinsicWidth();
            titleView.setLayoutParams(alteredPadding);
        } else if (titleView.getLayoutParams() != titleLayoutParams && titleLayoutParams != null) {
            titleView.setLayoutParams(titleLayoutParams);
        }
        final Calendar date = Calendar.getInstance();
        date.setTimeInMillis(timestamp);

        int separator = uploadName.lastIndexOf('.');
        String extension;
        // separator > 0 rejects a name whose only dot comes first, and the upper bound rejects a
        // trailing dot. For example, report.pdf gives pdf, while .env or notes. fall back to the
        // MIME type's extension.
        if (separator > 0 && separator < uploadName.length() - 1) {
            extension = uploadName.substring(separator + 1);
            // Suffixes longer than six characters are not used: photo.backup01 yields backup01,
            // eight characters, so the MIME type decides.
            if (extension.length() > 6) {
                extension = ContentFileType.fromMimeType(uploadType).getFileExtension();
            }
        } else {
            extension = ContentFileType.fromMimeType(uploadType).getFileExtension();
        }

        String formatDateAndSize = FormatUtils.formatDateAndSize(context, date, contentSize, extension);
        detailsView.setText(formatDateAndSize);
        // uploadState is assigned last, so if an earlier read throws, the holder keeps the
        // previous state.
        idAndVersion = cursor.getString(cursor.getColumnIndexOrThrow("IdAndVersion"));
        this.uploadState = uploadState;
    }

}
