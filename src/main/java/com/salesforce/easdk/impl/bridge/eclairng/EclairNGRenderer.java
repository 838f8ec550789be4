/*
 * Bridges the EclairNG JavaScript renderer to an EclairNGRenderAdapter; the methods marked
 * @JSExternalMethod are the calls the script can make. Only update, showTooltip and hideTooltip
 * reach the adapter, and each reads the weak reference first and does nothing once the adapter is
 * gone. The other methods do nothing or return fixed answers, except scrollTo, which runs its
 * callback at once.
 */
package com.salesforce.easdk.impl.bridge.eclairng;

import com.salesforce.easdk.impl.bridge.js.jsc.JSExternalMethod;
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue;

import java.lang.ref.WeakReference;

/**
 * Renderer object exposed to the EclairNG JavaScript
 */
public class EclairNGRenderer {

    /**
     * Weak, so this renderer never keeps the adapter alive; after the adapter is collected, every
     * forwarded call is dropped.
     */
    private final WeakReference<EclairNGRenderAdapter> mRenderingListener;
    /**
     * Fixed at construction and added to every onUpdateModel call, so a legend and a main chart
     * each need their own renderer.
     */
    private final boolean mIsLegend;

    public EclairNGRenderer(EclairNGRenderAdapter adapter, boolean isLegend) {
        mRenderingListener = new WeakReference<>(adapter);
        mIsLegend = isLegend;
    }

    @JSExternalMethod
    public void show() {}

    @JSExternalMethod
    public void update(String chartType, String drawingContext, JSValue drawingData) {
        // Reading the reference once into a local keeps the null check and the call on the same
        // object.
        EclairNGRenderAdapter listener = mRenderingListener.get();
        if (listener != null) {
            listener.onUpdateModel(chartType, drawingContext, drawingData, mIsLegend);
        }
    }

    @JSExternalMethod
    public void add(String chartContext) {}

    @JSExternalMethod
    public void hide() {}

    @JSExternalMethod
    public void reset() {}

    @JSExternalMethod
    public void resetAccessibility() {}

    @JSExternalMethod
    public boolean supportAccessibility() {
        return false;
    }

    @JSExternalMethod
    public String screenshot() {
        return "";
    }

    @JSExternalMethod
    public void setCursorType(String cursorType) {}

    @JSExternalMethod
    public boolean applyPatch(JSValue patch, JSValue patchDataSource, JSValue patchMapToAnnotation) {
        return false;
    }

    @JSExternalMethod
    public void showTruncationTooltip(String annotId, Number axis, Number index, JSValue locallabelIndexes, Number mouseYPosition) {}

    @JSExternalMethod
    public void getAnnotation(JSValue mapToAnnotation) {}

    @JSExternalMethod
    public void renderAccessibilityDataItems() {}

    @JSExternalMethod
    public void renderAccessibilityTable(JSValue orderedAnnotations, boolean isR2Plus) {}

    /**
     * Runs the callback with no arguments straight away without scrolling, so script waiting on it
     * carries on.
     */
    @JSExternalMethod
    public void scrollTo(Number screenPositionX, Number screenPositionY, JSValue callback) {
        callback.call();
    }

    @JSExternalMethod
    public boolean requestSerializedModels() {
        return true;
    }

    @JSExternalMethod
    public void showTooltip(JSValue tooltipPayload, JSValue tooltipDrawingContext) {
        EclairNGRenderAdapter listener = mRenderingListener.get();
        if (listener != null) {
            listener.onShowTooltip(tooltipPayload, tooltipDrawingContext);
        }
    }

    @JSExternalMethod
    public void hideTooltip() {
        EclairNGRenderAdapter listener = mRenderingListener.get();
        if (listener != null) {
            listener.onHideTooltip();
        }
    }

    @JSExternalMethod
    public void moveTooltip() {}

    @JSExternalMethod
    public boolean isPatchSupported() {
        return false;
    }
}
