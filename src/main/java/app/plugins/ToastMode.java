/*
 * Serializable enum of three toast modes with a Kotlin companion and a lazily built serializer.
 * PUBLICATION mode lets concurrent first reads each run ToastModeLoader.INSTANCE, but only one
 * value is published.
 */
package app.plugins;

import com.salesforce.mobilehybridcontainer.toasts.ToastMode$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public enum ToastMode {
    dismissible,
    pester,
    sticky;

    /**
     * Captured from values() once at class load; getEntries returns this same object.
     */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final ToastMode$Companion Companion = new ToastMode$Companion(0);
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ToastModeLoader.INSTANCE);

    public static final Lazy access$get$cachedSerializer$delegate$cp() {
        return cachedSerializer;
    }

    @NotNull
    public static EnumEntries<ToastMode> getEntries() {
        return entries;
    }
}
