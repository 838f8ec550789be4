/*
 * Turns rows of a list cursor into row views, one kind of row per enum constant. newView inflates
 * the layout for the constant and stores a matching view holder as the view's tag. Each holder's
 * bindView reads the cursor's current row, through the shared AdapterCache for JSON columns or
 * straight from named columns, and fills the widgets. File and folder holders keep the cursor and
 * row position, so a later no-argument bindView can redraw that row without the caller moving the
 * cursor. The upload holder puts the upload id on its retry and cancel buttons as tags, and its
 * click listeners read the id back from there.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.common.util.concurrent.ListenableFuture;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.os.Bundles;
import com.salesforce.androidsdk.caching.DataCache;
import com.salesforce.androidsdk.caching.ImageSetter;
import com.salesforce.androidsdk.caching.RestDataProviders;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.connect.ContentFileType;
import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.chatterbox.lib.connect.FileRequests;
import com.salesforce.chatterbox.lib.connect.FolderInfo;
import com.salesforce.chatterbox.lib.connect.IdAndVersion;
import com.salesforce.chatterbox.lib.connect.LinkShareInfo;
import com.salesforce.chatterbox.lib.connect.RenditionType;
import com.salesforce.chatterbox.lib.connect.ShareInfo;
import com.salesforce.chatterbox.lib.connect.UserInfo;
import com.salesforce.chatterbox.lib.offline.EncryptionInfo;
import com.salesforce.chatterbox.lib.offline.FileManagementService;
import com.salesforce.chatterbox.lib.offline.ItemServiceRequests;
import com.salesforce.chatterbox.lib.offline.OfflineState;
import com.salesforce.chatterbox.lib.offline.OfflineStatus;
import com.salesforce.chatterbox.lib.offline.UploadState;
import com.salesforce.chatterbox.lib.ui.FormatterUtils;
import com.salesforce.chatterbox.lib.ui.RemoveFileDialogFragment;
import com.salesforce.chatterbox.lib.ui.ScrollStatus;
import com.salesforce.chatterbox.lib.ui.ShareBinder;
import com.salesforce.chatterbox.lib.ui.upload.CancelUploadDialogFragment;
import com.salesforce.chatterbox.lib.view.AvatarView;
import com.salesforce.mocha.data.ExternalFileItem;

import java.util.Calendar;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Each constant picks a layout and a holder class in newView; SERVERFILE, RepositoryFile and FILE
 * share one layout, as do FOLDER and RepositoryFolder, and SHARE and SHARE_URL.
 */
public enum RowType {
    FILE,
    SERVERFILE,
    FOLDER,
    SHARE,
    SHARE_URL,
    MORE,
    UPLOADITEM,
    RepositoryFolder,
    RepositoryFile;

    /**
     * Inflates without attaching to parent, because the list attaches the row itself, then stores
     * a new holder in the view tag so callers can get it back with getTag. Holders are inner
     * classes, so each is created with this constant as its enclosing instance.
     */
    View newView(Context ctx, RowTypeListAdapter host, LayoutInflater inf, ViewGroup parent) {
        View v;
        if (this == FILE) {
            v = inf.inflate(R.layout.cb__filelist_item, parent, false);
            v.setTag(new FileViewHolder(v));
        } else if(this == SERVERFILE) {
            v = inf.inflate(R.layout.cb__filelist_item, parent, false);
            v.setTag(new ServerFileViewHolder(v));
        } else if (this == FOLDER) {
            v = inf.inflate(R.layout.cb__filelist_item_folder, parent, false);
            v.setTag(new FolderViewHolder(v));
        } else if (this == SHARE) {
            v = inf.inflate(R.layout.cb__shared_with_item, parent, false);
            v.setTag(new ShareEntityViewHolder(v));
        } else if (this == SHARE_URL) {
            v = inf.inflate(R.layout.cb__shared_with_item, parent, false);
            v.setTag(new ShareUrlViewHolder(v));
        } else if (this == MORE) {
            v = inf.inflate(R.layout.cb__more_item, parent, false);
            v.setTag(new MoreViewHolder());
        } else if (this == UPLOADITEM) {
            v = inf.inflate(R.layout.cb__filelist_item_queued, parent, false);
            v.setTag(new UploadItemViewHolder(v));
        } else if (this == RepositoryFolder) {
            v = inf.inflate(R.layout.cb__filelist_item_folder, parent, false);
            v.setTag(new RepositoryFolderViewHolder(v));
        } else if (this == RepositoryFile) {
            v = inf.inflate(R.layout.cb__filelist_item, parent, false);
            v.setTag(new RepositoryFileViewHolder(v));
        } else {
            // Every current constant has a branch, so this is reached only if a constant is added
            // without a branch here.
            throw new IllegalArgumentException();
        }

        return v;
    }

