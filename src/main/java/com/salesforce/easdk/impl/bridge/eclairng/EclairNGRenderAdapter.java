package com.salesforce.easdk.impl.bridge.eclairng;

import com.salesforce.easdk.impl.bridge.js.jsc.JSValue;

/**
 * Interface for EclairNG rendering and callback to the SDK
 */
public interface EclairNGRenderAdapter {

    /**
     * @param chartType     The type of the chart
     * @param renderContext The rendering context
     * @param data          The data that should be rendered
     * @param isLegend      Whether the data is to be rendered as a legend
     */
    void onUpdateModel(String chartType, String renderContext, JSValue data, boolean isLegend);

    /**
     * Shows the tooltip
     */
    void onShowTooltip(JSValue anchor, JSValue tooltipContent);

    /**
     * Hides the tooltip
     */
    void onHideTooltip();

    /**
     * Asks receiver to reset
     */
    void reset();
}
