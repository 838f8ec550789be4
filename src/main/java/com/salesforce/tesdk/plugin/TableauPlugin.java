/*
 * Holds the SDK's shared context and platform API in one singleton, each kept in its own
 * InitializedProperty delegate that is looked up by a property reference. It also builds the
 * instrumentation lazily. Both values must be set through the setters before the getters or
 * wrapServiceProvider read them. Page content reaches the service provider through the static
 * getWrapServiceProvider, which delegates to INSTANCE.
 */
package com.salesforce.tesdk.plugin;

import util.StringUtils;

import app.runtime.InitializedProperty;

import android.content.Context;

import com.salesforce.mobile.extension.sdk.api.PlatformAPI;
import com.salesforce.mobile.extension.sdk.api.service.ServiceProvider;
import com.salesforce.nimbus.plugin.barcodescanner.BarcodeScannerLambdas;
import com.salesforce.tesdk.instrumentation.TableauEinsteinInstrumenting;

import app.navigation6.ServiceIdentifiers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;

public final class TableauPlugin {
    /**
     * Property references passed to the delegates. Index 0 is used for the context and index 1 for
     * the platform API, so the order here must match the getters and setters below.
     */
    public static final KProperty[] properties = {StringUtils.propertyReference(TableauPlugin.class, "context", "getContext$te_sdk_release()Landroid/content/Context;", 0), StringUtils.propertyReference(TableauPlugin.class, "platformAPI", "getPlatformAPI()Lcom/salesforce/mobile/extension/sdk/api/PlatformAPI;", 0)};
    public static final TableauPlugin INSTANCE = new TableauPlugin();
    public static final InitializedProperty contextDelegate = new InitializedProperty();
    public static final InitializedProperty platformAPIDelegate = new InitializedProperty();
    /**
     * Built from BarcodeScannerLambdas(19) on the first getInstrumentation call, then reused for
     * every later call.
     */
    public static final Lazy instrumentation$delegate = LazyKt.lazy(new BarcodeScannerLambdas(19));

    private TableauPlugin() {
    }

    public static TableauEinsteinInstrumenting getInstrumentation() {
        return (TableauEinsteinInstrumenting) instrumentation$delegate.getValue();
    }

    /**
     * Reads the context delegate under the same property reference that setContext writes with.
     */
    public final Context getContext() {
        KProperty property = properties[0];
        return (Context) contextDelegate.getValue(this, property);
    }

    /** Set first by TESdkPlugin, with the context its platform API hands it. */
    public final void setContext(Context context) {
        contextDelegate.setValue(this, properties[0], context);
    }

    /** Set by TESdkPlugin, with the platform API the app hands it. */
    public final void setPlatformAPI(PlatformAPI platformAPI) {
        platformAPIDelegate.setValue(this, properties[1], platformAPI);
    }

    /**
     * Reads the platform API delegate under the same property reference that setPlatformAPI writes
     * with.
     */
    public final PlatformAPI getPlatformAPI() {
        KProperty property = properties[1];
        return (PlatformAPI) platformAPIDelegate.getValue(this, property);
    }

    /**
     * The instance's {@link #wrapServiceProvider()}, as the page content reads it; null without a
     * service provider.
     */
    public static ServiceIdentifiers getWrapServiceProvider() {
        return INSTANCE.wrapServiceProvider();
    }

    /**
     * Wraps the platform API's current service provider in a new ServiceIdentifiers on each call,
     * so it depends on setPlatformAPI having run first.
     */
    public final ServiceIdentifiers wrapServiceProvider() {
        ServiceProvider serviceProvider = getPlatformAPI().serviceProvider;
        if (serviceProvider != null) {
            return new ServiceIdentifiers(serviceProvider);
        }
        return null;
    }
}