    /**
     * Common base for all holders; viewType records the row kind and subclasses may replace it
     * after calling super.
     */
    public abstract class BaseViewHolder {
        protected RowType viewType;
        BaseViewHolder(RowType t) { viewType = t; }
        /**
         * Fills the holder's widgets from the cursor's current row; each subclass uses only the
         * arguments it needs and ignores the rest.
         */
        abstract void bindView(View v, Context ctx, Cursor cursor, RowTypeListAdapter.AdapterCache jsonCache, ScrollStatus ss, FragmentManager fm, FileManagementService fileService, RestClient client);

        /**
         * Null means tapping the row opens nothing; only the share holders override this with a
         * real intent.
         */
        public Intent intentForViewClick(Context ctx) {
            return null;
        }

        public RowType getRowType() {
            return viewType;
        }
    }

    /**
     * Folder row whose name and id come from the JSON stored in the MetaData column.
     */
    class FolderViewHolder extends BaseViewHolder {
        private final TextView title;
        private final AvatarView thumbnail;
        /**
         * Cursor and position are kept from the last full bind so the no-argument bindView can
         * find this row again.
         */
        private Cursor cursor;
        private int cursorPos;
        private RowTypeListAdapter.AdapterCache cache;
        public String id;
        public String name;

        FolderViewHolder(View row) {
            super(FOLDER);
            title = (TextView) row.findViewById(R.id.cb__folder_title);
            thumbnail = (AvatarView) row.findViewById(R.id.cb__folder_thumbnail);
        }

        @Override
        public String toString() {
            return title.getText().toString();
        }

        @Override
        void bindView(View v, Context ctx, Cursor cursor, RowTypeListAdapter.AdapterCache jsonCache, ScrollStatus ss, FragmentManager fm, FileManagementService fileService, RestClient client) {
            this.cursor = cursor;
            this.cursorPos = cursor.getPosition();
            this.cache = jsonCache;
            // The folder icon is set here and not in bindViewImpl, so a redraw through the
            // no-argument bindView leaves it alone.
            thumbnail.setAvatar(ctx, R.drawable.folder);
            bindViewImpl();
        }

        /**
         * Redraws from the saved row and must follow a full bind, which sets cursor and cache.
         * Example: cursor now at 7, saved position 3, so it moves to 3, binds, then returns to 7
         * in the finally block even if binding throws. A closed cursor leaves the row unchanged.
         */
        void bindView() {
            if (!cursor.isClosed()) {
                final int oldpos = cursor.getPosition();
                if (oldpos != cursorPos) {
                    cursor.moveToPosition(cursorPos);
                }
                try {
                    bindViewImpl();
                } finally {
                    if (oldpos != cursorPos) {
                        cursor.moveToPosition(oldpos);
                    }
                }
            }
        }
        private void bindViewImpl() {
            // The cache parses the MetaData JSON into a FolderInfo; id and name are then made
            // public for code that acts on the tapped row.
            FolderInfo folder = cache.getJsonObject(cursor, "MetaData", FolderInfo.class);
            this.id = folder.id;
            this.name = folder.name;
            title.setText(folder.name);
        }

        @Override
        public Intent intentForViewClick(Context ctx) {
            return null;
        }
    }

    /**
     * Repository folder row filled from the plain name, id and repositoryId columns instead of a
     * JSON column.
     */
    class RepositoryFolderViewHolder extends BaseViewHolder {

        private final TextView title;
        private final AvatarView thumbnail;
        private Cursor cursor;
        private int cursorPos;
        public String id;
        public String name;
        public String repositoryId;

        RepositoryFolderViewHolder(View row) {
            super(RepositoryFolder);
            title = (TextView) row.findViewById(R.id.cb__folder_title);
            thumbnail = (AvatarView) row.findViewById(R.id.cb__folder_thumbnail);
        }

