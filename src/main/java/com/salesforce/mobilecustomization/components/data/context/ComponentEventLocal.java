/*
 * Holds one Compose composition local that carries a callback taking an InstrumentationEventSource
 * and returning Unit, which composables read to report component events.
 */
package com.salesforce.mobilecustomization.components.data.context;

import androidx.compose.runtime.ProvidableCompositionLocal;
import metrics.InstrumentationEventSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.encoders.ComposableRowHost;

import org.jetbrains.annotations.NotNull;

public abstract class ComponentEventLocal {
    /**
     * Created once when the class loads, by ComposableRowHost.create with
     * NoOpActionProviderFactory.INSTANCE, so every caller of the getter shares this same instance.
     */
    @NotNull
    private static final ProvidableCompositionLocal<Function1<InstrumentationEventSource, Unit>> LocalComponentEvent =
        ComposableRowHost.create(NoOpActionProviderFactory.INSTANCE);

    @NotNull
    public static final ProvidableCompositionLocal<Function1<InstrumentationEventSource, Unit>> getLocalComponentEvent() {
        return LocalComponentEvent;
    }
}
