package com.salesforce.mobilehybridcontainer.toasts;

/**
 * The companion object of {@link app.plugins.ToastMode}; the enum keeps its serializer itself.
 */
public final class ToastMode$Companion {

    public ToastMode$Companion(int marker) {
    }
}
