/*
 * Creates named, handle-keyed charts for a rendering-engine delegate, and unregisters them all at
 * once.
 */
package com.salesforce.easdk.impl.bridge.eclairng;

import android.content.Context;

public interface ChartRegistrar {
    EclairNGChart registerNewChart(Context context, EclairNGRenderingEngine.Delegate delegate, String name, int chartHandle);

    void unregisterAllCharts();
}
