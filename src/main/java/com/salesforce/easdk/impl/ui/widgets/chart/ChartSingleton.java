package com.salesforce.easdk.impl.ui.widgets.chart;

/**
 * Singleton instance holder.
 */
public final class ChartSingleton {

    /**
     * The only instance. The private constructor keeps any other from being created.
     */
    public static final ChartSingleton instance = new ChartSingleton();

    /**
     * Private constructor to prevent constructing multiple instances.
     */
    private ChartSingleton() {}
}
