/*
 * Lists the kinds of tab the tab bar can show; entries exposes the constants as a read-only list
 * in declaration order.
 */
package com.salesforce.chatter.tabbar.tab;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TabType {
    NoApp,
    NoObject,
    LexAppItem,
    More,
    Favorite,
    Search,
    Notification,
    Unknown,
    NoCommunity;

    @NotNull
    public static EnumEntries<TabType> getEntries() {
        return entries;
    }

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
