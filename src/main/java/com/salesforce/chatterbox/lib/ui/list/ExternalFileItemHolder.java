/*
 * Binds one external file row from plain cursor columns (id, versionId, name, createdBy,
 * modifiedDate, contentSize, mimeType, url), where the base file holder reads cached metadata. It
 * fills the shared name, owner, detail and icon views and records the id, version and mime type
 * for later taps. It always hides the offline icon.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.view.View;
import android.webkit.MimeTypeMap;

import com.salesforce.chatterbox.lib.connect.ContentFileType;
import com.salesforce.chatterbox.lib.connect.IdAndVersion;
import com.salesforce.chatterbox.lib.ui.FormatUtils;
import com.salesforce.mocha.data.ExternalFileItem;

import java.util.Calendar;

public final class ExternalFileItemHolder extends FileItemHolder {
    // ->> Specific elements for the ExternalFileItem
    public String url;

    public ExternalFileItemHolder(View view) {
        super(view);
    }

    @Override
    public final void bindCursor() {
        ExternalFileItem externalFileInfo = new ExternalFileItem();
        externalFileInfo.id = cursor.getString(cursor.getColumnIndex("id"));
        externalFileInfo.versionId = cursor.getString(cursor.getColumnIndex("versionId"));
        externalFileInfo.name = cursor.getString(cursor.getColumnIndex("name"));
        externalFileInfo.createdBy = cursor.getString(cursor.getColumnIndex("createdBy"));

        Calendar modifiedDate = Calendar.getInstance();
        // modifiedDate is stored as epoch milliseconds and turned into a Calendar in the default
        // time zone.
        long timeMilli = cursor.getLong(cursor.getColumnIndex("modifiedDate"));
        modifiedDate.setTimeInMillis(timeMilli);
        externalFileInfo.modifiedDate = modifiedDate;

        long size = cursor.getLong(cursor.getColumnIndex("contentSize"));
        externalFileInfo.contentSize = size;

        String mimeType = cursor.getString(cursor.getColumnIndex("mimeType"));
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        // When Android maps the mime type to no extension, the mime type string itself becomes the
        // type, which is then shown in the detail text and used for the icon lookup.
        externalFileInfo.type = extension != null ? extension : mimeType;
        externalFileInfo.mimeType = mimeType;


        fileIdAndVersion = new IdAndVersion(externalFileInfo.id, externalFileInfo.versionId,
                externalFileInfo.mimeType);

        nameView.setText(externalFileInfo.name);
        fileName = externalFileInfo.name;
        fileExtension = externalFileInfo.type;
        ownerView.setText(externalFileInfo.createdBy);
        detailView.setText(FormatUtils.formatDateAndSize(context, externalFileInfo.modifiedDate, externalFileInfo.contentSize, fileExtension));
        ContentFileType fileType = ContentFileType.fromExtensionOrMimeType(fileExtension, mimeType);
        avatarView.setImageResource(fileType.getResourceDefault());

        // INVISIBLE rather than GONE keeps the row layout the same as other file rows that may
        // show the icon.
        offlineIcon.setVisibility(View.INVISIBLE);

        // url is read last and kept in the field; this method does not display it.
        url = cursor.getString(cursor.getColumnIndex("url"));
    }
}
