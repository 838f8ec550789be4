package resolve;

import com.salesforce.chatter.R;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.salesforce.chatterbox.lib.ui.ChatterboxActivity;
import com.salesforce.chatterbox.lib.ui.list.FileListFragment;
import com.salesforce.mocha.data.Repository;
import com.salesforce.util.NetworkUtils;

import io.reactivex.functions.Consumer;

/**
 * Ends the opening of a file of an external repository from the file list: once the file is
 * resolved ({key, name, resolved} from ResolveFileCallable) and its open intent is built from
 * them, the detail screen (or the external app) opens, with the repository the detail reads.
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
        // The open task (FileOpenIntentCallable, run through CallbackDispatcher kind 13) gives an
        // empty intent when the file's metadata can't be had, as ListActionCallback shows.
        Intent intent = (Intent) result;
        if (intent.getData() == null && intent.getExtras() == null) {
            NetworkUtils.showResToast(activity, R.string.callback_dispatcher_res_toast, 1);
            return;
        }
        if (repository != null) {
            intent.putExtra("repositoryId", repository.id);
        }
        ChatterboxActivity.copyBrandingExtras(intent, activity.getIntent().getExtras());
        fragment.startActivity(intent);
    }
}
