/*
 * Packages a TableauRuntimeImpl and a fixed index as a Kotlin no-argument function, so one of the
 * runtime's delegate initializers can be passed as a Function0 and run later.
 */
package com.salesforce.tesdk.runtime;

import kotlin.jvm.functions.Function0;

/* Calls one of the runtime's static helpers, chosen by index. */
public final class TableauRuntimeCall implements Function0 {
    public final int index;
    public final TableauRuntimeImpl runtime;

    public TableauRuntimeCall(TableauRuntimeImpl tableauRuntimeImpl, int index) {
        this.index = index;
        this.runtime = tableauRuntimeImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.index;
        TableauRuntimeImpl tableauRuntimeImpl = this.runtime;
        // Index 0 builds the mobile export, 1 creates the metrics utilities, and 2 runs the
        // metricUtils delegate lambda. Every other value, such as 3 or -1, falls to the default
        // and runs the import-resolver lambda.
        switch (index) {
            case 0:
                return TableauRuntimeImpl.lazyMobileExport_delegate$lambda$0(tableauRuntimeImpl);
            case 1:
                return TableauRuntimeImpl.createMetricsUtils(tableauRuntimeImpl);
            case 2:
                return TableauRuntimeImpl.metricUtils_delegate$lambda$4$lambda$3$lambda$2$lambda$1$lambda$0(tableauRuntimeImpl);
            default:
                return TableauRuntimeImpl.lazyImportResolvers_delegate$lambda$11$lambda$10$lambda$9$lambda$8$lambda$7$lambda$6$lambda$5(tableauRuntimeImpl);
        }
    }
}
