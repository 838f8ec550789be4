package resolve;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatterbox.lib.ui.ChatterboxActivity;
import com.salesforce.chatterbox.lib.ui.detail.FileIntentHelper;
import com.salesforce.chatterbox.lib.ui.list.FileListFragment;
import com.salesforce.mocha.data.Repository;

import io.reactivex.functions.Consumer;

/**
 * Ends the opening of a file of an external repository from the file list: once the file is
 * resolved to an org file reference ({key, name, resolved} from ResolveFileCallable), its detail
 * screen opens, for that reference when one was made and else for the repository's file.
 */
public final class ResolveCallback implements Consumer<Object> {
    public final FileListFragment fragment;
    public final Repository repository;
    public final String thumbnailUrl;
    public final String fileId;

    public ResolveCallback(FileListFragment fragment, Repository repository, String thumbnailUrl, String fileId) {
        this.fragment = fragment;
        this.repository = repository;
        this.thumbnailUrl = thumbnailUrl;
        this.fileId = fileId;
    }

    @Override
    public void accept(Object result) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        String id = fileId;
        String name = null;
        boolean resolved = false;
        if (result instanceof String[] && ((String[]) result).length >= 3) {
            String[] resolution = (String[]) result;
            resolved = Boolean.parseBoolean(resolution[2]);
            if (resolved) {
                id = resolution[0];
            }
            name = resolution[1];
        }
        Intent intent = FileIntentHelper.createDetailIntent(activity, id, null, null, "FileListFragment", name, !resolved);
        if (repository != null) {
            intent.putExtra("repositoryId", repository.id);
        }
        ChatterboxActivity.copyBrandingExtras(intent, activity.getIntent().getExtras());
        fragment.startActivity(intent);
    }
}
