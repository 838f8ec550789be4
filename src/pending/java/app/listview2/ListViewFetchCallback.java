/*
 * Runs one of several Kotlin callbacks for a ListViewSummaryViewModel, chosen by the kind number
 * fixed at construction. Result callbacks post a wrapper holding the fetched data and SUCCESS to
 * the view model's summary. Error callbacks post a wrapper with null data and FAILURE. The
 * recent-list callback starts a summary load for that list. Each call returns Unit, so the object
 * can serve as a Function1.
 */
package app.listview2;

import com.salesforce.listView.data.ListViewData;
import com.salesforce.listView.data.RecentListView;
import com.salesforce.listView.viewmodel.ListViewSummaryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListViewFetchCallback implements Function1 {
    public final int kind;
    public final ListViewSummaryViewModel viewModel;

    public ListViewFetchCallback(ListViewSummaryViewModel listViewSummaryViewModel, int i) {
        this.kind = i;
        this.viewModel = listViewSummaryViewModel;
    }

    // kind selects the callback: even cases handle results, odd cases and the default handle errors
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ListViewData executeRefresh = (ListViewData) obj;
                this.viewModel.summary.postValue(new ListViewSummaryWrapper(executeRefresh, FetchStatus.SUCCESS));
                return Unit.INSTANCE;
            case 1:
                Throwable it = (Throwable) obj;
                ListViewSummaryViewModel listViewSummaryViewModel = this.viewModel;
                // The throwable is dropped, so observers of summary learn only that the fetch
                // failed, with null data.
                listViewSummaryViewModel.summary.postValue(new ListViewSummaryWrapper(null, FetchStatus.FAILURE));
                return Unit.INSTANCE;
            case 2:
                RecentListView recentListView = (RecentListView) obj;
                // Loads only when a recent list exists and has an object type; a null list or null
                // type posts nothing, leaving summary as it was.
                if ((recentListView != null ? recentListView.getSObjectType() : null) != null) {
                    this.viewModel.loadSummaryForList(recentListView.getId(), recentListView.getSObjectType());
                }
                return Unit.INSTANCE;
            case 3:
                Throwable it2 = (Throwable) obj;
                ListViewSummaryViewModel listViewSummaryViewModel2 = this.viewModel;
                listViewSummaryViewModel2.summary.postValue(new ListViewSummaryWrapper(null, FetchStatus.FAILURE));
                return Unit.INSTANCE;
            case 4:
                ListViewData it3 = (ListViewData) obj;
                this.viewModel.summary.postValue(new ListViewSummaryWrapper(it3, FetchStatus.SUCCESS));
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 4 is handled here as an error, so the argument must be a
                // Throwable or the cast throws.
                Throwable it4 = (Throwable) obj;
                ListViewSummaryViewModel listViewSummaryViewModel3 = this.viewModel;
                listViewSummaryViewModel3.summary.postValue(new ListViewSummaryWrapper(null, FetchStatus.FAILURE));
                return Unit.INSTANCE;
        }
    }
}
