/*
 * Callback taking a (result, error) pair and turning it into a ReportSummaryDataWrapper posted on
 * the view model's summary LiveData. Variant 0 tags a fetched report as NETWORK, and variant 2 or
 * higher tags it as CACHE. Variant 1 receives a String and hands it to loadReport. Every failure
 * path posts a wrapper with null data and FAILURE.
 */
package app.report3;

import androidx.lifecycle.MutableLiveData;

import com.salesforce.report.models.NativeReport;
import com.salesforce.report.viewmodel.ReportSummaryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReportSummaryCallback implements Function2 {
    public final int variant;
    public final ReportSummaryViewModel viewModel;

    public ReportSummaryCallback(ReportSummaryViewModel reportSummaryViewModel, int i) {
        this.variant = i;
        this.viewModel = reportSummaryViewModel;
    }

    @Override
    public final Object invoke(Object result, Object error) {
        switch (this.variant) {
            case 0:
                NativeReport nativeReport = (NativeReport) result;
                Throwable th = (Throwable) error;
                MutableLiveData liveDataValue = this.viewModel.summary;
                // Data and error are checked independently. If both are non-null two values are
                // posted, and because postValue keeps only the latest pending value, observers may
                // see only FAILURE. If both are null nothing is posted.
                if (nativeReport != null) {
                    liveDataValue.postValue(new ReportSummaryDataWrapper(new ReportSummaryData(nativeReport), ReportLoadSource.NETWORK));
                }
                if (th != null) {
                    liveDataValue.postValue(new ReportSummaryDataWrapper(null, ReportLoadSource.FAILURE));
                }
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) result;
                Throwable th2 = (Throwable) error;
                ReportSummaryViewModel reportSummaryViewModel = this.viewModel;
                // The error argument is ignored here; only a null string counts as failure.
                if (str2 != null) {
                    reportSummaryViewModel.loadReport(str2);
                } else {
                    reportSummaryViewModel.summary.postValue(new ReportSummaryDataWrapper(null, ReportLoadSource.FAILURE));
                }
                return Unit.INSTANCE;
            default:
                NativeReport nativeReport2 = (NativeReport) result;
                Throwable th3 = (Throwable) error;
                ReportSummaryViewModel reportSummaryViewModel2 = this.viewModel;
                if (nativeReport2 != null) {
                    reportSummaryViewModel2.summary.postValue(new ReportSummaryDataWrapper(new ReportSummaryData(nativeReport2), ReportLoadSource.CACHE));
                }
                if (th3 != null) {
                    reportSummaryViewModel2.summary.postValue(new ReportSummaryDataWrapper(null, ReportLoadSource.FAILURE));
                }
                return Unit.INSTANCE;
        }
    }
}
