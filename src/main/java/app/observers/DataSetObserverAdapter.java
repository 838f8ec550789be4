package app.observers;

import android.database.DataSetObserver;
import android.view.View;

import com.salesforce.chatterbox.lib.ActivityEvent;
import com.salesforce.chatterbox.lib.ActivityEventsNotifier;

import fileshare.FileShareFragment;

/**
 * Observer of an adapter's data set; kind selects the handler on the target (2 is
 * FileShareFragment's observer of the share search adapter).
 */
public final class DataSetObserverAdapter extends DataSetObserver {
    public final int kind;

    public final Object target;

    public DataSetObserverAdapter(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 2: {
                // New results show the list again in place of the empty view and are announced,
                // as the share screen's adapter watcher in chatterbox.lib.ui.share does; the list
                // takes the search adapter back where a search began with clearList, as onResume does.
                FileShareFragment fragment = (FileShareFragment) target;
                if (fragment.adapter == null) {
                    fragment.setAdapter(fragment.stateFragment.adapter);
                }
                fragment.listView.setVisibility(View.VISIBLE);
                fragment.emptyView.setVisibility(View.GONE);
                ActivityEventsNotifier.instance.notifyObservers(ActivityEvent.SearchAndShareLoadedDataChanged,
                        "FileShareFragment.adapterWatcher.onChanged", fragment.getActivity().hashCode());
                return;
            }
            default:
                return;
        }
    }
}
