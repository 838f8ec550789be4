/*
 * Maps the five JSRuntimeDateTimeGrain constants to case numbers for a positional switch, from DAY
 * as 1 up to YEAR as 5. The array is sized to the enum's full length, so any grain not listed here
 * keeps slot value 0.
 */
package app.ui.date;

import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateTimeGrain;

public abstract class DateTimeGrainSwitchMap {
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$bridge$runtime$runtime2$date$JSRuntimeDateTimeGrain;

    static {
        // Each assignment is wrapped in its own try, so a grain removed from the runtime leaves
        // its slot at 0 without stopping the rest.
        int[] ordinals = new int[JSRuntimeDateTimeGrain.values().length];
        try {
            ordinals[JSRuntimeDateTimeGrain.DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JSRuntimeDateTimeGrain.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JSRuntimeDateTimeGrain.MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JSRuntimeDateTimeGrain.QUARTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JSRuntimeDateTimeGrain.YEAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$easdk$impl$bridge$runtime$runtime2$date$JSRuntimeDateTimeGrain = ordinals;
    }
}
