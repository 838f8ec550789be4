/*
 * Supplies column lists from a RootExplorerStep, chosen by kind. Kind 0 returns the date columns
 * of the explorer flow's column map definition as they are stored. Any other kind builds a new
 * list holding one WaveValue per entry of getColumnList(), named after that column. Each invoke
 * reads the owner's state at call time, so the results reflect changes made between calls.
 */
package com.salesforce.easdk.impl.ui.lens.chartbuilding;

import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeStep;
import com.salesforce.easdk.impl.data.ExplorerColumnMapDefinition;
import com.salesforce.easdk.impl.ui.data.WaveValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ColumnsSupplier implements Function0 {
    public final int kind;
    public final RootExplorerStep owner;

    public ColumnsSupplier(RootExplorerStep owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return owner.explorerFlowData.getColumnMapDefinition().mAvailableColumns.mDateColumns;
            }
            default: {
                List list = owner.getColumnList();
                // collectionSizeOrDefault returns the list's size, because a List is a Collection,
                // so the fallback of 10 is not used here.
                ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    // Every element must be an AvailableColumnData, or the cast throws
                    // ClassCastException.
                    JSInsightsRuntimeStep.AvailableColumnData it = (JSInsightsRuntimeStep.AvailableColumnData) iterator.next();
                    destination.add(new WaveValue(it.mName));
                }
                return destination;
            }
        }
    }
}
