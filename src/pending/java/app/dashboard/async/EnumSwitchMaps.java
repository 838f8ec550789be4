/*
 * Builds, once at class load, two tables from enum ordinals to small case numbers for switch
 * statements. One covers PageCaseTypes (five constants, numbered 1 to 5) and one covers
 * FilterClearType (three constants, numbered 1 to 3). An ordinal not listed keeps 0, which matches
 * no case. Each store is guarded by its own catch, so a constant missing at runtime leaves only
 * its own slot at 0 and does not stop the others.
 */
package app.dashboard.async;

import filter.FilterClearType;
import link.PageCaseTypes;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$link$PageCaseTypes;
    public static final int[] $SwitchMap$filter$FilterClearType;

    static {
        // Sized by the runtime constant count, so constants added later simply map to 0.
        int[] map = new int[PageCaseTypes.values().length];
        try {
            map[PageCaseTypes.DASHBOARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PageCaseTypes.LENS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PageCaseTypes.PAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PageCaseTypes.COMPONENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[PageCaseTypes.URL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$link$PageCaseTypes = map;
        // Built independently of the first table; a missing constant in one table does not affect
        // the other.
        int[] clearMap = new int[FilterClearType.values().length];
        try {
            clearMap[FilterClearType.ClearInclude.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            clearMap[FilterClearType.ClearExclude.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            clearMap[FilterClearType.ClearAll.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$filter$FilterClearType = clearMap;
    }
}
