/*
 * Binds a repository folder row straight from the cursor's id and name columns and shows the fixed
 * folder icon; it reads no cached metadata. The folder id is kept in folderId. The holder adds no
 * intent or string form of its own.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.salesforce.android.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.offline.FileService;
import com.salesforce.chatterbox.lib.ui.DelegatingScrollListener;
import com.salesforce.chatterbox.lib.view.AvatarView;
import com.salesforce.msdkabstraction.interfaces.RestClient;

public final class RepositoryFolderHolder extends ListItemHolder {
    public final TextView nameView;
    public final AvatarView avatarView;
    public String folderId;

    public RepositoryFolderHolder(View view) {
    	super(ListItemType.RepositoryFolder);
        this.nameView = (TextView) view.findViewById(R.id.text_list_item);
        this.avatarView = (AvatarView) view.findViewById(R.id.thumb_list_item);
    }

    @Override
	public final void bindView(Context context, Cursor cursor, CursorValueCache metaDataReader,
                         DelegatingScrollListener state,
                         FragmentManager supportFragmentManager,
                         FileService fileService, RestClient restClient) {

		this.avatarView.setImageResource(R.drawable.ic_files_folder_36);

        // Column indexes are looked up on each bind, and getColumnIndex returns -1 for a column
        // the cursor lacks.
        final int nameColumn = cursor.getColumnIndex("name");
        final int idColumn = cursor.getColumnIndex("id");
        final int repoIdColumn = cursor.getColumnIndex("repositoryId");

        folderId = cursor.getString(idColumn);
        String name = cursor.getString(nameColumn);

        nameView.setText(name);
	}
}
