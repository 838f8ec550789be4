/*
 * Builds two switch lookup tables during static initialization. One maps DateFilterOperator
 * ordinals to 1 to 5, and the other maps CalendarType ordinals to 1 or 2. Unlisted constants keep
 * 0. Each slot is guarded against NoSuchFieldError, so a constant absent at runtime leaves only
 * its own slot empty.
 */
package date.selector;

import com.salesforce.easdk.impl.ui.data.DateFilterOperator;
import com.salesforce.easdk.impl.ui.date.CalendarType;

public abstract class DateEnumSwitchMaps {
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$ui$data$DateFilterOperator;
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$ui$date$CalendarType;

    static {
        // Filled in a local array and stored in the final field only after all five slots are set.
        int[] operators = new int[DateFilterOperator.values().length];
        try {
            operators[DateFilterOperator.Between.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            operators[DateFilterOperator.Greater.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            operators[DateFilterOperator.Lesser.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            operators[DateFilterOperator.IsNull.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            operators[DateFilterOperator.IsNotNull.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$salesforce$easdk$impl$ui$data$DateFilterOperator = operators;
        // For example, CALENDAR maps to 1 and FISCAL to 2, whatever their ordinals are.
        int[] calendarTypes = new int[CalendarType.values().length];
        try {
            calendarTypes[CalendarType.CALENDAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            calendarTypes[CalendarType.FISCAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$salesforce$easdk$impl$ui$date$CalendarType = calendarTypes;
    }
}
