package com.salesforce.easdk.impl.bridge.eclairng;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.salesforce.easdk.impl.bridge.common.PAL;
import app.runtime.JSContext;
import com.salesforce.easdk.impl.bridge.js.jsc.JSExecutor;
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue;
import com.salesforce.easdk.impl.bridge.js.jsc.j2v8debugger.StethoHelper;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Executor for EclairNG.
 */
public class EclairNGExecutor {

    public static final String ECLAIR_NG_FILE = "EclairNG.mobile.js";
    private static final String HANDLER_THREAD_NAME = "EclairNG-handler";

    @NonNull
    private static final AtomicLong mIdCounter = new AtomicLong();

    /**
     * Eagerly created when the class loads, so the JS handler thread and V8 runtime start on first
     * access to this class.
     */
    private static final EclairNGExecutor INSTANCE = new EclairNGExecutor();

    @NonNull
    private final EclairNGJSContext mRootContext;

    @NonNull
    private final ConcurrentHashMap<String, ChartRenderingListener> mChartRenderListeners;

    /**
     * Private constructor for singleton.
     */
    private EclairNGExecutor() {
        // The handler thread name identifies this executor's JS thread; debug mode is chosen once
        // here and cannot change for the singleton.
        mRootContext = new EclairNGJSContext(new JSExecutor(HANDLER_THREAD_NAME, StethoHelper.isDebugEclairNG()));
        mChartRenderListeners = new ConcurrentHashMap<>();
    }

    /**
     * Loads a new instance of EclairNG.js into the given {@link JSContext}.
     */
    private static void setupContext(final JSContext context) {
        // The script is evaluated before the bridge APIs are registered, so the registrar runs
        // against a context that already holds EclairNG.
        context.eval(PAL.getInstance().getResourceAsString(ECLAIR_NG_FILE), "main");
        // Register the Script Bridge APIs
        new EclairNGRegistrar(context).setup();
    }

    /**
     * Clear all state for all charts. Runs on the UI thread.
     */
    @UiThread
    public void clearAllCharts() {
        // Resetting the counter means identifiers restart at "1" after a clear, so ids issued
        // before the clear must not be reused afterwards.
        mIdCounter.set(0);
        // Each listener is reset before the map is cleared, so no listener is dropped while still
        // holding chart state.
        mChartRenderListeners.values().forEach(ChartRenderingListener::reset);
        mChartRenderListeners.clear();

        // Cancels pending work on the root context after the listeners are gone.
        mRootContext.getContext().reset();
    }

    /**
     * Load Eclair JS files into an existing context.
     */
    public static void loadEclairScripts(final JSContext context) {
        setupContext(context);
    }

    /**
     * Generates a unique identifier.
     */
    @NonNull
    public static String createUniqueIdentifier() {
        // The first id after start or a clear is "1"; ids are unique only until the next
        // clearAllCharts.
        return String.valueOf(mIdCounter.incrementAndGet());
    }

    /**
     * Returns an instance of {@link EclairNGExecutor}
     */
    public static EclairNGExecutor getInstance() {
        return INSTANCE;
    }

    /**
     * Evaluates the given script from the current EclairNG root context.
     */
    @NonNull
    public JSValue evaluateScript(@Nullable String inScript) {
        return mRootContext.getContext().eval(inScript);
    }

    @Nullable
    public ChartRenderingListener getRenderListener(@NonNull String chartId) {
        return mChartRenderListeners.get(chartId);
    }

    @NonNull
    public EclairNGJSContext getRootContext() {
        return mRootContext;
    }

    public void registerChart(@NonNull String chartId, @NonNull ChartRenderingListener chartRenderListener) {
        // A second registration with the same chart id replaces the earlier listener.
        mChartRenderListeners.put(chartId, chartRenderListener);
    }

    /**
     * Perform any first-time setup.
     */
    @AnyThread
    public void setup() {
        // Returns at once; the scripts load later on the JS handler thread, so evaluating EclairNG
        // code must be queued after this call.
        mRootContext.accessAsync(EclairNGExecutor::loadEclairScripts);
    }
}
