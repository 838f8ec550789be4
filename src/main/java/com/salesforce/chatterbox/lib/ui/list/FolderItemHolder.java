/*
 * Binds a folder row. Every folder shows the same folder icon, and its id and name come from the
 * folder metadata cached in the cursor's MetaData column. The cursor and reader are kept in
 * fields, and the id is left in folderId for code that handles the row later. The row's string
 * form is its displayed name.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import com.salesforce.android.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.connect.FolderInfo;
import com.salesforce.chatterbox.lib.offline.FileService;
import com.salesforce.chatterbox.lib.ui.DelegatingScrollListener;
import com.salesforce.chatterbox.lib.view.AvatarView;
import com.salesforce.msdkabstraction.interfaces.RestClient;

public final class FolderItemHolder extends ListItemHolder {
	public String folderId;

    public CursorValueCache metaDataReader;
	public Cursor cursor;

    public final TextView nameView;
    public final AvatarView avatarView;

    public FolderItemHolder(View view) {
    	super(ListItemType.FOLDER);
        this.nameView = (TextView) view.findViewById(R.id.text_list_item);
        this.avatarView = (AvatarView) view.findViewById(R.id.thumb_list_item);
    }

	@Override
	public final void bindView(Context context, Cursor cursor, CursorValueCache metaDataReader,
                         DelegatingScrollListener state,
                         FragmentManager supportFragmentManager,
                         FileService fileService,
                         RestClient restClient) {
		this.cursor = cursor;
        this.metaDataReader = metaDataReader;

		// The icon is set before the metadata read, so the row already shows the folder icon even
		// if the read throws.
		avatarView.setImageResource(R.drawable.ic_files_folder_36);

        FolderInfo fileInfo = (FolderInfo) metaDataReader.readCachedValue(cursor, "MetaData", FolderInfo.class);
        folderId = fileInfo.id;
		nameView.setText(fileInfo.name);
	}

    @Override
    public final Intent createIntent(FragmentActivity host) {
        // Folder rows build no intent here, the same as the base holder's default.
        return null;
    }

	@Override
	public final String toString() {
		return nameView.getText().toString();
	}
}
