/*
 * Holds final references to a chart view, the frame layout around it and a border view, all
 * supplied by a subclass constructor. A static inflate method builds the binding from the chart
 * widget layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.v_2;

import com.salesforce.analytics.chart.eclairng.EclairNGChartView;

/**
 * Base binding for a chart view, the frame that contains it and its border.
 */
public abstract class ChartBaseBinding extends v_2 {
    /**
     * Always 0. It is assigned once in the static block and nothing here changes it.
     */
    public static final int DEFAULT_FLAGS;
    public final View border;
    public final EclairNGChartView chart;
    public final FrameLayout contentView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ChartBaseBinding(DataBindingComponent bindingComponent, View root, View border, EclairNGChartView chart, FrameLayout contentView) {
        super(root, 0, bindingComponent);
        this.border = border;
        this.chart = chart;
        this.contentView = contentView;
    }

    /**
     * When attachToParent is true, the inflated root is added to parent. The result must be a
     * ChartBaseBinding, or the return throws ClassCastException.
     */
    public static ChartBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_widget_chart, parent, attachToParent);
    }
}
