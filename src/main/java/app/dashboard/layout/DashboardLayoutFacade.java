/*
 * Computes and applies a dashboard's page layout: the constructor picks a layout index and parses
 * a first layout string into resultHolder, and layout() later runs the full layout once, caches it
 * in layoutResult and positions each widget's view on its page. The getters read from two sources:
 * getPageSize, getWidgetStyle and hasWidget read resultHolder, while error codes, visible widgets,
 * per-page widgets and page success read layoutResult and return -1, empty or false until layout()
 * has run. layoutName, pageInfo, rowHeight and mobileLayout are also filled only by layout(), so
 * callers should invoke it before relying on them.
 */
package app.dashboard.layout;

import app.analytics3.ComputeIfAbsentFunction;
import app.dashboard.async.WidgetPresenterRegistry;
import app.capture.LayoutLambda;
import app.dashboard2.DashboardWidget;
import app.ui.layout.WidgetType;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.gms.internal.mlkit_vision_barcode.T5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.layout.DashboardLayoutManager;
import com.salesforce.easdk.impl.data.Dashboard;
import com.salesforce.easdk.impl.ui.widgets.WidgetPresenter;
import com.salesforce.salesforcexplatform.SalesforceLayout;

import forms.FieldIndex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DashboardLayoutFacade implements DashboardLayoutManager {
    public final Context context;
    public final Dashboard data;
    public final String dashboardId;
    public final int height;
    public final int layoutIndex;
    /**
     * Name of the first layout info returned by layout(); null before that call or when the engine
     * returns none.
     */
    public String layoutName;
    public boolean mobileLayout;
    public final LayoutHolder resultHolder;
    /**
     * Default until layout() replaces it with getRowHeight(); passed to each presenter's getView.
     */
    public String rowHeight = "normal";
    public final int width;
    /**
     * Stays FieldIndex.EMPTY unless layout() finds a layout name, which lets getPageIndex fall
     * back to the dashboard data.
     */
    public FieldIndex pageInfo = FieldIndex.EMPTY;
    /**
     * Null until the first layout() call; once set it is never recomputed.
     */
    public LayoutResult layoutResult;

    public DashboardLayoutFacade(String dashboardId, Dashboard dashboardData, Context context, int width, int height) {
        String layout;
        this.dashboardId = dashboardId;
        data = dashboardData;
        this.context = context;
        this.width = width;
        this.height = height;

        // The property map is closed when the block ends, after both engine calls have used it.
        try (SalesforceLayout.StringStringMap layoutProperties = LayoutUtils.buildLayoutProperties(context);) {
            float density = context.getResources().getDisplayMetrics().density;
            // A zero or negative density is replaced by 1.0 so the divisions below always use a
            // positive divisor.
            if (density <= 0.0f) {
                m8_2.b(this, "LayoutFacade", "Warning! Device desnity could not be obtained or has an unexpected value. Defaulting to density of 1.0 - Layouts will likely not be working correctly.");
                density = 1.0f;
            }
            layout = SalesforceLayout.component.componentsInUse(dashboardId, layoutProperties, width, LayoutUtils.buildRowHeightMap(context), density, 14, 2, 0);
            // The layout index is chosen from the size in dp rather than pixels, while
            // componentsInUse above gets the raw pixel width; for example, a width of 1080 at
            // density 2.625 gives 411.
            layoutIndex = SalesforceLayout.component.layoutIndex(dashboardId, layoutProperties, (int) (width / density), (int) (height / density));
            this.resultHolder = new LayoutHolder(layout);
        }
    }

    /**
     * Returns the page's _errorCode, or -1 when layout() has not run, the page index is at or
     * beyond the page count, or the page has no _errorCode; isPageSuccessful treats 0 as success.
     */
    @Override
    public final int getErrorCode(int page) {
        LayoutResult result = this.layoutResult;
        if (result != null) {
            JsonNode jsonNode = result.layoutJson;
            if (!jsonNode.isNull() && jsonNode.size() > page) {
                JsonNode node = jsonNode.path(page).path("_errorCode");
                if (!node.isMissingNode()) {
                    return node.asInt();
                }
            }
        }
        return -1;
    }

    @Override
    public final String getLayoutName() {
        return layoutName;
    }

    @Override
    public final List getPageDetails() {
        return pageInfo.fields;
    }

    /**
     * When no page names were indexed and T5_2.a returns false for the current layout's name, the
     * lookup is delegated to the dashboard data; otherwise an unknown name gives -1.
     */
    @Override
    public final int getPageIndex(String name) {
        String pageName = data.getLayoutName(layoutIndex);
        if (pageInfo.byName.isEmpty() && !T5_2.a(pageName)) {
            return data.getPageIndex(pageName, name);
        }
        return pageInfo.byName.containsKey(name) ? (Integer) pageInfo.byName.get(name) : -1;
    }

    @Override
    public final String getPageName(int index) {
        return (String) pageInfo.byIndex.get(index);
    }

    /**
     * Counts pages in the constructor-time result, not in layoutResult, so it answers before
     * layout() runs; a layout string that did not parse yields 0.
     */
    @Override
    public final int getPageSize() {
        JsonNode json = resultHolder.layoutResult.layoutJson;
        return json.isNull() ? 0 : json.size();
    }

    /**
     * Reads gridLayouts[layoutIndex].rowHeight from the dashboard state; path() yields missing
     * nodes instead of throwing, so any absent level ends at the "normal" default.
     */
    @Override
    public final String getRowHeight() {
        JsonNode dashboardConfig = data.getState();
        if (dashboardConfig != null) {
            JsonNode heightNode = dashboardConfig.path("gridLayouts").path(layoutIndex).path("rowHeight");

            if (!heightNode.isMissingNode()) {
                return heightNode.asText();
            }
        }
        return "normal";
    }

    /**
     * Keeps widgets whose top edge lies above the facade height, so with height 800 a widget at y
     * 799 is kept and one at y 800 is not; a partly visible widget counts.
     */
    @Override
    public final List getVisibleWidgetIds(int page) {
        ArrayList visibleWidgets = new ArrayList();
        LayoutResult result = layoutResult;
        if (result != null) {
            for (WidgetLayoutInfo widget : (List<WidgetLayoutInfo>) result.getWidgetsForPage(page)) {
                if (widget.getY() < height) {
                    visibleWidgets.add(widget.widgetId);
                }
            }
        }
        return visibleWidgets;
    }

    @Override
    public final List getWidgetLayoutForPage(int page) {
        LayoutResult result = this.layoutResult;
        if (result != null) {
            List widgets = result.getWidgetsForPage(page);
            return widgets;
        } else {
            return Collections.EMPTY_LIST;
        }
    }

    @Override
    public final JsonNode getWidgetStyle(String id) {
        // Looks the id up in the constructor-time result; an unknown id gives null.
        WidgetLayoutInfo info = (WidgetLayoutInfo) resultHolder.layoutResult.widgetsById.get(id);
        return info != null ? info.style : null;
    }

    @Override
    public final boolean hasMobileLayout() {
        return mobileLayout;
    }

    @Override
    public final boolean hasWidget(String id) {
        return (WidgetLayoutInfo) resultHolder.layoutResult.widgetsById.get(id) != null;
    }

    /**
     * Runs the layout engine only on the first call, then on every call rebuilds the views of each
     * successful page. Pages are fetched with pages.get(i) for i from 0 to size()-1, so the
     * SparseArray keys must be exactly those page numbers.
     */
    @Override
    public final void layout(SparseArray pages, WidgetPresenterRegistry registry) {
        if (layoutResult == null) {
            String id = dashboardId;
            Context context = this.context;
            try (SalesforceLayout.StringStringIntMap layoutMap = new SalesforceLayout.StringStringIntMap();
                 SalesforceLayout.LayoutInfoList layoutInfos = new SalesforceLayout.LayoutInfoList();
                 SalesforceLayout.StringStringMap layoutProperties = LayoutUtils.buildLayoutProperties(context);) {
                String layout = SalesforceLayout.component.layout(id, layoutMap, layoutProperties, width, height, LayoutUtils.buildRowHeightMap(context), context.getResources().getDisplayMetrics().density, 14, 2, layoutInfos, 6659);
                // The engine fills layoutInfos during the call, so the result is built only after
                // it returns.
                layoutResult = new LayoutResult(layout, layoutInfos);
                LayoutResult result = layoutResult;
                String name = null;
                // Only the first layout info names the layout; an empty or null list leaves
                // layoutName null.
                if (result.layoutInfos != null && result.layoutInfos.size() > 0) {
                    name = result.layoutInfos.get(0).getLayoutName();
                }
                layoutName = name;
                rowHeight = getRowHeight();
                // Page names are indexed only when a layout name exists; otherwise pageInfo stays
                // EMPTY.
                if (layoutName != null) {
                    JsonNode grid = data.getGridLayout(layoutName);
                    pageInfo = FieldIndex.fromJson(grid.path("pages"));
                }
                int index = this.layoutIndex;
                JsonNode dashboard = this.data.getState();

                // The layout counts as mobile when its grid entry has at least one selector; a
                // missing state or selectors node gives size 0 and false.
                mobileLayout = dashboard != null && dashboard.path("gridLayouts").path(index).path("selectors").size() > 0;
            }
        }

        if (layoutResult == null) {
            return;
        }

        for (int i = 0; i < pages.size(); i++) {
            // Failed pages keep their current child views untouched.
            if (layoutResult.isPageSuccessful(i)) {
                // Widgets go into the first child of each page container, not into the container
                // itself.
                ViewGroup page = (ViewGroup) ((ViewGroup)((ViewGroup) pages.get(i)).getChildAt(0));
                // Clearing first lets layout() be called again without adding a view twice.
                page.removeAllViews();
                if (layoutResult != null) {
                    List<WidgetLayoutInfo> widgets = layoutResult.getWidgetsForPage(i);
                    for (WidgetLayoutInfo widget : widgets) {
                        WidgetPresenter presenter = registry.getPresenter(widget.widgetId);
                        // Widgets without a registered presenter, or whose presenter returns no
                        // view, are skipped.
                        if (presenter == null) {
                            continue;
                        }
                        presenter.setWidgetLayoutInfo(i, widget);
                        JsonNode style = widget.style;
                        int rowSpan = style.path("rowspan").asInt();
                        Context context = this.context;
                        View view = presenter.getView(context, page, i, rowSpan, rowHeight);
                        if (view == null) {
                            continue;
                        }
                        // Android rejects adding a view that still has a parent, so a view reused
                        // from an earlier page or pass is detached first.
                        ViewGroup parent = (ViewGroup) view.getParent();
                        if (parent != null) {
                            parent.removeView(view);
                        }
                        // Size and position come straight from the widget style's width, height, x
                        // and y.
                        view.setLayoutParams(new AbsoluteLayout.LayoutParams(widget.getWidth(), widget.getHeight(), widget.getX(), widget.getY()));
                        // Containers sit at z -1 so other widgets draw above them; other widgets
                        // use their zIndex, which is 0 when missing.
                        if (presenter.getWidgetType() == WidgetType.CONTAINER) {
                            view.setZ(-1.0f);
                        } else {
                            view.setZ(style.path("zIndex").asInt());
                        }
                        page.addView(view);
                        if (presenter instanceof DashboardWidget) {
                            DashboardWidget dw = (DashboardWidget) presenter;
                            int widgetWidth = widget.getWidth();
                            int widgetHeight = widget.getHeight();
                            LayoutLambda lambda = new LayoutLambda(widgetWidth, widgetHeight, 1, dw);
                            // computeIfAbsent records the lambda only for the first layout of this
                            // page index, so later passes keep the earlier entry.
                            dw.pageOrder.computeIfAbsent(i, new ComputeIfAbsentFunction(lambda));
                        }
                    }
                } else {
                    m8_2.e(new IllegalStateException("Can not position widgets before successful layout"), this, "positionWidgets");
                }
            }
        }
    }

    /**
     * False before layout() runs and for pages without a zero _errorCode.
     */
    @Override
    public final boolean wasPageLayoutSuccessful(int page) {
        LayoutResult result = layoutResult;
        return result != null && result.isPageSuccessful(page);
    }
}
