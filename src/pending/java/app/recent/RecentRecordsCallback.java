/*
 * Handles a list-or-error result for the recent records view model. Both kinds hand a non-null
 * list to fetchObjectInfo with a RecentRecordPublisher tagged with the kind. Kind 0 then always
 * clears the loading flag, while any other kind instead posts a FAILURE RecentRecordData without
 * data when an error is present.
 */
package app.recent;

import com.salesforce.recentRecord.viewmodel.RecentRecordViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecentRecordsCallback implements Function2 {
    public final int kind;
    public final RecentRecordViewModel viewModel;

    public RecentRecordsCallback(RecentRecordViewModel recentRecordViewModel, int i) {
        this.kind = i;
        this.viewModel = recentRecordViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        Throwable th = (Throwable) obj2;
        switch (this.kind) {
            case 0: {
                RecentRecordViewModel recentRecordViewModel = this.viewModel;
                if (list != null) {
                    recentRecordViewModel.getClass();
                    recentRecordViewModel.fetchObjectInfo(list, new RecentRecordPublisher(recentRecordViewModel, list, 0));
                }
                // This runs even for a null list, so loading ends whether or not records arrived.
                recentRecordViewModel.setLoading(false);
                return Unit.INSTANCE;
            }
            default: {
                RecentRecordViewModel recentRecordViewModel = this.viewModel;
                recentRecordViewModel.getClass();
                if (list != null) {
                    recentRecordViewModel.fetchObjectInfo(list, new RecentRecordPublisher(recentRecordViewModel, list, 1));
                }
                // A list and an error can both be present, and then the fetch starts and the
                // failure is posted as well.
                if (th != null) {
                    recentRecordViewModel.loadState.postValue(new RecentRecordData(null, LoadSource.FAILURE));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