        @Override
        void bindView(View v, Context ctx, Cursor c, RowTypeListAdapter.AdapterCache jsonCache, ScrollStatus ss, FragmentManager fm, FileManagementService fileService, RestClient client) {
            this.cursor = c;
            // The position is kept like FolderViewHolder's, though no redraw method here uses it.
            this.cursorPos = c.getPosition();
            thumbnail.setAvatar(ctx, R.drawable.folder);

            int nameIndex = c.getColumnIndex("name");
            int idIndex = c.getColumnIndex("id");
            int repositoryIdIndex = c.getColumnIndex("repositoryId");
            this.id = c.getString(idIndex);
            this.name = c.getString(nameIndex);
            this.repositoryId = c.getString(repositoryIdIndex);

            title.setText(name);
        }
    }

    /**
     * Row for a file described by JSON metadata, choosing between the offline copy and the primary
     * version. Every argument of the full bind is kept in fields because bindViewImpl, the
     * thumbnail loaders and onClick read them later.
     */
    class FileViewHolder extends BaseViewHolder implements View.OnClickListener {
        private final Logger LOGGER = LogFactory.getLogger(FileViewHolder.class);
        private final String TAG = FileViewHolder.class.getSimpleName();

        protected final TextView title;
        protected final TextView who;
        protected final TextView dateSize;
        protected final AvatarView thumbnail;
        protected final ImageView badge;
        protected FileManagementService fileService;
        protected Cursor cursor;
        protected int cursorPos;
        protected RowTypeListAdapter.AdapterCache cache;
        protected Context context;
        protected FragmentManager fragmentManager;
        /**
         * Offline state of whichever version is shown; onClick uses it to decide between adding to
         * offline and removing.
         */
        protected OfflineStatus offlineState;
        protected ScrollStatus scrollStatus;
        protected RestClient client;
        protected IdAndVersion fileId;
        protected String fileName;
        protected String fileExtension;

        FileViewHolder(View row) {
            super(FILE);
            title = (TextView) row.findViewById(R.id.cb__title);
            who = (TextView) row.findViewById(R.id.cb__who);
            dateSize = (TextView) row.findViewById(R.id.cb__date_size);
            thumbnail = (AvatarView) row.findViewById(R.id.cb__thumbnail);
            badge = (ImageView) row.findViewById(R.id.cb__update_badge);
            // Clears any image left from the inflated layout before the first bind.
            thumbnail.setImageBitmap(null);
        }

        /**
         * Null until the first bind sets it from the shown file.
         */
        IdAndVersion getIdAndVersion() {
            return fileId;
        }

        @Override
        public String toString() {
            // Throws if called before a bind, because fileId is still null then.
            return fileId.toString() + " " + title.getText().toString();
        }

        @Override
        void bindView(View v, Context ctx, Cursor cursor, RowTypeListAdapter.AdapterCache jsonCache, ScrollStatus ss, FragmentManager fragmentManager, FileManagementService fileService, RestClient client) {
            this.context = ctx;
            this.cursor = cursor;
            this.scrollStatus = ss;
            this.fileService = fileService;
            this.cursorPos = cursor.getPosition();
            this.cache = jsonCache;
            this.fragmentManager = fragmentManager;
            this.client = client;
            bindViewImpl();
        }

        /**
         * Same saved-position redraw as FolderViewHolder: moves to the stored row, binds, and
         * restores the cursor's previous position; a closed cursor is skipped.
         */
        void bindView() {
            if (!cursor.isClosed()) {
                final int oldpos = cursor.getPosition();
                if (oldpos != cursorPos) {
                    cursor.moveToPosition(cursorPos);
                }
                try {
                    bindViewImpl();
                } finally {
                    if (oldpos != cursorPos) {
                        cursor.moveToPosition(oldpos);
                    }
                }
            }
        }

