/*
 * Connects a chart view, a native chart renderer and a JavaScript chart object that lives in the
 * EclairNG root JS context. A render request from the view first registers a JS chart when none is
 * held, then asks it to render. The JS side calls back with scene models, which go to the native
 * chart, and with tooltips and selection events, which go to the view and the host delegate. Touch
 * input goes either straight to the native chart or, converted to dp, to a JS scene processor.
 * Every native call is skipped until setNativeChart supplies the chart, and reset returns the JS
 * chart to the JS null value so the next render registers a new one.
 */
package com.salesforce.easdk.impl.bridge.eclairng;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.provider.Settings;
import android.util.ArrayMap;
import android.view.Surface;

import androidx.preference.PreferenceManager;

import com.analytics.sdk.R;
import com.analytics.sdk.internal.config.flags.FontSizeFeatureFlags;
import com.analytics.sdk.internal.events.RedrawEvent;
import com.analytics.sdk.internal.utils.ChartEventTracker;
import com.analytics.sdk.internal.utils.NativeTypeConverter;
import com.salesforce.easdk.impl.util.ViewUtils;
import com.analytics.sdk.services.ServiceLocator;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.salesforce.easdk.impl.bridge.js.datatype.JS;
import com.salesforce.easdk.impl.bridge.js.datatype.JSList;
import com.salesforce.easdk.impl.bridge.js.datatype.JSMap;
import com.salesforce.easdk.impl.bridge.js.jsc.JSContextFunction;
import com.salesforce.easdk.impl.bridge.js.jsc.JSFunction;
import com.salesforce.easdk.impl.bridge.js.jsc.JSNullValue;
import com.salesforce.easdk.impl.bridge.js.jsc.JSResultHolder;
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue;
import com.salesforce.easdk.impl.bridge.runtime.WaveUtils;
import com.salesforce.insightschartsdk.CPoint;
import com.salesforce.insightschartsdk.DynamicFontSizeFeatures;
import com.salesforce.insightschartsdk.NativeEclairNGChart;
import com.salesforce.insightschartsdk.RenderingEngine;
import com.salesforce.insightschartsdk.WaveChart;
import com.salesforce.insightschartsdk.WaveChartFontList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves three roles: the native chart's delegate (fonts, metrics, assets), the chart view's
 * rendering listener, and the image handler's delegate.
 */
