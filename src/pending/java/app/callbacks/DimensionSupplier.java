/*
 * Supplier that reads one of two dimension resources through its owner's context and returns the
 * value converted from pixels to dp. Kind 0 picks dimension_supplier_size; any other kind,
 * negatives included, picks dimension_supplier_size_2.
 */
package app.callbacks;

import com.salesforce.chatter.R;
import app.runtime.DensityUtils;

import kotlin.jvm.functions.Function0;

public final class DimensionSupplier implements Function0 {
    public final int kind;
    public final PivotTextLayout owner;
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PivotTextLayout instance = this.owner;
                float value = instance.context.getResources().getDimension(R.dimen.dimension_supplier_size);
                return DensityUtils.pxToDp(instance.context, value);
            default:
                PivotTextLayout instance2 = this.owner;
                float value2 = instance2.context.getResources().getDimension(R.dimen.dimension_supplier_size_2);
                return DensityUtils.pxToDp(instance2.context, value2);
        }
    }
    /**
     * The owner's context is read at each invoke, not here, so it must be set by then.
     */
    public DimensionSupplier(PivotTextLayout instance, int kind) {
        this.kind = kind;
        this.owner = instance;
    }
}