        /**
         * Shows the offline copy when the OfflineMetaData column is non-empty, unless the file
         * service reports that version as NotOffline. Example: offline JSON present and
         * fileService null gives a null pair, so the offline copy is shown; offline JSON present
         * and the service answers NotOffline, so it falls back to MetaData with the OfflineState
         * and OfflineFlags columns.
         */
        protected void bindViewImpl() {
            FileInfo file = null;
            boolean isShowOfflineVersion = false;
            final String offlineJson = cursor.getString(cursor.getColumnIndex("OfflineMetaData"));
            if (offlineJson != null && offlineJson.length() > 0) {
                isShowOfflineVersion = true;
            }
            if (isShowOfflineVersion) {
                final IdAndVersion offlineVersion = new IdAndVersion(cursor.getString(cursor.getColumnIndex("OfflineIdVersion")));
                final Pair<OfflineStatus, Integer> updatedOffline = (fileService == null) ? null : fileService.getOfflineState(offlineVersion);

                if (updatedOffline == null || updatedOffline.first.state != OfflineState.NotOffline) {
                    file = cache.getJsonObject(cursor, "OfflineMetaData", FileInfo.class);
                    this.offlineState = new OfflineStatus(cursor, "OfflineVersionState", "OfflineVersionFlags");
                } else {
                    isShowOfflineVersion = false;
                }
            }
            if (!isShowOfflineVersion) {
                file = cache.getJsonObject(cursor, "MetaData", FileInfo.class);
                this.offlineState = new OfflineStatus(cursor, "OfflineState", "OfflineFlags");
            }
            // Primary version from the row, compared with the shown file's version to decide the
            // update badge below.
            final int primaryVersion = cursor.getInt(cursor.getColumnIndex("Version"));
            this.fileId = file.getIdAndVersion();

            title.setText(file.name);
            fileName = file.name;
            fileExtension = file.fileExtension;
            String ownerName = file.owner.name;
            // With an external repository the owner line becomes the formatted via-external string
            // built from the owner name and the repository name.
            if (file.getExternalRepoName() != null) {
                ownerName = String.format(context.getResources().getString(R.string.cb__list_via_external), ownerName, file.getExternalRepoName());
            }
            who.setText(ownerName);
            dateSize.setText(FormatterUtils.formatMetadataLine(context, file.modifiedDate, file.contentSize, file.fileExtension));

            // The file type chooses the default icon, used when there is no thumbnail rendition or
            // its fetch fails.
            ContentFileType ft = ContentFileType.fromExtensionOrMimeType(file.fileExtension, file.mimeType);
            // A thumbnail is fetched only when the file lists a THUMB120BY90 rendition; otherwise
            // the type icon is shown at once.
            if (file.hasRendition(RenditionType.THUMB120BY90)) {
                try {
                    loadThumbnail(context, file, ft.getResourceDefault(), scrollStatus);
                } catch (RejectedExecutionException | IllegalArgumentException e) {
                    LOGGER.logp(Level.WARNING, TAG, "bindViewImpl", "Could not fetch image.", e);
                    thumbnail.setAvatar(context, ft.getResourceDefault());
                }
            } else {
                thumbnail.setAvatar(context, ft.getResourceDefault());
            }

            // The badge shows only for an offline copy older than the primary version. Example:
            // offline version 2 and primary Version 3 make it visible; on the primary path it
            // stays invisible.
            badge.setVisibility((isShowOfflineVersion && primaryVersion > file.getVersionInt()) ? View.VISIBLE : View.INVISIBLE);
        }


        /**
         * Reads only the local thumbnail cache and never goes to the network; during a fling it
         * clears the image so fast scrolling does no lookups.
         */
        protected void loadCachedThumbnail(Context ctx, FileInfo file, int defaultResourceId, ScrollStatus ss) {
            if (ss.isScrollFling()) {
                thumbnail.setImageBitmap(null);
            } else {
                // The rendition request path is the cache key, the same key loadThumbnail uses, so
                // bitmaps it downloaded are found here.
                RestRequest rr = FileRequests.fileRendition(file.id, file.versionNumber, RenditionType.THUMB120BY90, 0).restRequest;
                DataCache<Bitmap> images = ChatterBoxApp.from(ctx).getThumbnailCache();
                Bitmap bmp = null;
                if (images != null) {
                    bmp = images.fetchLocal(rr.getPath());
                }

                if (bmp != null) {
                    thumbnail.setImageBitmap(bmp);
                } else {
                    thumbnail.setAvatar(context, defaultResourceId);
                }
            }
        }

