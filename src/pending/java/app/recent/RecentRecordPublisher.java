/*
 * A Function0 that posts the captured records to the view model's loadState as RecentRecordData,
 * then returns Unit. RecentRecordsCallback creates it with kind 0 or 1 and passes it to
 * fetchObjectInfo.
 */
package app.recent;

import androidx.lifecycle.MutableLiveData;

import com.salesforce.recentRecord.viewmodel.RecentRecordViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Publishes the records as CACHE for kind 0 and as NETWORK for every other kind.
 */
public final class RecentRecordPublisher implements Function0 {
    public final int kind;
    /**
     * Posted unchanged. RecentRecordsCallback creates this publisher only when its list is
     * non-null.
     */
    public final List records;
    public final RecentRecordViewModel viewModel;

    public RecentRecordPublisher(RecentRecordViewModel recentRecordViewModel, List list, int i) {
        this.kind = i;
        this.viewModel = recentRecordViewModel;
        this.records = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableLiveData loadState = this.viewModel.loadState;
                // postValue lets invoke run off the main thread. If several posts arrive before
                // delivery, observers see only the last one.
                loadState.postValue(new RecentRecordData(this.records, LoadSource.CACHE));
                return Unit.INSTANCE;
            }
            default: {
                MutableLiveData loadState = this.viewModel.loadState;
                loadState.postValue(new RecentRecordData(this.records, LoadSource.NETWORK));
                return Unit.INSTANCE;
            }
        }
    }
}