public class EclairNGRenderingEngine extends NativeEclairNGChart.Delegate
        implements EclairNGChart.RenderingListener, NativeImageHandler.Delegate {

    private static final Logger LOGGER = ServiceLocator.getLoggerProvider().provideLogger(EclairNGRenderingEngine.class);
    /**
     * Sent as the "padding" entry of the registration info in registerChartOnEclairNG.
     */
    private static final int PADDING_IN_DP = 8;
    /**
     * Label comes first and value second, as used by getOverlayInfo.
     */
    private static final String OVERLAY_INFO_DISPLAY_FORMAT = "%s : %s";
    private static final String TAG = EclairNGRenderingEngine.class.getSimpleName();

    /**
     * Set to true by a single tap and to the silent argument by setSelection. It is read and reset
     * to false when the next selectionChanged event reaches the delegate.
     */
    private final AtomicBoolean mUserInteraction;
    private final EclairNGJSContext mEclairNGJSContext;
    /**
     * Holds the JS null value while no chart is registered; isChartUnregistered tests for that
     * value, and reset restores it.
     */
    private final AtomicReference<JSValue> mJSChart;
    private final Delegate mDelegate;
    private final EclairNGChart mChartView;
    /**
     * JS callbacks from onUpdateModel that wait for onRenderComplete, which calls and then clears
     * them. Iteration runs over a snapshot of the list.
     */
    private final List<JSValue> mRetainedCallbacks;
    /**
     * Built once in the constructor with silent set to false, and reused by every setSelection
     * call.
     */
    private final JSMap mSelectionOptions;

    /**
     * Stays null until setNativeChart is called; until then each method that forwards to the
     * native chart does nothing.
     */
    private NativeEclairNGChart mNativeEclairNGChart;

    private final String mIdentifier;
    private final NativeImageHandler mNativeImageHandler;

    /**
     * Builds a feature bitmask that starts at NoFeaturesSupported and ORs in one bit per enabled
     * option, converting back with maskToEnum each time. The three preference keys count as
     * enabled when absent. For example, with supplied size disabled and no preferences stored, the
     * result combines DoubleFontSizeAtlas, SignedDistanceMapSupport and
     * SignedDistanceShaderSupport.
     */
    @Override
    public com.salesforce.insightschartsdk.DynamicFontSizeFeatures getFontSizeFeatureSupport(){
        com.salesforce.insightschartsdk.DynamicFontSizeFeatures retval = DynamicFontSizeFeatures.NoFeaturesSupported;

        FontSizeFeatureFlags dynFontFeatures = FontSizeFeatureFlags.INSTANCE;
        if(dynFontFeatures.isSuppliedSizeEnabled()) {
            int mask = DynamicFontSizeFeatures.SuppliedSizeSupport.swigValue() | retval.swigValue();
            retval = DynamicFontSizeFeatures.maskToEnum(mask);
        }
        if(PreferenceManager.getDefaultSharedPreferences(ServiceLocator.getContext()).getBoolean(ServiceLocator.getContext().getString(R.string.key_use_double_font_size_atlas), true)) {
            int mask = retval.swigValue() | DynamicFontSizeFeatures.DoubleFontSizeAtlas.swigValue();
            retval = DynamicFontSizeFeatures.maskToEnum(mask);
        }
        if(PreferenceManager.getDefaultSharedPreferences(ServiceLocator.getContext()).getBoolean(ServiceLocator.getContext().getString(R.string.key_use_signed_distance_map), true)) {
            int mask = retval.swigValue() | DynamicFontSizeFeatures.SignedDistanceMapSupport.swigValue();
            retval = DynamicFontSizeFeatures.maskToEnum(mask);
        }
        if(PreferenceManager.getDefaultSharedPreferences(ServiceLocator.getContext()).getBoolean(ServiceLocator.getContext().getString(R.string.key_use_signed_distance_shader), true)) {
            int mask = retval.swigValue() | DynamicFontSizeFeatures.SignedDistanceShaderSupport.swigValue();
            retval = DynamicFontSizeFeatures.maskToEnum(mask);
        }
        return retval;
    }

    /**
     * mEclairNGJSContext must be assigned before getSelectionOptions runs, because that method
     * builds its JS map in this context.
     */
    public EclairNGRenderingEngine(final Delegate delegate, final EclairNGChart chartView) {
        super();
        mEclairNGJSContext = EclairNGExecutor.getInstance().getRootContext();
        mJSChart = new AtomicReference<>(JSNullValue.getInstance());
        mRetainedCallbacks = new CopyOnWriteArrayList<>();
        mSelectionOptions = getSelectionOptions();
        mNativeImageHandler = new NativeImageHandler(this);
        // Gives this Java object ownership of its native peer, following the SWIG convention that
        // swigTakeOwnership follows.
        swigTakeOwnership();
        mDelegate = delegate;
        mChartView = chartView;
        mIdentifier = chartView.getIdentifier();
        mUserInteraction = new AtomicBoolean(false);

        // Register to listen for event bus events
        ServiceLocator.getEventBus().register(this);
    }

    @Override
    public int getLineHeight(final float fontSize) {
        // Line height comes from the font metrics of the shared mobile delegate's paint at the
        // requested size.
        final EclairNGMobileDelegate mobileDelegate = EclairNGMobileDelegate.getInstance();
        final Paint textPaint = mobileDelegate.getPaint(fontSize);
        return WaveUtils.getFontHeight(textPaint.getFontMetrics());
    }

    @Override
    public int getActualFontSize() {
        return EclairNGMobileDelegate.getInstance().getActualFontSize();
    }

    @Override
    public float getFontScalingFactor() {
        return EclairNGMobileDelegate.getInstance().getFontScalingFactor();
    }

    @Override
    public float getAnimatorDurationScale() {
        final Context context = ServiceLocator.getContext();
        // The system animator duration scale, with 1.0 used when the setting is absent.
        return Settings.Global.getFloat(context.getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
    }

    @Override
    public AssetManager getAssetManager() {
        final Context context = ServiceLocator.getContext();
        return context.getAssets();
    }

    @Override
    public WaveChartFontList getFontList() {
        return mDelegate.getFontList();
    }

    @Override
    public float getScreenDensity() {
        final Context context = ServiceLocator.getContext();
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public float getScaleFactor() {
        final Context context = ServiceLocator.getContext();
        // The user's font scale from the current configuration, unlike getScreenDensity, which
        // gives the display density.
        return context.getResources().getConfiguration().fontScale;
    }

    @Override
    public void onBeginAnimation() {
        // When the native animation starts, the host's progress indicator is hidden.
        mDelegate.postHideProgress();
    }

    @Override
    public void onSurfaceChanged(final int width, final int height) {
        if (mNativeEclairNGChart != null) {
            mNativeEclairNGChart.surfaceSizeChanged(width, height);
        }
    }

    @Override
    public void onSurfaceCreated(final Surface surface) {
        if (mNativeEclairNGChart != null) {
            mNativeEclairNGChart.onSurfaceCreated(surface);
        }
    }

    @Override
    public void onSurfaceDestroyed() {
        if (mNativeEclairNGChart != null) {
            mNativeEclairNGChart.onSurfaceDestroyed();
        }
    }

    @Override
    public void onSurfaceVisibilityChanged(final boolean visible) {
        if (mNativeEclairNGChart != null) {
            mNativeEclairNGChart.surfaceVisibilityChanged(visible);
        }
    }

    @Override
    public void onDoubleTap() {
        mDelegate.fullScreenWidget();
    }

    @Override
    public void handleOnDownGesture(final float absX, final float absY) {
        if (mNativeEclairNGChart != null) {
            mNativeEclairNGChart.handleOnDownGesture(absX, absY);
        }
    }

    @Override
    public void handlePanGesture(final float distanceX, final float distanceY,
                                 final float velocityX, final float velocityY,
                                 final float absX, final float absY,
                                 final WaveChart.GestureState state) {
        if (mNativeEclairNGChart != null) {
            mNativeEclairNGChart.handlePanGesture(
                    distanceX, distanceY, velocityX, velocityY, absX, absY, state);
        }
    }

    @Override
    public void setBackgroundColor(final String color) {
        if (mNativeEclairNGChart != null) {
            mNativeEclairNGChart.setBackgroundColor(color);
        }
    }

    @Override
    public void redrawIncomplete() {
        if (mNativeEclairNGChart != null) {
            mNativeEclairNGChart.redrawIncomplete();
        }
    }

    @Override
    public void onDumpAtlas(final String atlasType) {
        if (mNativeEclairNGChart != null) {
            mNativeEclairNGChart.dumpAtlas(atlasType);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final RedrawEvent event) {
        // Any RedrawEvent on the bus asks the native chart to redraw, if one is set.
        redrawIncomplete();
    }

    @Override
    public void onRenderStart(final String eventType,
                              final Map<String, Object> data,
                              final List<Object> axisAndAnchorDelegates,
                              final List<Object> selectedItems,
                              final Map<String, Object> selectionOptions) {
        // Waits until the view is ready, then runs asynchronously on the JS context. Registration
        // and the selection and image-validator hooks happen only while no JS chart is held, so
        // they run once after construction and again after each reset.
        ViewUtils.runWhenReady(mChartView, chartView -> mEclairNGJSContext.getContext().runAsync(context -> {
            if (isChartUnregistered()) {
                registerChartOnEclairNG();
                // Must follow registration, because onEvent attaches the handler to whatever JS
                // chart is current at the time of the call.
                registerSelectionChanged();
                new EclairNGRegistrar().registerImageValidator();
            }

            // A null selectedItems is replaced by an empty map before the render call.
            getJSChart().invokeMethod("render", eventType, data, axisAndAnchorDelegates,
                    selectedItems == null ? Collections.emptyMap() : selectedItems,
                    selectionOptions, true);
        }));
    }

    @Override
    public void onSingleTap(final float x, final float y) {
        // The interaction flag is set before the click reaches JS, so a selectionChanged event
        // that the click triggers reports user interaction.
        postSync(context -> {
            if (mNativeEclairNGChart != null) {
                mUserInteraction.set(true);
                // A true result selects the "main" scene processor and false selects "legend"; the
                // chart translates the point before it is converted to dp.
                final boolean isLegendOrChart = mNativeEclairNGChart.isLocationChartOrLegend(x, y);

                final JSValue handler = getSceneProcessor(isLegendOrChart);
                final CPoint translatedPoint = mNativeEclairNGChart.getTranslatedLocation(x, y);
                final float pixelToDP_x = WaveUtils.convertToDP(translatedPoint.getX());
                final float pixelToDP_y = WaveUtils.convertToDP(translatedPoint.getY());

                handler.invokeMethod("onMouseClick", (float) pixelToDP_x,
                        (float) pixelToDP_y);
            }
        });
    }

    @Override
    public void onUpdateScrollOffset(final float x, final float y,
                                     final boolean isLegendOrChart) {
        // Same translation and dp conversion as onSingleTap, but the caller decides which scene
        // processor receives didScroll.
        postSync(context -> {
            if (mNativeEclairNGChart != null) {
                final CPoint translatedPoint = mNativeEclairNGChart.getTranslatedLocation(x, y);
                final float pixelToDP_x = WaveUtils.convertToDP(translatedPoint.getX());
                final float pixelToDP_y = WaveUtils.convertToDP(translatedPoint.getY());

                final JSValue handler = getSceneProcessor(isLegendOrChart);
                handler.invokeMethod("didScroll", (float) pixelToDP_x,
                        (float) pixelToDP_y);
            }
        });
    }

    /**
     * Handles the EclairNG selectionChanged event.
     */
    private Object handleSelectionChanged(final Object[] arguments) {
        // Expects the JS selection array as the first argument; a missing argument, a null value
        // or a non-array value only logs a warning.
        final JSValue value = Objects.nonNull(arguments) && arguments.length > 0 ? (JSValue) arguments[0] : null;
        if (Objects.isNull(value) || !value.isArray()) {
            LOGGER.logp(Level.WARNING, TAG, "registerSelectionChanged",
                    "Invalid value received from EclairNG selectionChanged event");
        } else {
            // An empty array means the selection was cleared, so the main scene processor gets a
            // mouse-leave at (0, 0) and the tooltip is hidden before the delegate is notified.
            if (value.isEmpty()) {
                this.getSceneProcessor(true).invokeMethod("onMouseLeave", 0, 0);
                this.onHideTooltip();
            }

            JsonNode selectedItems = value.toJson();
            mDelegate.postShowProgress();
            // getAndSet(false) ties the interaction flag to this one event only. Returning null
            // gives the JS caller no value.
            mDelegate.onSelectionChanged((ArrayNode) selectedItems, mUserInteraction.getAndSet(false));
        }
        return null;
    }

    @Override
    public void onShowTooltip(final JSValue eclairTooltipItem, final JSValue tooltipLocation) {
        if (Objects.isNull(mDelegate)) {
            LOGGER.logp(Level.WARNING, TAG, "onShowTooltip", "delegate or chart view was null");
        } else {
            // The location's "box" is turned into an axis-aligned box, then into a dictionary.
            // Missing or non-numeric x and y fall back to 0, and numbers are truncated, so {x:
            // 12.7, y: 40} becomes (12, 40).
            final JSValue customPosition = Objects.nonNull(tooltipLocation) ?
                    tooltipLocation.get("box").invokeMethod("toAABB") : null;
            final Map<String, Object> data = Objects.nonNull(customPosition) ?
                    customPosition.invokeMethod("toJson").toDictionary() :
                    null;

            final Object posX = Objects.nonNull(data) ? data.get("x") : null;
            final Object posY = Objects.nonNull(data) ? data.get("y") : null;

            final int tooltipX = posX instanceof Number ? ((Number) posX).intValue() : 0;
            final int tooltipY = posY instanceof Number ? ((Number) posY).intValue() : 0;

            // The overlay text is built and the view is updated on the main thread through the
            // delegate.
            postMain(() -> mChartView.showInfoOverlay(getOverlayInfo(eclairTooltipItem),
                    tooltipX,
                    tooltipY));
        }
    }

    @Override
    public void onRenderComplete() {
        // Runs on the JS context because the retained callbacks are JS functions. They fire in the
        // order onUpdateModel added them.
        postSync(context -> {
            LOGGER.logp(Level.INFO, TAG, "onRenderComplete",
                    "completed rendering for: " + mIdentifier);
            for (final JSValue callback : mRetainedCallbacks) {
                callback.call();
            }
            mRetainedCallbacks.clear();
            ChartEventTracker.getInstance().track(ChartEventTracker.Event.EclairNGChartRendered);
            mDelegate.onRenderComplete();
        });
    }

    @Override
    public void onHideTooltip() {
        postMain(mChartView::hideOverlay);
    }

    @Override
    public void onEnableImageUrls(final List<String> urls) {
        // An empty URL list is ignored, and so is any list while no native chart is set.
        if (mNativeEclairNGChart != null && !urls.isEmpty()) {
            mNativeEclairNGChart.enableImageUrls(NativeTypeConverter.toStringVector(urls, ""));
        }
    }

    @Override
    public void onUrlsExtracted(final String urlsAsJson) {
        // The URL JSON array is parsed into a list and handed to the image handler to fetch.
        final List<Object> imageUrls = JS.listFrom(urlsAsJson);
        mNativeImageHandler.loadUrls(imageUrls);
    }

    @Override
    public void onBindImageTexture(final String textureName) {
        mNativeImageHandler.bindGlTexture(textureName);
    }

    @Override
    public void onUpdateModel(final String uniqueDataIdentifierForModel, final String scenicCartModelJSON, final JSValue callback, final boolean forceLeanMode) {
        LOGGER.logp(Level.INFO, TAG, "onUpdateModel", "updating scene graph model for: " + mIdentifier);

        // Only function values are kept. A callback is still retained when no native chart is set,
        // even though the model is then dropped.
        if (Objects.nonNull(callback) && callback.isFunction()) {
            mRetainedCallbacks.add(callback);
        }

        if (mNativeEclairNGChart != null) {
            // The model is always sent with the OpenGL Android rendering engine.
            mNativeEclairNGChart.updateModel(
                uniqueDataIdentifierForModel, 
                scenicCartModelJSON, 
                forceLeanMode, 
                RenderingEngine.OpenGL_Android);
        }
    }

    @Override
    public void onDestroyImageTexture() {
        mNativeImageHandler.destroyGlTextures();
    }

    @Override
    public void resize(final int width, final int height) {
        // Pixel sizes are converted to dp before the JS chart sees them.
        getJSChart().invokeMethod("resize", WaveUtils.convertToDP(width),
                WaveUtils.convertToDP(height));
    }

    @Override
    public void reset() {
        // Order matters. Fetching stops first, then the JS chart is removed and replaced by the JS
        // null value so the next onRenderStart registers again. After that come the bus
        // unregistration, detaching the native delegate and hiding the overlay on the main thread.
        mNativeImageHandler.cancelFetching();
        postSync(context -> {
            getJSChart().invokeMethod("remove");
            setJSChart(JSNullValue.getInstance());
            ChartEventTracker.getInstance().track(ChartEventTracker.Event.EclairNGChartReset);
        });
        ServiceLocator.getEventBus().unregister(this);
        if (Objects.nonNull(mNativeEclairNGChart)) {
            mNativeEclairNGChart.disableDelegate();
        }
        postMain(() -> mChartView.hideOverlay());
    }

    @Override
    public void setSelection(final JSList points, final boolean silent) {
        postSync(context -> {
            // The interaction flag takes the silent argument, while the options passed to JS
            // always carry silent set to false.
            mUserInteraction.set(silent);
            getJSChart().invokeMethod("setSelection", points, mSelectionOptions);
            ChartEventTracker.getInstance().track(ChartEventTracker.Event.EclairNGChartSelected);
        });
    }

    @Override
    public String toString() {
        return mIdentifier;
    }

    /**
     * Builds the tooltip text, one "label : value" line per tooltip item.
     */
    public static String getOverlayInfo(final JSValue eclairTooltipItem) {
        final StringBuilder infoBuilder = new StringBuilder();

        final List<Object> tooltips = Objects.nonNull(eclairTooltipItem) ?
                eclairTooltipItem.toArray() : null;
        final int overlayInfoSize = Objects.nonNull(eclairTooltipItem) ? tooltips.size() : 0;

        for (int i = 0; i < overlayInfoSize; i++) {
            @SuppressWarnings("unchecked")
            final Map<String, Object> overlayInfo = (Map<String, Object>) tooltips.get(i);
            final String value = String.valueOf(overlayInfo.get("value"));
            final String label = String.valueOf(overlayInfo.get("label"));

            if (!isNullOrEmpty(value) && !isNullOrEmpty(label)) {
                final String formattedString = String.format(
                        OVERLAY_INFO_DISPLAY_FORMAT, label, value);
                infoBuilder.append(formattedString).append("\n");
            }
        }

        return infoBuilder.toString();
    }

    /**
     * Returns the current EclairNG chart, or the JS null value if none is registered.
     */
    private JSValue getJSChart() {
        return mJSChart.get();
    }

    /**
     * Updates the chart instance with a new value returned from eclair.
     */
    public void setJSChart(final JSValue updatedChart) {
        mJSChart.set(updatedChart);
    }

    /**
     * Retrieves the main or the legend scene processor from the underlying eclair
     * instance.
     */
    private JSValue getSceneProcessor(final boolean legendOrChart) {
        // Reads the processor through the chart's private API on the JS context; if nothing was
        // stored, the JS null value is returned.
        final JSResultHolder<JSValue> sceneProcessorHolder = new JSResultHolder<>();
        postSync(context -> {
            final JSValue result = getJSChart().invokeMethod("__getPrivateApi")
                    .invokeMethod("getSceneProcessors")
                    .get(legendOrChart ? "main" : "legend");
            sceneProcessorHolder.setResult(result);
        });
        return sceneProcessorHolder.getResult(JSNullValue.getInstance());
    }

    /**
     * Is the chart is in an unbound state.
     */
    private boolean isChartUnregistered() {
        // True while mJSChart holds the JS null value, both before the first registration and
        // after reset.
        return getJSChart().isNull();
    }

    /**
     * Registers the current instance with the context.
     */
    private void registerChartOnEclairNG() {
        // Available size is the view size minus its padding, converted to dp and truncated to int;
        // for example, a width of 1080 px with 16 px on each side gives 1048 px before conversion.
        // The result of EclairNG.chart(info) becomes the current JS chart.
        postSync(context -> {
            final List<Object> sizeInformation = new ArrayList<>(2);
            final int availableWidth = (int) WaveUtils.convertToDP(mChartView.getWidth()
                    - mChartView.getPaddingLeft() - mChartView.getPaddingRight());
            final int availableHeight = (int) WaveUtils.convertToDP(mChartView.getHeight()
                    - mChartView.getPaddingTop() - mChartView.getPaddingBottom());

            sizeInformation.add(availableWidth);
            sizeInformation.add(availableHeight);
            final Map<String, Object> info = new ArrayMap<>(4);
            info.put("name", mIdentifier);
            info.put("size", sizeInformation);
            info.put("padding", PADDING_IN_DP);
            info.put("renderOnDemand", false);
            final JSValue chartHolder = context.get("EclairNG").invokeMethod(
                    "chart", info);

            setJSChart(chartHolder);
        });
    }

    /**
     * Subscribe to selection events.
     */
    private void registerSelectionChanged() {
        // The handler is bound to this instance, so selection events from the JS chart reach
        // handleSelectionChanged.
        onEvent("selectionChanged", this::handleSelectionChanged);
    }

    /**
     * Constructs selection options to be applied when updating selection.
     */
    private JSMap getSelectionOptions() {
        // Converted to a JS map in the root context, which is why it is built after
        // mEclairNGJSContext is set.
        final Map<String, Object> selOptions = new ArrayMap<>();
        selOptions.put("silent", false);
        return JS.mapFrom(selOptions, mEclairNGJSContext.getContext());
    }

    /**
     * Checks if the string is null, empty or the text "null".
     */
    private static boolean isNullOrEmpty(final String message) {
        // The "null" test catches the text String.valueOf produces for a missing map entry.
        return Objects.isNull(message) || message.isEmpty() || "null".equals(message);
    }

    private void onEvent(final String eventType, final JSFunction eventHandler) {
        // Attaches the handler to the JS chart held at call time, not to any chart registered
        // later.
        getJSChart().invokeMethod("on", eventType, eventHandler);
    }

    private void postSync(final JSContextFunction contextFunction) {
        // getSceneProcessor reads its result holder right after this returns, so it relies on the
        // function having run by then.
        mEclairNGJSContext.accessSync(contextFunction);
    }

    private void postMain(final Runnable runnable) {
        // UI updates go through the host delegate's main-thread poster.
        mDelegate.postMain(runnable);
    }


    public void setNativeChart(final NativeEclairNGChart nativeEclairNGChart) {
        // Until this is called, surface, gesture, model and image-URL calls are not forwarded.
        mNativeEclairNGChart = nativeEclairNGChart;
    }

    /**
     * Callbacks into the host: main-thread posting, progress and full-screen control, render
     * completion, selection changes and the font list.
     */
    public interface Delegate {
        void postMain(Runnable runnable);

        void fullScreenWidget();

        void onRenderComplete();

        void postShowProgress();

        void postHideProgress();

        /**
         * The second argument receives the interaction flag read in handleSelectionChanged.
         */
        void onSelectionChanged(final ArrayNode selectedItems, final boolean isSelected);

        WaveChartFontList getFontList();
    }
}
