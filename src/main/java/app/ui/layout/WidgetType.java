package app.ui.layout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dashboard2.DashboardWidget;
import app.links4.TextWidget;
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition;
import com.salesforce.easdk.impl.data.VisualizationType;
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract;
import com.salesforce.easdk.impl.ui.data.MetadataBundle;
import com.salesforce.easdk.impl.ui.widgets.WidgetPresenter;
import com.salesforce.easdk.impl.ui.widgets.box.ImageBoxWidget;
import com.salesforce.easdk.impl.ui.widgets.chart.ChartWidget;
import com.salesforce.easdk.impl.ui.widgets.list.ListWidgetPresenter;
import com.salesforce.easdk.impl.ui.widgets.pillbox.PillBoxWidget;
import com.salesforce.easdk.impl.ui.widgets.range.RangeSelectorPresenter;
import com.salesforce.easdk.impl.ui.widgets.repeater.RepeaterWidget;
import com.salesforce.easdk.impl.ui.widgets.table.presenter.TableWidgetPresenter;

import app.dateselector.DateFilterWidget;
import nav.tabs.TabsWidget;

/**
 * The kinds of dashboard widget, by the "type" the dashboard JSON gives each widget (typeName),
 * and the presenter each kind gets. Kinds the app does not draw make no presenter.
 */
public enum WidgetType {
    CHART("chart"),
    TABLE("table"),
    REPEATER("repeater"),
    SINGLE_NUMBER_WIDGET("number"),
    TEXT("text"),
    LIST_SELECTOR("listselector"),
    PILL_BOX("pillbox"),
    RANGE_SELECTOR("range"),
    DATE_SELECTOR("date"),
    IMAGE("image"),
    CONTAINER("container"),
    GLOBAL_FILTER_PANEL("globalfilters"),
    COMPONENT("component"),
    NAVIGATION("navigation"),
    UNKNOWN("unknown");

    /** The widget "type" in the dashboard JSON. */
    @NonNull
    public final String typeName;

    WidgetType(@NonNull String typeName) {
        this.typeName = typeName;
    }

    public boolean isChart() {
        return this == CHART;
    }

    public boolean isTable() {
        return this == TABLE;
    }

    /** The kind of the given JSON type; an unknown or missing type gives UNKNOWN. */
    @NonNull
    public static WidgetType getWidget(@Nullable String typeName) {
        for (WidgetType type : values()) {
            if (type.typeName.equals(typeName)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /**
     * A chart widget whose visualization is a table or the repeater is drawn as that kind; every
     * other kind stays as it is.
     */
    @NonNull
    public static WidgetType getConvertedWidgetType(@NonNull WidgetType widgetType, @NonNull RuntimeWidgetDefinition definition) {
        if (widgetType == CHART) {
            return definition.getVisualizationType(VisualizationType.hbar).getWidgetType();
        }
        return widgetType;
    }

    /**
     * Makes the presenter of a widget of this kind; null for the kinds that have none. The flag
     * opens a table's details and a chart's and table's record actions (the explorer sets it).
     */
    @Nullable
    public WidgetPresenter newInstance(@NonNull String widgetName, @NonNull RuntimeWidgetDefinition definition,
                                       @NonNull MetadataBundle metadataBundle,
                                       @Nullable DashboardContract.UserActionsListener listener, boolean enableDetails) {
        switch (this) {
            case CHART:
                return new ChartWidget(widgetName, definition, metadataBundle, listener, this, enableDetails);
            case TABLE:
                return new TableWidgetPresenter(widgetName, definition, metadataBundle, listener,
                        definition.getVisualizationType(VisualizationType.valuestable), enableDetails);
            case REPEATER:
                return new RepeaterWidget(widgetName, definition, metadataBundle, listener, this);
            case TEXT:
                return new TextWidget(widgetName, definition, metadataBundle, listener, this);
            case LIST_SELECTOR:
                return new ListWidgetPresenter(widgetName, definition, metadataBundle, listener, this);
            case PILL_BOX:
                return new PillBoxWidget(widgetName, definition, metadataBundle, listener, this);
            case RANGE_SELECTOR:
                return new RangeSelectorPresenter(widgetName, definition, metadataBundle, listener, this);
            case DATE_SELECTOR:
                return new DateFilterWidget(widgetName, definition, metadataBundle, listener, this);
            case IMAGE:
                return new ImageBoxWidget(widgetName, definition, metadataBundle, listener, this);
            case COMPONENT:
                return new DashboardWidget(widgetName, definition, metadataBundle, listener, this);
            case NAVIGATION:
                return new TabsWidget(widgetName, definition, metadataBundle, listener, this);
            default:
                return null;
        }
    }
}
