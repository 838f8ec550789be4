package com.salesforce.mobilehybridcontainer.toasts;

/**
 * The companion object of {@link app.plugins.ToastVariant}; the enum keeps its serializer itself.
 */
public final class ToastVariant$Companion {

    public ToastVariant$Companion(int marker) {
    }
}