        /**
         * A null ScrollStatus counts as not flinging; with no RestClient there is no way to
         * download, so the image is cleared.
         */
        protected void loadThumbnail(Context ctx, FileInfo file, int defaultResourceId, ScrollStatus ss) {
            if ((ss != null && ss.isScrollFling()) || client == null) {
                thumbnail.setImageBitmap(null);
            } else {
                RestRequest rr = FileRequests.fileRendition(file.id, file.versionNumber, RenditionType.THUMB120BY90, 0).restRequest;
                DataCache<Bitmap> images = ChatterBoxApp.from(ctx).getThumbnailCache();
                // Returns the cached bitmap or downloads it through the client with the rendition
                // request, caching it under the request path.
                ListenableFuture<Bitmap> f = images.fetch(rr.getPath(), RestDataProviders.bitmapDataProvider(client, rr));
                // ImageSetter shows the default icon until the future completes, and again if it
                // fails.
                ImageSetter.setImageWithDefault(thumbnail, f, rr.getPath(), defaultResourceId, defaultResourceId);
            }
        }

        /**
         * Acts only when the encryption check returns true. A file not kept offline is queued to
         * go offline; any other state opens the remove dialog. Both use the id and state from the
         * last bind.
         */
        @Override
        public void onClick(View v) {
            if (EncryptionInfo.showEncryptionDialogIfNecessary(context, fragmentManager)) {
                if (offlineState.state == OfflineState.NotOffline) {
                    ItemServiceRequests.addFileToOffline(v.getContext(), fileId);
                } else {
                    DialogFragment df = RemoveFileDialogFragment.newInstance(fileId);
                    df.show(fragmentManager, "dialog");
                }
            }
        }

        @Override
        public Intent intentForViewClick(Context ctx) {
            return null;
        }

        public String getTitle() {
            return fileName;
        }

        public String getFileExtension() {
            return fileExtension;
        }
    }

    /**
     * Row for a file in an external repository, filled from plain columns into an
     * ExternalFileItem; it always shows the type icon and fetches no thumbnail.
     */
    class RepositoryFileViewHolder extends FileViewHolder {

        public String repositoryId;
        public String url;

        RepositoryFileViewHolder(View row) {
            super(row);
            // The super constructor sets FILE, so the kind is replaced here.
            this.viewType = RowType.RepositoryFile;
        }

        @Override
        protected void bindViewImpl() {
            ExternalFileItem file = new ExternalFileItem();

            file.id = cursor.getString(cursor.getColumnIndex("id"));
            file.versionId = cursor.getString(cursor.getColumnIndex("versionId"));
            file.name = cursor.getString(cursor.getColumnIndex("name"));
            file.createdBy = cursor.getString(cursor.getColumnIndex("createdBy"));

            Calendar cal = Calendar.getInstance();
            // modifiedDate is stored as epoch milliseconds and turned into a Calendar for the
            // metadata formatter.
            cal.setTimeInMillis(cursor.getLong(cursor.getColumnIndex("modifiedDate")));
            file.modifiedDate = cal;

            file.contentSize = cursor.getLong(cursor.getColumnIndex("contentSize"));
            String mimeType = cursor.getString(cursor.getColumnIndex("mimeType"));
            // The extension is derived from the MIME type, for example application/pdf gives pdf;
            // when the MIME map knows no extension, the raw MIME string is used as the extension.
            file.type = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            if (file.type == null) {
                file.type = mimeType;
            }
            file.mimeType = mimeType;

            this.fileId = new IdAndVersion(file.id, file.versionId, file.mimeType);

            title.setText(file.name);
            fileName = file.name;
            fileExtension = file.type;
            who.setText(file.createdBy);
            dateSize.setText(FormatterUtils.formatMetadataLine(context, file.modifiedDate, file.contentSize, fileExtension));

            ContentFileType ft = ContentFileType.fromExtension(fileExtension);
            thumbnail.setAvatar(context, ft.getResourceDefault());

            // No offline copy is shown for these rows, so the update badge is always hidden.
            badge.setVisibility(View.INVISIBLE);

            // The repository url is kept public for code that opens the tapped row.
            url = cursor.getString(cursor.getColumnIndex("url"));
        }
    }

