/*
 * Serializable enum of four toast variants with a companion and a lazy serializer. Under
 * PUBLICATION mode, racing first reads may each run ToastVariantLoader.INSTANCE, yet every caller
 * sees the first published result.
 */
package app.plugins;

import com.salesforce.mobilehybridcontainer.toasts.ToastVariant$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public enum ToastVariant {
    info,
    success,
    warning,
    error;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final ToastVariant$Companion Companion = new ToastVariant$Companion(0);
    public static final Lazy cachedSerializer = LazyKt.lazy(
        LazyThreadSafetyMode.PUBLICATION,
        ToastVariantLoader.INSTANCE);

    /**
     * Returns the Lazy holder itself, not the serializer; reading its value triggers loading.
     */
    public static final Lazy access$get$cachedSerializer$delegate$cp() {
        return cachedSerializer;
    }

    @NotNull
    public static EnumEntries<ToastVariant> getEntries() {
        return entries;
    }
}
