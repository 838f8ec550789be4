/*
 * Maps five DateFilterOperator constants to case numbers for a positional switch: Between 1,
 * Lesser 2, Greater 3, IsNull 4, IsNotNull 5. The array has one slot per operator, and any other
 * operator keeps 0.
 */
package app.ui.date;

import com.salesforce.easdk.impl.ui.data.DateFilterOperator;

public abstract class DateFilterOperatorSwitchMap {
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$ui$data$DateFilterOperator;

    static {
        int[] ordinals = new int[DateFilterOperator.values().length];
        // Each line has its own try, so an operator that no longer exists throws NoSuchFieldError
        // only for itself and leaves its slot at 0.
        try {
            ordinals[DateFilterOperator.Between.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DateFilterOperator.Lesser.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DateFilterOperator.Greater.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DateFilterOperator.IsNull.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DateFilterOperator.IsNotNull.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$easdk$impl$ui$data$DateFilterOperator = ordinals;
    }
}
