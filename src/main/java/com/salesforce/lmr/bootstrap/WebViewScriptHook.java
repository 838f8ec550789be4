package com.salesforce.lmr.bootstrap;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum WebViewScriptHook {

    None(""),

    /**
     * The original descriptors are saved before the overrides are defined, so each wrapper calls
     * the original and not itself. String replace changes only the first match, and a source such
     * as "httpx" passes the check but matches neither prefix, so it is kept unchanged.
     */
    ImagePrototypeHook("""
            const offlineRewrittenSrc = function(source) {
                let src = source;
                if (src.startsWith("http")) {
                    src = src.replace("https://", "nativeimage://");
                    src = src.replace("http://", "nativeimage://"); // when testing
                }
                return src;
            }
            const setAttribute = Object.getOwnPropertyDescriptor(Element.prototype, 'setAttribute');
            HTMLImageElement.prototype.setAttribute = function(name, value) {
              if (name === 'src') {
                value = offlineRewrittenSrc(value);
              }
              return setAttribute.value.call(this, name, value);
            };
            const srcDesc = Object.getOwnPropertyDescriptor(HTMLImageElement.prototype, 'src');
            Object.defineProperty(HTMLImageElement.prototype, 'src', {
              ...srcDesc,
              set(value) {
                value = offlineRewrittenSrc(value);
                srcDesc.set.call(this, value)
              }
            });""");

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String script;

    WebViewScriptHook(@NotNull String webViewScript) {
        this.script = webViewScript;
    }

    @NotNull
    public static EnumEntries<WebViewScriptHook> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getScript() {
        return script;
    }

}