    /**
     * Row for a server file built from plain columns into a FileInfo; unlike FileViewHolder it
     * shows only a thumbnail already in the local cache.
     */
    class ServerFileViewHolder extends FileViewHolder {

        public String contentHubRepositoryId = null;
        public String externalFileId = null;

        ServerFileViewHolder(View row) {
            super(row);
            this.viewType = RowType.SERVERFILE;
        }

        @Override
        protected void bindViewImpl() {
            final FileInfo file = new FileInfo();

            file.id = cursor.getString(cursor.getColumnIndex("contentDocumentId"));
            // The contentDocumentId column supplies both the file id and externalFileId.
            externalFileId = file.id;

            file.versionNumber = cursor.getString(cursor.getColumnIndex("versionNumber"));
            file.name = cursor.getString(cursor.getColumnIndex("title"));

            UserInfo person = new UserInfo();
            person.name = cursor.getString(cursor.getColumnIndex("ownerName"));
            file.owner = person;

            file.modifiedDate = FormatterUtils.stringToCalendar(cursor.getString(cursor.getColumnIndex("lastModifiedDate")));
            file.contentSize = cursor.getLong(cursor.getColumnIndex("contentSize"));
            // One fileType column fills both fileExtension and fileType.
            file.fileExtension = cursor.getString(cursor.getColumnIndex("fileType"));
            file.fileType = cursor.getString(cursor.getColumnIndex("fileType"));

            this.fileId = file.getIdAndVersion();

            title.setText(file.name);
            fileName = file.name;
            fileExtension = file.fileExtension;

            file.externalDocumentUrl = cursor.getString(cursor.getColumnIndex("externalDocumentUrl"));
            // Repository id and URLs are filled so the FileInfo is complete; only the repository
            // id is kept on the holder.
            file.contentHubRepository = new FileInfo.Repo();
            file.contentHubRepository.id = cursor.getString(cursor.getColumnIndex("externalRepoId"));
            file.repositoryFileUrl = cursor.getString(cursor.getColumnIndex("repositoryFileUrl"));
            contentHubRepositoryId = file.contentHubRepository.id;

            who.setText(file.owner.name);
            dateSize.setText(FormatterUtils.formatMetadataLine(context, file.modifiedDate, file.contentSize, file.fileExtension));

            ContentFileType ft = file.getContentFileTypeFromExtension();
            // Uses the cache-only loader, so binding a server row never starts a download.
            this.loadCachedThumbnail(context, file, ft.getResourceDefault(), scrollStatus);

            badge.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Row with no data of its own; it inflates without a view lookup and binding does nothing.
     */
    class MoreViewHolder extends BaseViewHolder {
        MoreViewHolder() {
            super(MORE);
        }

        @Override
        void bindView(View v, Context ctx, Cursor c, RowTypeListAdapter.AdapterCache jsonCache, ScrollStatus ss, FragmentManager fm, FileManagementService fileService, RestClient client) {
            // nothing
        }
    }

    /**
     * Row for one share entry parsed from MetaData JSON; the ShareBinder is built once from the
     * two text views, the thumbnail target and the second icon, and reused on each bind.
     */
    class ShareEntityViewHolder extends BaseViewHolder {
        private final ShareBinder binder;
        private ShareInfo shareInfo;
        private final DataCache<Bitmap> thumbnails;

        ShareEntityViewHolder(View v) {
            super(SHARE);
            this.thumbnails = ChatterBoxApp.from(v.getContext()).getThumbnailCache();
            this.binder = new ShareBinder(
                    (TextView) v.findViewById(android.R.id.text1),
                    (TextView) v.findViewById(android.R.id.text2),
                    new ImageSetter.ImageViewTargetImpl((ImageView) v.findViewById(R.id.cb__thumbnail)),
                    (ImageView) v.findViewById(android.R.id.icon2)
            );
        }

        @Override
        void bindView(View v, Context ctx, Cursor cursor, RowTypeListAdapter.AdapterCache jsonCache, ScrollStatus ss, FragmentManager fm, FileManagementService fileService, RestClient client) {
            // The parsed share is kept because intentForViewClick builds the row's intent from it,
            // so a click must follow a bind.
            shareInfo = jsonCache.getJsonObject(cursor, "MetaData", ShareInfo.class);
            this.binder.bind(shareInfo, client, thumbnails);
        }

        @Override
        public Intent intentForViewClick(Context ctx) {
            return shareInfo.getViewIntent(ctx, ChatterBoxApp.appProviderFrom(ctx));
        }

    }

    /**
     * Same as ShareEntityViewHolder, but the MetaData JSON is parsed as a LinkShareInfo for a link
     * share.
     */
    class ShareUrlViewHolder extends BaseViewHolder {
        private final ShareBinder binder;
        private LinkShareInfo shareInfo;
        private final DataCache<Bitmap> thumbnails;

        ShareUrlViewHolder(View v) {
            super(SHARE_URL);
            this.thumbnails = ChatterBoxApp.from(v.getContext()).getThumbnailCache();
            this.binder = new ShareBinder(
                    (TextView) v.findViewById(android.R.id.text1),
                    (TextView) v.findViewById(android.R.id.text2),
                    new ImageSetter.ImageViewTargetImpl((ImageView) v.findViewById(R.id.cb__thumbnail)),
                    (ImageView) v.findViewById(android.R.id.icon2)
            );
        }

        @Override
        void bindView(View v, Context ctx, Cursor cursor, RowTypeListAdapter.AdapterCache jsonCache, ScrollStatus ss, FragmentManager fm, FileManagementService fileService, RestClient client) {
            shareInfo = jsonCache.getJsonObject(cursor, "MetaData", LinkShareInfo.class);
            this.binder.bind(shareInfo, client, thumbnails);
        }

        @Override
        public Intent intentForViewClick(Context ctx) {
            return shareInfo.getViewIntent(ctx, ChatterBoxApp.appProviderFrom(ctx));
        }

    }

    /**
     * Row for a queued upload whose state chooses the icon, the progress bar, retry visibility and
     * the status label.
     */
    class UploadItemViewHolder extends BaseViewHolder {
        private final AvatarView thumbnail;
        private final TextView title;
        private final TextView desc;
        private final ImageView state;
        private final ProgressBar progress;
        private final TextView status;
        private final ImageView retry;
        /**
         * The inflated title layout params are kept so a row reused after an in-progress upload
         * can get its normal width back.
         */
        private final ViewGroup.LayoutParams titleParams;
        public UploadState currentState;
        public String serverFileId;
        public String name;

        private final DataCache<Bitmap> thumbnails;

        UploadItemViewHolder(View row) {
            super(UPLOADITEM);
            this.thumbnail = (AvatarView) row.findViewById(R.id.cb__thumbnail);
            this.title = (TextView) row.findViewById(R.id.cb__title);
            this.desc = (TextView) row.findViewById(R.id.cb__who);
            this.state = (ImageView) row.findViewById(R.id.cb__state);
            this.progress = (ProgressBar) row.findViewById(R.id.cb__progress);
            this.status = (TextView) row.findViewById(R.id.cb__date_size);
            this.retry = (ImageView) row.findViewById(R.id.cb__retry);
            this.titleParams = title.getLayoutParams();

            this.thumbnails = ChatterBoxApp.from(row.getContext()).getThumbnailCache();

            // Listeners are set once per holder; each bind changes only the tags, which carry the
            // upload id the listeners act on.
            retry.setOnClickListener(retryListener);
            state.setOnClickListener(cancelListener);
        }

        @Override
        void bindView(View v, Context ctx, Cursor c, RowTypeListAdapter.AdapterCache jsonCache, ScrollStatus ss, FragmentManager fm, FileManagementService fileService, RestClient client) {

            name = c.getString(c.getColumnIndexOrThrow("title"));
            title.setText(name);

            String mimeType = c.getString(c.getColumnIndexOrThrow("mimeType"));
            String file = c.getString(c.getColumnIndexOrThrow("file"));
            long lastMod = c.getLong(c.getColumnIndexOrThrow("lastUpdate"));
            long fileSize = c.getLong(c.getColumnIndexOrThrow("fileSize"));
            // The upload row id is the key for the local thumbnail and the tag of the retry and
            // cancel buttons.
            long uploadId = c.getLong(c.getColumnIndexOrThrow("_id"));

            // Set the thumbnail
            Bitmap thumbnail = thumbnails.fetchLocal("upload://" + uploadId);
            // The thumbnail comes only from the local cache under the upload key; when missing,
            // the icon for the MIME type is shown.
            if (thumbnail != null) {
                this.thumbnail.setImageBitmap(thumbnail);
            } else {
                this.thumbnail.setAvatar(ctx, ContentFileType.fromMimeType(mimeType).getResourceDefault());
            }

            // Set the state
            UploadState s = UploadState.fromDbValue(c.getString(c.getColumnIndexOrThrow("state")));
            // Retry shows only for states that report themselves retryable; GONE removes it from
            // the layout.
            retry.setVisibility(s.isRetryable() ? View.VISIBLE : View.GONE);
            retry.setTag(uploadId);

            state.setImageResource(getStateDrawable(s));
            // While uploading, the state icon is hidden and the progress bar takes its place;
            // cancel stays enabled only for cancelable states.
            state.setVisibility(s == UploadState.InProgress ? View.GONE : View.VISIBLE);
            state.setEnabled(s.isCancelable());
            state.setTag(uploadId);

            progress.setVisibility(s == UploadState.InProgress ? View.VISIBLE : View.GONE);

            status.setText(s.labelResourceId);

            // Size the title view to handle the progress bar
            if (s.equals(UploadState.InProgress)) {
                // While uploading, the title gets a right margin equal to the state drawable's
                // width, the working drawable chosen above, to leave room for the progress bar;
                // other states restore the saved params.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(title.getLayoutParams());
                params.rightMargin = state.getDrawable().getIntrinsicWidth();
                this.title.setLayoutParams(params);
            } else {
                this.title.setLayoutParams(titleParams);
            }

            Calendar when = Calendar.getInstance();
            when.setTimeInMillis(lastMod);
            // The description line shows the last update time, the size and an extension taken
            // from the file name or the MIME type.
            desc.setText(FormatterUtils.formatMetadataLine(ctx, when, fileSize, getExtention(file, mimeType)));

            // The IdAndVersion column is kept as a string with the state for code acting on the
            // tapped row.
            serverFileId = c.getString(c.getColumnIndexOrThrow("IdAndVersion"));

            currentState = s;
        }

        /**
         * A dot must be after the first character and before the last, and the suffix must be at
         * most six characters. Examples: report.final.docx gives docx; photo. and .bashrc fail the
         * dot test; a seven-character suffix fails the length test; those cases use the MIME
         * type's extension.
         */
        private String getExtention(String file, String mimeType) {
            final String ext;
            // Use the part after the last dot if it is short enough, otherwise derive it from the mime type
            int lastDot = file.lastIndexOf('.');
            if (lastDot > 0 && lastDot < (file.length() - 1)) {
                ext = file.substring(lastDot + 1);
                if (ext.length() <= 6) return ext;
            }
            ContentFileType ft = ContentFileType.fromMimeType(mimeType);
            return ft.getFileExtension();
        }

        /**
         * Failed, FileNotFound, Editing and Queued share the cancel drawable; any other state
         * throws, so a new UploadState needs a case here.
         */
        private int getStateDrawable(UploadState s) {
            final int resId;
            switch (s) {
                case Complete:
                    resId = R.drawable.cb__upload_complete;
                    break;
                case InProgress:
                    resId = R.drawable.cb__queue_working;
                    break;
                case Failed:
                case FileNotFound:
                case Editing:
                case Queued:
                    resId = R.drawable.cb__upload_cancel_states;
                    break;
                default:
                    throw new IllegalStateException();
            }
            return resId;
        }

        private final View.OnClickListener retryListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetryUploadClick(v);
            }
        };

        private void onRetryUploadClick(View v) {
            // The tag was set to the upload id as a Long in bindView, so this cast holds only
            // after a bind.
            ItemServiceRequests.retryFileUpload(v.getContext(), (Long) v.getTag());
        }

        private final View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelUploadClick(v);
            }
        };

        /**
         * Opens the cancel dialog with the upload id under _id; the row's context must be a
         * FragmentActivity, or the cast throws.
         */
        private void onCancelUploadClick(View v) {
            CancelUploadDialogFragment.newInstance(Bundles.makeBundle("_id", ((Long) v.getTag()).longValue()))
                    .show(((FragmentActivity) v.getContext()).getSupportFragmentManager(), "dialog");
        }
    }
}
