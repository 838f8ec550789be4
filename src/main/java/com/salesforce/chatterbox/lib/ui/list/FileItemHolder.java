/*
 * Holds the views of one file row and binds them from a cursor row whose file metadata is stored
 * as cached serialized values. bindView saves the context, cursor, fragment manager, file service
 * and REST client into fields and then calls bindCursor. bindCursor chooses between the offline
 * and online metadata columns, fills the text views, loads a thumbnail through the app's thumbnail
 * cache and sets the offline icon. onClick relies on the offlineState and fileIdAndVersion that
 * bindCursor set, so a row must be bound before it is tapped. Subclasses override bindCursor to
 * read other columns.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.util.Pair;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import bundles.Params;

import com.salesforce.android.chatterbox.lib.R;
import com.salesforce.androidsdk.caching.DataCache;
import com.salesforce.androidsdk.caching.ImageSetter;
import com.salesforce.androidsdk.caching.RestDataProvider;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.connect.ContentFileType;
import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.chatterbox.lib.connect.FileRequests;
import com.salesforce.chatterbox.lib.connect.IdAndVersion;
import com.salesforce.chatterbox.lib.connect.RenditionType;
import com.salesforce.chatterbox.lib.offline.FileService;
import com.salesforce.chatterbox.lib.offline.OfflineJobScheduler;
import com.salesforce.chatterbox.lib.offline.OfflineState;
import com.salesforce.chatterbox.lib.offline.OfflineStatus;
import com.salesforce.chatterbox.lib.offline.StorageEncryptionChecker;
import com.salesforce.chatterbox.lib.ui.DelegatingScrollListener;
import com.salesforce.chatterbox.lib.ui.FormatUtils;
import com.salesforce.chatterbox.lib.ui.RemoveFileDialog;
import com.salesforce.chatterbox.lib.ui.SecuritySettingsDialog;
import com.salesforce.chatterbox.lib.view.AvatarView;
import com.salesforce.msdkabstraction.interfaces.RestClient;

import java.util.concurrent.RejectedExecutionException;

import app.log.AppLogger;
import app.rest.RestRequestWrapper;

public class FileItemHolder extends ListItemHolder implements View.OnClickListener {
    // ->> Common elements for the FileItem and ExternalFileItem
    public Context context;
    public Cursor cursor;
    public CursorValueCache metaDataReader;
    public FragmentManager fragmentManager;
    public RestClient restClient;
    public final TextView nameView;
    public final TextView ownerView;
    public final TextView detailView;
    public final AvatarView avatarView;
    public FileService fileService;
    public final ImageView offlineIcon;

    // Item dependent
    public OfflineStatus offlineState;
    public IdAndVersion fileIdAndVersion;
    public String fileName;
    public String fileExtension;

    public DelegatingScrollListener listState;
    public int cursorPosition;

    /**
     * Preview location for this file: the rendition path when a thumbnail load started, otherwise
     * the file's URL. It is reset on every bind.
     */
    public String thumbnailUrl;

    public FileItemHolder(View listItemView) {
        super(ListItemType.FILE);

        nameView = (TextView) listItemView.findViewById(R.id.text_list_item);
        ownerView = (TextView) listItemView.findViewById(R.id.owner);
        detailView = (TextView) listItemView.findViewById(R.id.detail_list_item);
        avatarView = (AvatarView) listItemView.findViewById(R.id.thumb_list_item);
        offlineIcon = (ImageView) listItemView.findViewById(R.id.icon_list_offline_status);
        // A new holder shows no bitmap until bindCursor sets an image or an icon.
        avatarView.setImageBitmap(null);
    }

    @Override
    public final void bindView(Context context, Cursor cursor, CursorValueCache metaDataReader, DelegatingScrollListener state, FragmentManager f, FileService fileService, RestClient restClient2) {
        this.context = context;
        this.cursor = cursor;
        this.listState = state;
        this.fileService = fileService;
        cursorPosition = cursor.getPosition();
        this.metaDataReader = metaDataReader;
        fragmentManager = f;
        restClient = restClient2;
        // bindCursor reads the fields assigned above, so they must be set first.
        bindCursor();
    }

    public void bindCursor() {
        // read offline metadata if the file is available offline
        String offlineMetaData = cursor.getString(cursor.getColumnIndex("OfflineMetaData"));
        // A null value and an empty value both send binding to the online columns.
        boolean useOfflineMetaData = offlineMetaData != null && offlineMetaData.length() > 0;

        FileInfo fileInfo = null;
        if(useOfflineMetaData) {
            IdAndVersion id = new IdAndVersion(cursor.getString(cursor.getColumnIndex("OfflineIdVersion")));
            // Without a file service the offline state cannot be checked, and the offline metadata
            // is used as stored.
            Pair offlineStatePair = fileService == null ? null : fileService.getOfflineState(id);
            // If the service reports the file as NotOffline, the offline columns are dropped and
            // the online MetaData columns are read below instead.
            if (offlineStatePair != null && ((OfflineStatus) offlineStatePair.first).state == OfflineState.NotOffline) {
                useOfflineMetaData = false;
            } else {
                fileInfo = (FileInfo) metaDataReader.readCachedValue(cursor,
                        "OfflineMetaData", FileInfo.class);
                offlineState = new OfflineStatus(cursor, "OfflineVersionState", "OfflineVersionFlags");
            }
        }
        // This branch runs both when there was no offline metadata and when the check above turned
        // it off, so exactly one metadata read has happened after it.
        if(!useOfflineMetaData) {
            fileInfo = (FileInfo) metaDataReader.readCachedValue(cursor,
                        "MetaData", FileInfo.class);
            offlineState = new OfflineStatus(cursor, "OfflineState", "OfflineFlags");
        }
        final int cursorVersion = cursor.getInt(cursor.getColumnIndex("Version"));

        fileIdAndVersion = fileInfo.getIdAndVersion();

        nameView.setText(fileInfo.name);
        fileName = fileInfo.name;
        fileExtension = fileInfo.fileExtension;
        String ownerName = fileInfo.owner.name;
        // For files from an external repository, the owner line combines the owner and the
        // repository name through the owner_plus_repo format string.
        if(fileInfo.getExternalRepoName() != null){
            ownerName = String.format(context.getResources().getString(R.string.owner_plus_repo), ownerName, fileInfo.getExternalRepoName());
        }
        ownerView.setText(ownerName);
        detailView.setText(FormatUtils.formatDateAndSize(context, fileInfo.modifiedDate, fileInfo.contentSize, fileInfo.fileExtension));
        ContentFileType fileType = ContentFileType.fromExtensionOrMimeType(fileInfo.fileExtension, fileInfo.mimeType);
        thumbnailUrl = null;

        // Only files that have the 120x90 rendition get a cached or fetched image; all other files
        // show their type's default icon.
        if (fileInfo.hasRendition(RenditionType.THUMB120BY90)) {
            try {
                loadThumbnail(context, fileInfo, fileType.getResourceDefault(), listState);
                thumbnailUrl = thumbnailPath(fileInfo);
            } catch (RejectedExecutionException | IllegalArgumentException e) {
                AppLogger.logWarningWithCause("Could not fetch image.", e);
                avatarView.setImageResource(fileType.getResourceDefault());
            }
        } else {
            avatarView.setImageResource(fileType.getResourceDefault());
        }

        int visibility = View.INVISIBLE;
        // The offline icon shows only for offline metadata whose version is lower than the
        // cursor's Version column. For example, Version 3 with offline version 2 shows it, and
        // equal versions hide it.
        if(useOfflineMetaData && cursorVersion > fileInfo.getVersionInt()) {
            visibility = View.VISIBLE;
        }
        offlineIcon.setVisibility(visibility);

        // thumbnailUrl is reset on each bind. When this bind sets no rendition path, the file's
        // URL is used.
        if(thumbnailUrl == null) {
            thumbnailUrl = fileInfo.url;
        }
    }

    /**
	 * Generate the thumbnail path.
	 */
	public static String thumbnailPath(FileInfo fileInfo) {
		RenditionType renditionType;
		if (fileInfo.hasRendition(RenditionType.THUMB720BY480)) {
	        renditionType = RenditionType.THUMB720BY480;
	    } else if (fileInfo.hasRendition(RenditionType.THUMB240BY180)) {
	    	renditionType = RenditionType.THUMB240BY180;
	    } else {
	        renditionType = RenditionType.THUMB120BY90;
	    }

		RestRequestWrapper wrapper = FileRequests.fileRendition(fileInfo.id, fileInfo.versionNumber,
                renditionType, 0);
		return wrapper.getPath();
	}

    public final void loadThumbnail(Context context, FileInfo fileInfo, int placeholder,
                               DelegatingScrollListener state) {
        AvatarView imageView = avatarView;
        // While the list is flinging, no load is started and the row shows no image at all, not
        // even the placeholder.
        if (state != null && state.scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
            imageView.setImageBitmap(null);
            return;
        }

        // The 120x90 path serves both as the cache key and as the request. It can differ from the
        // larger path that thumbnailPath returns for the same file.
        RestRequestWrapper wrapper = FileRequests.fileRendition(fileInfo.id, fileInfo.versionNumber,
                RenditionType.THUMB120BY90, 0);

        ChatterBoxApp app = ChatterBoxApp.getInstance(context);
        if (app == null) {
            imageView.setImageResource(placeholder);
            return;
        }

        DataCache cache = app.getThumbnailCache();
        String path = wrapper.getPath();
        if (cache != null) {
            // A bitmap already in the local cache is shown at once, and no request is made.
            Object cachedImage = cache.fetchLocal(path);
            if (cachedImage != null) {
                imageView.setImageBitmap((Bitmap) cachedImage);
                return;
            }
        }

        // The placeholder shows while the fetch runs, and it stays when no cache or REST client is
        // available to fetch.
        imageView.setImageResource(placeholder);

        if (cache != null && restClient != null) {
            Object cachedImage;
            com.salesforce.androidsdk.rest.RestClient restClient = this.restClient.getRestClient();
            RestDataProvider restDataProvider = new RestDataProvider(restClient, wrapper.restRequest);
            cachedImage = cache.fetch(path, restDataProvider);
            // cache.fetch returns a future that ImageSetter applies to the view under the same
            // path, with the placeholder passed in both image slots.
            ImageSetter.setImage(new ImageSetter.ImageViewTargetImpl(imageView), (com.google.common.util.concurrent.ListenableFuture) cachedImage, path, placeholder, placeholder);
        }
    }

    @Override
	public final Intent createIntent(FragmentActivity host) {
        return null;
    }

	@Override
    public final void onClick(View view) {
        Context context = this.context;
        FragmentManager fragmentManager = this.fragmentManager;
        // Without device storage encryption, only the security settings dialog is shown, and
        // nothing is scheduled or removed.
        if(!StorageEncryptionChecker.isStorageEncrypted(context)) {
            SecuritySettingsDialog securitySettingsDialog = new SecuritySettingsDialog();
            securitySettingsDialog.show(fragmentManager, "dialog");
        } else {
            // A file that is NotOffline is scheduled as an offline file job. Any other state opens
            // the remove dialog, with the id and version passed under the sfdc_id key.
            if(offlineState.state == OfflineState.NotOffline) {
                OfflineJobScheduler offlineJobScheduler = new OfflineJobScheduler();
                offlineJobScheduler.scheduleFileJob(view.getContext(), fileIdAndVersion);
            } else {
                IdAndVersion idAndVersion = fileIdAndVersion;
                RemoveFileDialog dialogFragment = new RemoveFileDialog();
                Params params = new Params();
                params.bundle.putParcelable("sfdc_id", idAndVersion);
                dialogFragment.setArguments(params.bundle);
                dialogFragment.show(fragmentManager, "dialog");
            }
        }
    }

    @Override
    public final String toString() {
    	// Needs a bound row, because fileIdAndVersion is set only by bindCursor.
    	return fileIdAndVersion.toString() + " " + nameView.getText().toString();
    }
}
