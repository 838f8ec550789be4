/*
 * Observer callback that refreshes a MediatorLiveData with the view model's isAllEmpty flag when
 * recents, favorites or collections state changes. The section index records which source this
 * instance was registered for, but all branches do the same work.
 */
package app.home2;

import androidx.lifecycle.MediatorLiveData;

import com.salesforce.easdk.impl.ui.home.vm.AnalyticsHomeVMImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * When one of the sources changes, updates the overall {@link MediatorLiveData} state
 * from the view model.
 */
public final class HomeLiveDataUpdater implements Function1 {
    public final int sectionUpdated;
    public final MediatorLiveData liveData;
    public final AnalyticsHomeVMImpl vm;

    public HomeLiveDataUpdater(MediatorLiveData liveData, AnalyticsHomeVMImpl vm, int sectionUpdated) {
        this.sectionUpdated = sectionUpdated;
        this.liveData = liveData;
        this.vm = vm;
    }

    @Override
    public final Object invoke(Object state) {
        int sectionUpdated = this.sectionUpdated;
        switch (sectionUpdated) {
            case 0:
                {
                    // The flag is recomputed from the view model rather than taken from the
                    // emitted state, so it reflects all three sections at once.
                    Boolean value = vm.isAllEmpty();
                    // LiveData requires setValue on the main thread.
                    liveData.setValue(value);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Boolean value = vm.isAllEmpty();
                    liveData.setValue(value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean value = vm.isAllEmpty();
                    liveData.setValue(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
