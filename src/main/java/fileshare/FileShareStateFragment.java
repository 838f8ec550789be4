/*
 * Retained fragment that owns the search adapter and starts the share-state fetch in onCreate,
 * using its "sfdc_id" and "version" arguments. Because the instance is retained, onCreate is not
 * run again on rotation and the fetch is not repeated.
 */
package fileshare;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.log.AppLogger;

/** A retained fragment responsible for fetching the share state & providing it to FileShareFragment. */
public class FileShareStateFragment extends Fragment {
    public ShareSearchAdapter adapter;
    public FetchShareInfoTask fetchTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppLogger.logDebug("FileShareStateFragment.onCreate sis=" + savedInstanceState);
        super.onCreate(savedInstanceState);
        setRetainInstance(true); // persist across rotations
        adapter = new ShareSearchAdapter(getActivity());
        fetchTask = new FetchShareInfoTask(this);
        Bundle args = getArguments();
        if (args != null) {
            fetchTask.execute(args.getString("sfdc_id"), args.getString("version"));
        }
    }

    @Override
    public void onDestroy() {
        // Passing false lets a running fetch continue until its next isCancelled check between
        // pages.
        fetchTask.cancel(false);
        super.onDestroy();
    }
}
