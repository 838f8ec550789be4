/*
 * Filter behind the share search. On the Filter's worker thread, performFiltering submits a user
 * search and a group search to the shared executor, waits for both, merges and sorts the results
 * by name, and caches them per query text. publishResults then replaces the adapter's contents on
 * the UI thread. Results come in three forms: null (no query or no client) only clears the list,
 * count -1 with null values marks a failure and also shows a toast, and anything else fills the
 * list.
 */
package fileshare;

import com.salesforce.chatter.R;
import app.search.SearchCallable;

import android.widget.Filter;
import android.widget.Toast;

import app.log.AppLogger;

import com.salesforce.chatterbox.lib.connect.EntityInfo;
import com.salesforce.chatterbox.lib.connect.EntityWithPhotoInfo;
import com.salesforce.util.NetworkUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ShareSearchFilter extends Filter {
    // Cache of search results per query.
    public final ConcurrentHashMap<CharSequence, FilterResults> searchCache = new ConcurrentHashMap<>();
    public final ShareSearchAdapter adapter;

    public ShareSearchFilter(ShareSearchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        // Assumes every result is an EntityWithPhotoInfo and uses its name as the text for the
        // chosen item.
        return ((EntityWithPhotoInfo) resultValue).name;
    }

    /** Where the work happens! */
    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        FilterResults results;
            // The fragment passes a null constraint for text shorter than two characters.
            if (constraint == null || adapter.restClient == null) {
            results = null;
        } else {
            String query = constraint.toString();
            FilterResults cached = searchCache.get(query);
            // On a cache hit no request is sent, even if shares have changed since.
            if (cached != null) {
                results = cached;
            } else {
                try {
                    ArrayList<Callable<?>> searches = buildSearchTasks(constraint.toString());
                    List<Future<?>> searchRequests = new ArrayList<>();
                    for (Callable<?> task : searches) {
                        // All tasks are submitted before any result is awaited, so the searches
                        // overlap.
                        Future<?> request = ShareSearchAdapter.SEARCH_EXECUTOR.submit(task);
                        searchRequests.add(request);
                    }
                    List<EntityWithPhotoInfo> resultValue = new ArrayList<>(); // preserve duplicates
                    for (Future<?> req : searchRequests) {
                        // get blocks in submission order, user results before group results; the
                        // sort below decides the final order.
                        resultValue.addAll((Collection<EntityWithPhotoInfo>) req.get());
                    }
                    Collections.sort(resultValue, new EntityInfo.NameComparitor());
                    results = new FilterResults();
                    results.count = resultValue.size();
                    results.values = resultValue;
                    // Only successful results are cached, so a failed query is sent again the next
                    // time it is typed.
                    searchCache.put(query, results);
                    AppLogger.logDebug("returning " + results.count + " results from search for " + constraint);
                } catch (InterruptedException e) {
                    AppLogger.logWarningWithCause("user search failed ", e);
                    // Restores the interrupt flag. The empty results have null values and count 0,
                    // so the list clears without a toast.
                    Thread.currentThread().interrupt();
                    results = new FilterResults();
                } catch (ExecutionException e) {
                    AppLogger.logWarningWithCause("user search failed ", e);
                    results = new FilterResults();
                    // The count -1 is the failure marker that publishResults checks before showing
                    // its toast.
                    results.count = -1;
                }
            }
        }
        return results;
    }

    /**
     * Builds the user and group searches for the given prefix.
     *
     * @return the searches to run.
     */
    public final ArrayList<Callable<?>> buildSearchTasks(String prefix) {
        ArrayList<Callable<?>> searches = new ArrayList<>();
        // Both searches get the same prefix and flags; the first uses the base SearchCallable and
        // the second the group subclass.
        searches.add(new SearchCallable(adapter.restClient, prefix, false, 1));
        searches.add(new GroupSearchTask(adapter.restClient, prefix, false, 1));
        return searches;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults fr) {
        // The adapter is always cleared first, so null results leave an empty list.
        adapter.clear();
        if (fr != null && fr.values != null) {
            adapter.addAll((List) fr.values);
        }
        // The toast is shown only for the failure marker; cancelled or interrupted searches show
        // nothing.
        if (fr != null && fr.values == null && fr.count == -1) {
            NetworkUtils.showResToast(adapter.getContext(), R.string.share_search_filter_res_toast, Toast.LENGTH_LONG);
        }
    }
}
