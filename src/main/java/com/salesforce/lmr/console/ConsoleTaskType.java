package com.salesforce.lmr.console;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ConsoleTaskType {
    bootstrapFromCache("Bootstrap from Cache"),
    bootstrapWorkerEnvironment("Bootstrap Worker Environment"),
    moduleLoad("Load modules"),
    resourceLoad("Load resources"),
    injectHTMLInWebView("Inject HTML in webview"),
    injectResourceInWebView("Inject resource in webview"),
    injectBinaryInWebView("Inject binary in webview"),
    generateHTML("Generate HTML"),
    downloadApp("Download App"),
    downloadManifest("Download Manifest"),
    downloadResources("Download Resources"),
    downloadModules("Download Modules"),
    checkModules("Check Modules"),
    prefetchPageRefs("Prefetch PageRefs");

    /**
     * Built once from values(), so the entries follow the declaration order above, from
     * bootstrapFromCache to prefetchPageRefs.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String description;

    /**
     * The label is for display only; the constant name stays the identifier, so renaming a label
     * does not change how name() or valueOf read it.
     */
    ConsoleTaskType(String description) {
        this.description = description;
    }

    @NotNull
    public static EnumEntries<ConsoleTaskType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getDescription() {
        return description;
    }
}
