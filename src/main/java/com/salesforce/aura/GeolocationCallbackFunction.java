/*
 * Kotlin Function0 that answers a WebView geolocation permission prompt for one origin. Kind 0
 * grants the origin and other kinds deny it. In both cases retain is false, so the WebView does
 * not remember the decision and will ask again for later requests.
 */
package com.salesforce.aura;

import android.webkit.GeolocationPermissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GeolocationCallbackFunction implements Function0 {
    // 0: grant, otherwise deny
    public final int kind;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationCallbackFunction(GeolocationPermissions.Callback callback, String str, int i) {
        this.kind = i;
        this.callback = callback;
        this.origin = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                GeolocationPermissions.Callback callback = this.callback;
                String str = this.origin;
                int i = BridgeWebChromeClient.defaultFlags;
                // The arguments are origin, allow and retain.
                callback.invoke(str, true, false);
                return Unit.INSTANCE;
            }
            default: {
                GeolocationPermissions.Callback callback = this.callback;
                String str = this.origin;
                int i = BridgeWebChromeClient.defaultFlags;
                callback.invoke(str, false, false);
                return Unit.INSTANCE;
            }
        }
    }
}
