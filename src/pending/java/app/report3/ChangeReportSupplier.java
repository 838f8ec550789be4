/*
 * Lazily builds ChangeReportParams from three values of the plugin's API object when invoked. Both
 * branches build the same params; only variant 0 first reads
 * ChangeReportViewModel.SUPPORTED_LOCALES.
 */
package app.report3;

import app.plugin.base.PluginBase;

import com.salesforce.report.viewmodel.ChangeReportViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;

import report.data.ChangeReportParams;

public final class ChangeReportSupplier implements Function0 {
    public final int variant;
    public final PluginBase source;

    public ChangeReportSupplier(PluginBase source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        PluginBase source = this.source;
        switch (variant) {
            case 0:
                {
                    // reading the field makes sure ChangeReportViewModel is initialised
                    List supportedLocales = ChangeReportViewModel.SUPPORTED_LOCALES;
                    // getApi() is called once per argument, and each invoke returns a fresh params
                    // object rather than a cached one.
                    return new ChangeReportParams(source.getApi().c, source.getApi().b, source.getApi().g);
                }
            default:
                return new ChangeReportParams(source.getApi().c, source.getApi().b, source.getApi().g);
        }
    }
}
