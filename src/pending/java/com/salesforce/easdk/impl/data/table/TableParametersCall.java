/*
 * Zero-argument callable that holds one TableWidgetParameters and a tag, and on invoke forwards
 * the object to the static member of TableWidgetParameters that the tag selects. The tag is final
 * and read on every call, so a given instance always runs the same target and returns its result
 * unchanged.
 */
package com.salesforce.easdk.impl.data.table;

import kotlin.jvm.functions.Function0;

public final class TableParametersCall implements Function0 {
    public final int tag;
    public final TableWidgetParameters query;

    public TableParametersCall(TableWidgetParameters obj, int i) {
        tag = i;
        query = obj;
    }

    @Override
    public final Object invoke() {
        TableWidgetParameters obj = query;
        // Tag 0 calls showColumnTotals, and tags 1 through 22 call _init_$lambda$N with N equal to
        // the tag, e.g. tag 7 calls _init_$lambda$7. Any other tag, including 23 and negatives,
        // calls showColumnTotals$1. A new target needs both a case here and the matching tag
        // passed at construction.
        switch (tag) {
            case 0:
                return TableWidgetParameters.showColumnTotals(obj);
            case 1:
                return TableWidgetParameters._init_$lambda$1(obj);
            case 2:
                return TableWidgetParameters._init_$lambda$2(obj);
            case 3:
                return TableWidgetParameters._init_$lambda$3(obj);
            case 4:
                return TableWidgetParameters._init_$lambda$4(obj);
            case 5:
                return TableWidgetParameters._init_$lambda$5(obj);
            case 6:
                return TableWidgetParameters._init_$lambda$6(obj);
            case 7:
                return TableWidgetParameters._init_$lambda$7(obj);
            case 8:
                return TableWidgetParameters._init_$lambda$8(obj);
            case 9:
                return TableWidgetParameters._init_$lambda$9(obj);
            case 10:
                return TableWidgetParameters._init_$lambda$10(obj);
            case 11:
                return TableWidgetParameters._init_$lambda$11(obj);
            case 12:
                return TableWidgetParameters._init_$lambda$12(obj);
            case 13:
                return TableWidgetParameters._init_$lambda$13(obj);
            case 14:
                return TableWidgetParameters._init_$lambda$14(obj);
            case 15:
                return TableWidgetParameters._init_$lambda$15(obj);
            case 16:
                return TableWidgetParameters._init_$lambda$16(obj);
            case 17:
                return TableWidgetParameters._init_$lambda$17(obj);
            case 18:
                return TableWidgetParameters._init_$lambda$18(obj);
            case 19:
                return TableWidgetParameters._init_$lambda$19(obj);
            case 20:
                return TableWidgetParameters._init_$lambda$20(obj);
            case 21:
                return TableWidgetParameters._init_$lambda$21(obj);
            case 22:
                return TableWidgetParameters._init_$lambda$22(obj);
            default:
                return TableWidgetParameters.showColumnTotals$1(obj);
        }
    }
}
