/*
 * Builds, once at class load, an array indexed by TabType ordinal that gives seven constants the
 * numbers 1 to 7. NoObject and Unknown keep 0, the array's default, so a switch through the array
 * matches no listed case for them.
 */
package com.salesforce.chatter.tabbar.tab;

public abstract class TabTypeSwitchMap {
    // Maps TabType ordinals to the case numbers used by switches over TabType.
    public static final int[] $SwitchMap$com$salesforce$chatter$tabbar$tab$TabType;

    static {
        int[] map = new int[TabType.values().length];
        // Each assignment catches NoSuchFieldError, so a constant missing at run time leaves its
        // slot at 0 instead of failing class loading.
        try {
            map[TabType.Notification.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TabType.LexAppItem.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TabType.More.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TabType.Favorite.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TabType.Search.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TabType.NoApp.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TabType.NoCommunity.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$salesforce$chatter$tabbar$tab$TabType = map;
    }
}
