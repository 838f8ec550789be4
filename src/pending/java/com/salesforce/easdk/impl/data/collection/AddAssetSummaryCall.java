/*
 * Zero-argument callable that, on invoke, passes its stored AddAssetToCollectionSummary to one of
 * two static grouped functions, chosen by the kind given at construction.
 */
package com.salesforce.easdk.impl.data.collection;

import kotlin.jvm.functions.Function0;

public final class AddAssetSummaryCall implements Function0 {
    public final int kind;
    public final AddAssetToCollectionSummary summary;

    public AddAssetSummaryCall(AddAssetToCollectionSummary summary, int i) {
        kind = i;
        this.summary = summary;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs grouped$1, and every other value, including negatives, runs grouped$2.
        switch (kind) {
            case 0: {
                AddAssetToCollectionSummary obj = summary;
                return AddAssetToCollectionSummary.grouped$1(obj);
            }
            default: {
                AddAssetToCollectionSummary obj = summary;
                return AddAssetToCollectionSummary.grouped$2(obj);
            }
        }
    }
}
