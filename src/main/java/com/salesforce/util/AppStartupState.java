/*
 * Lists how the app's previous run ended, as judged before startup, with a readable description on
 * each constant. entries exposes the constants as a Kotlin EnumEntries list.
 */
package com.salesforce.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * State of the app prior to startup.
 */
public enum AppStartupState {
    Unknown("App state unknown prior to startup"),
    FreshInstall("Fresh install, first time running startup analyzer"),
    AppCrashed("App crashed prior to startup"),
    AppCrashedOOM("App crashed prior to startup due to OOM"),
    AppTerminated("App terminated prior to startup. User most likely force quit"),
    AppUpgraded("App was upgraded prior to startup"),
    OSUpgraded("OS was upgraded prior to startup"),
    AppBOOM("Potential background out of memory event prior to startup"),
    AppFOOM("Potential foreground out of memory event prior to startup"),
    AppBackgroundTaskTermination("App Terminated by OS due background task not finishing properly"),
    AppBT("App Terminated in background");

    /**
     * Built once from values() when the class loads, so it lists the constants in declaration
     * order, starting with Unknown.
     */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * The text passed to each constant's constructor, returned unchanged by getDescription.
     */
    public final String description;

    AppStartupState(String description) {
        this.description = description;
    }

    @NotNull
    public static EnumEntries<AppStartupState> getEntries() {
        return entries;
    }

    @NotNull
    public final String getDescription() {
        return description;
    }
}
