/*
 * Fills a file row from the current cursor row. bindCursor copies the cursor's columns into a
 * FileInfo and keeps the id, repository id, name, extension and id-with-version on the holder. It
 * then writes the name, the owner and a formatted date, size and extension line into the inherited
 * views. The thumbnail comes only from the app's thumbnail cache, keyed by a rendition request's
 * path.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.graphics.Bitmap;
import android.view.View;

import com.salesforce.androidsdk.caching.DataCache;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.connect.ContentFileType;
import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.chatterbox.lib.connect.FileRequests;
import com.salesforce.chatterbox.lib.connect.RenditionType;
import com.salesforce.chatterbox.lib.connect.UserInfo;
import com.salesforce.chatterbox.lib.ui.FormatUtils;

import app.rest.RestRequestWrapper;

public final class FileItemHolder2 extends FileItemHolder
{
    /**
     * Document id of the row last bound, taken from the contentDocumentId column and overwritten
     * by each bindCursor call.
     */
    public String fileId;
    /**
     * Repository id copied from the externalRepoId column on each bind.
     */
    public String repoId;


    public FileItemHolder2(View v)
    {
        super(v);
    }

    @Override
    public final void
    bindCursor()
    {
        FileInfo fileInfo = new FileInfo();
        fileId = fileInfo.id = cursor.getString(cursor.getColumnIndex("contentDocumentId"));
        fileInfo.versionNumber = cursor.getString(cursor.getColumnIndex("versionNumber"));
        fileInfo.name = cursor.getString(cursor.getColumnIndex("title"));
        UserInfo userInfo = new UserInfo();
        userInfo.name = cursor.getString(cursor.getColumnIndex("ownerName"));
        fileInfo.owner = userInfo;
        fileInfo.modifiedDate = FormatUtils.parseIsoDate(cursor.getString(cursor.getColumnIndex("lastModifiedDate")));
        fileInfo.contentSize = cursor.getLong(cursor.getColumnIndex("contentSize"));
        // The extension and the type both come from the same fileType column, so they hold the
        // same string.
        fileInfo.fileExtension = cursor.getString(cursor.getColumnIndex("fileType"));
        fileInfo.fileType = cursor.getString(cursor.getColumnIndex("fileType"));
        fileIdAndVersion = fileInfo.getIdAndVersion();
        nameView.setText(fileInfo.name);
        fileName = fileInfo.name;
        fileExtension = fileInfo.fileExtension;
        fileInfo.externalDocumentUrl = cursor.getString(cursor.getColumnIndex("externalDocumentUrl"));
        FileInfo.Repo repo = fileInfo.contentHubRepository = new FileInfo.Repo();
        repo.id = cursor.getString(cursor.getColumnIndex("externalRepoId"));
        fileInfo.repositoryFileUrl = cursor.getString(cursor.getColumnIndex("repositoryFileUrl"));
        repoId = fileInfo.contentHubRepository.id;
        String name = fileInfo.owner.name;
        ownerView.setText(name);

        String df = FormatUtils.formatDateAndSize(context, fileInfo.modifiedDate, fileInfo.contentSize, fileInfo.fileExtension);
        detailView.setText(df);


        ContentFileType fileType = fileInfo.getContentFileTypeFromExtension();
        int defaultRes = fileType.getResourceDefault();
        // While the list flings (scroll state 2) no images are loaded: the avatar is cleared
        // instead of getting a default icon.
        boolean omitImages  = listState.scrollState == 2;
        Bitmap bmap = null;

        if (omitImages)
        {
            avatarView.setImageBitmap(null);
        }
        else
        {
            // The request is only built for its path, which serves as the thumbnail cache key.
            // Nothing is sent from here, so a cache miss falls back to the file type's default
            // icon.
            RestRequestWrapper request = FileRequests.fileRendition(fileInfo.id, fileInfo.versionNumber, RenditionType.THUMB120BY90, 0);
            ChatterBoxApp app = ChatterBoxApp.getInstance(context);
            // Without an app instance there is no cache to ask, so the default icon is shown.
            if (app == null)
            {
                avatarView.setImageResource(defaultRes); // default
            }
            else
            {
                DataCache cache =  app.getThumbnailCache();
                // A null cache counts as a miss: bmap stays null and the default icon is used
                // below.
                if (cache != null)
                    bmap = (Bitmap) cache.fetchLocal(request.getPath());
                if (bmap != null)
                {
                    avatarView.setImageBitmap(bmap);
                }
                else
                {
                    avatarView.setImageResource(defaultRes); // default
                }
            }
        }
        // The offline indicator is hidden for every row this holder binds, whichever image branch
        // ran.
        offlineIcon.setVisibility(View.INVISIBLE);

    }
}
