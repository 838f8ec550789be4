/*
 * Deferred getter that returns one view from the measure section of the filter bottom sheet
 * binding, chosen by an index fixed at construction.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import kotlin.jvm.functions.Function0;

public final class GlobalFilterViewGetter implements Function0 {
    public final int index;

    public final FilterViewBinding host;

    public GlobalFilterViewGetter(FilterViewBinding filterViewBinding, int i) {
        this.index = i;
        this.host = filterViewBinding;
    }

    @Override
    public final Object invoke() {
        // 0 to 2 pick the upper section's first, second and third views and 3 the middle view; in
        // the lower section 4 gives the second, 5 the third and 6 the first view, and any other
        // index, negatives included, returns the fourth.
        switch (this.index) {
            case 0:
                return this.host.tcrmBottomSheetMeasure.upperSection.firstView;
            case 1:
                return this.host.tcrmBottomSheetMeasure.upperSection.secondView;
            case 2:
                return this.host.tcrmBottomSheetMeasure.upperSection.thirdView;
            case 3:
                return this.host.tcrmBottomSheetMeasure.middleView;
            case 4:
                return this.host.tcrmBottomSheetMeasure.lowerSection.secondView;
            case 5:
                return this.host.tcrmBottomSheetMeasure.lowerSection.thirdView;
            case 6:
                return this.host.tcrmBottomSheetMeasure.lowerSection.firstView;
            default:
                return this.host.tcrmBottomSheetMeasure.lowerSection.fourthView;
        }
    }
}
