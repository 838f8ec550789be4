/*
 * Holds the widget presenters of one dashboard and indexes them by widget name, step name and
 * component name, plus the first global filter panel. setPresenters must run first: it destroys
 * the previous set and rebuilds every index. The later bind methods then attach runtime steps,
 * metadata and publishers from the runtime engine. Selection, deselection and expandability checks
 * recurse into nested DashboardWidget registries, so a query on the top registry covers embedded
 * dashboards. Fullscreen and tab layout updates cover only this level.
 */
package app.dashboard.async;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import com.google.android.gms.internal.mlkit_vision_barcode.T5_2;
import com.salesforce.easdk.impl.bridge.runtime.RuntimeStepAdapter;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeEngine;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeStepType;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher;
import com.salesforce.easdk.impl.data.input.InputWidgetDataKt;
import com.salesforce.easdk.impl.ui.widgets.VisualizationWidgetPresenter;
import com.salesforce.easdk.impl.ui.widgets.VisualizationWidgetPresenterBase;
import com.salesforce.easdk.impl.ui.widgets.WidgetPresenter;

import app.dashboard2.DashboardWidget;
import app.dateselector.DateFilterWidget;
import forms.FieldInfo;
import app.ui.layout.WidgetType;
import app.ui.binding.NavigationBinding;
import ui.repeater.RepeaterTextCell;
import ui.repeater.TextRowWidget;
import app.search2.DispatchRunnable;
import nav.tabs.TabBindingViewHolder;
import nav.tabs.TabsWidget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class WidgetPresenterRegistry{

    /**
     * Starts as an empty list, so loops in the other methods do nothing before setPresenters is
     * called.
     */
    public List<WidgetPresenter> presenters = Collections.emptyList();
    public final ConcurrentHashMap<String, WidgetPresenter> presentersByName = new ConcurrentHashMap<>();
    /**
     * Several widgets can share one step, so each step name maps to a set rather than a single
     * presenter.
     */
    public final ConcurrentHashMap<String, Set<WidgetPresenter>> presentersByStep = new ConcurrentHashMap<>();
    /**
     * Stays null when no presenter is of type GLOBAL_FILTER_PANEL.
     */
    public WidgetPresenter globalFilterPresenter;
    public final ConcurrentHashMap<String, DashboardWidget> presentersByComponent = new ConcurrentHashMap<>();

    public final void clearPresenters() {

        // Presenters are told to destroy their views before the references are dropped, so none is
        // left holding views after the indexes are cleared.
        for (WidgetPresenter presenter : presenters) {
            presenter.onDestroyView();
        }

        // Also clears the shared widget step-to-increment map held by InputWidgetDataKt, so counts
        // from the previous dashboard do not carry over.
        InputWidgetDataKt.getWidgetStepToIncrement().clear();

        presenters = Collections.emptyList();
        presentersByComponent.clear();
        presentersByName.clear();
        globalFilterPresenter = null;
        presentersByStep.clear();
    }

    public final  WidgetPresenter getPresenter(String widgetName) {
        // ConcurrentHashMap rejects null keys, so a null name returns null here instead of
        // throwing.
        return widgetName != null ? presentersByName.get(widgetName) : null;
    }

    /**
     * Returns the first TextRowWidget whose cell for its current page is ellipsized, or null when
     * none is or when the cell for that page is missing.
     */
    public final TextRowWidget findEllipsizedPresenter() {

        for (WidgetPresenter presenter : presenters) {
            if (presenter instanceof TextRowWidget) {
                TextRowWidget repeaterWidgetPresenter =
                        (TextRowWidget) presenter;
                RepeaterTextCell cell = (RepeaterTextCell) repeaterWidgetPresenter.getMViews().get(repeaterWidgetPresenter.getCurrentPage());



                if (cell != null ? cell.isEllipsized() : false) {
                    return repeaterWidgetPresenter;
                }
            }
        }

        return null;
    }

    /**
     * True as soon as one visualization presenter is found, either at this level or inside a
     * nested dashboard's registry; false for an empty list.
     */
    public final boolean hasExpandableWidget() {
        for (WidgetPresenter presenter : presenters) {
            if (presenter instanceof VisualizationWidgetPresenterBase) {
                return true;
            }
            if (presenter instanceof DashboardWidget) {

                DashboardWidget dashboardPresenter = (DashboardWidget) presenter;
                if (dashboardPresenter.presenters.hasExpandableWidget()) {
                    return true;
                }

            }
        }
        return false;
    }

    public final void selectWidget(VisualizationWidgetPresenter widget) {
        Iterator iterator = this.presenters.iterator();

        while(iterator.hasNext()) {
            WidgetPresenter presenter = (WidgetPresenter)iterator.next();
            if (presenter instanceof VisualizationWidgetPresenterBase) {
                VisualizationWidgetPresenterBase it = (VisualizationWidgetPresenterBase)presenter;
                // Marks only the presenter equal to the given widget as selected and explicitly
                // deselects all others, so at most one visualization stays selected.
                it.setWidgetSelectedState(it.equals(widget));
            }

            // The same widget is passed down, so a widget inside an embedded dashboard is selected
            // and everything outside it is deselected.
            if (presenter instanceof DashboardWidget) {
                ((DashboardWidget)presenter).presenters.selectWidget(widget);
            }
        }

    }

    public final void updateFullscreenState(JSInsightsRuntimeEngine runtimeEngine, String dashboardId) {
        Iterator iterator = this.presenters.iterator();

        while(iterator.hasNext()) {
            WidgetPresenter presenter = (WidgetPresenter)iterator.next();
            if (presenter instanceof VisualizationWidgetPresenter) {
                String stepName = presenter.getStepName();
                // The conditions short-circuit, so canExploreLens is only asked when the step is
                // not SOQL and the action menu is shown. Any one condition disables fullscreen.
                boolean disabled = presenter.getStepType() == JSInsightsRuntimeStepType.SoqlStep || !presenter.getWidgetDefinition().getShowActionMenu() || !runtimeEngine.getMobileDashboard().canExploreLens(stepName, dashboardId);
                VisualizationWidgetPresenter it = (VisualizationWidgetPresenter)presenter;
                it.setFullscreenDisabled(disabled);
            }
        }

    }

    /**
     * The given list is kept as it is, not copied, and clearPresenters runs first so the old
     * presenters are destroyed before the indexes are rebuilt.
     */
    public final void setPresenters(List list) {

        clearPresenters();
        presenters = list;


        for (WidgetPresenter presenter : (Iterable<WidgetPresenter>) list) {
            String widgetName = presenter.getWidgetName();
            // With duplicate widget names, the later presenter replaces the earlier one in this
            // index.
            presentersByName.put(widgetName, presenter);
            String stepName = presenter.getStepName();
            // Only step names for which T5_2.a returns false are grouped by step.
            if (!T5_2.a(stepName)) {
                ConcurrentHashMap stepMap = this.presentersByStep;
                Object stepPresenters = stepMap.get(stepName);
                if (stepPresenters == null) {
                    // The first presenter seen for a step creates its set; later presenters with
                    // the same step are added to it.
                    stepPresenters = new HashSet();
                }

                ((Set) stepPresenters).add(presenter);
                stepMap.put(stepName, stepPresenters);
            }

            // The null check keeps the first global filter panel found, so later panels are
            // ignored.
            if (globalFilterPresenter == null && presenter.getWidgetType() == WidgetType.GLOBAL_FILTER_PANEL) {
                globalFilterPresenter = presenter;
            }

            if (presenter instanceof DashboardWidget) {
                String componentName = ((DashboardWidget) presenter).getComponentName();
                // As with names, a later dashboard widget with the same component name overwrites
                // the earlier entry.
                presentersByComponent.put(componentName, (DashboardWidget) presenter);
            }
        }
    }

    public final void bindRuntimeSteps(JSInsightsRuntimeEngine runtimeEngine, String dashboardId) {

        for (WidgetPresenter presenter : presenters) {
            String stepName = presenter.getStepName();
            // Presenters without a step name are skipped. When the engine returns no adapter, the
            // presenter keeps whatever step it already had.
            if (!stepName.isEmpty()) {
                RuntimeStepAdapter widgetStep = runtimeEngine.createRuntimeStepAdapter(stepName, dashboardId);
                if (widgetStep != null) {
                    presenter.setStep(widgetStep);
                }
            }

        }
    }

    public final void bindWidgetMetadata(JSInsightsRuntimeEngine runtimeEngine, String dashboardId) {

        for (WidgetPresenter presenter : presenters) {
            // Only visualization and date filter presenters receive widget metadata; all other
            // types are passed over.
            if (!(presenter instanceof VisualizationWidgetPresenter) && !(presenter instanceof DateFilterWidget)) {
            } else {
                presenter.setWidgetMetadata(runtimeEngine.getWidgetMetadata(presenter.getWidgetName(), dashboardId));
            }
        }
    }

    public final void bindRuntimeSubscribers(JSInsightsRuntimeEngine runtimeEngine, String dashboardId, List widgetNames, boolean subscribe) {

        for (WidgetPresenter presenter : presenters) {
            boolean shouldNotify = subscribe && widgetNames.contains(presenter.getWidgetName());
            // A presenter is bound when it is listed and subscribe is true, or when it is unlisted
            // and subscribe is false. Any presenter is also bound when dashboardId is non-empty.
            // For example, with subscribe false and list [A], presenter B is bound and A is bound
            // only if dashboardId has text.
            if (shouldNotify || (!subscribe && !widgetNames.contains(presenter.getWidgetName())) || !TextUtils.isEmpty(dashboardId)) {
                JSRuntimeWidgetPublisher runtimeSubscriber = runtimeEngine.getRuntimeSubscriber(presenter.getWidgetName(), dashboardId);
                if (runtimeSubscriber != null) {
                    // The publisher is stored before processWidgetBinding runs, so the binding
                    // step can read it back from the presenter.
                    presenter.setRuntimeWidgetPublisher(runtimeSubscriber);
                    presenter.processWidgetBinding(runtimeSubscriber);
                }
            }
        }
    }

    public final void deselectAll() {

        for (WidgetPresenter presenter : presenters) {
            if (presenter instanceof VisualizationWidgetPresenterBase) {

                ((VisualizationWidgetPresenterBase) presenter).setWidgetSelectedState(false);
            }

            // Recurses so visualizations inside embedded dashboards are also cleared.
            if (presenter instanceof DashboardWidget) {
                ((DashboardWidget) presenter).presenters.deselectAll();
            }
        }
    }

    public final void layoutPages(int selectedIndex, List pages) {

        for (WidgetPresenter presenter : presenters) {
            if (presenter instanceof TabsWidget) {
                TabsWidget tabsWidget =
                        (TabsWidget) presenter;
                SparseArray holderWrapper = tabsWidget.tabViews;
                int pageCount = holderWrapper.size();
                for (int i = 0; i < pageCount; ++i) {
                    TabBindingViewHolder holder = (TabBindingViewHolder) holderWrapper.valueAt(i);
                    if (holder != null) {
                        // Marks exactly the page whose index equals selectedIndex as visited and
                        // clears the flag on every other page. This is repeated for each non-null
                        // tab holder.
                        Iterator pageIterator = pages.iterator();

                        boolean isSelected;
                        while (pageIterator.hasNext()) {
                            Object element = pageIterator.next();
                            FieldInfo page = (FieldInfo) element;
                            isSelected = page.index == selectedIndex;
                            page.visited = isSelected;
                        }

                        ArrayList copiedPages = new ArrayList(pages);
                        copiedPages.removeIf(page -> ((FieldInfo) page).hidden);
                        List visibleNavItems = copiedPages;
                        // Hidden pages are dropped before placement. If the selected page is
                        // hidden, indexOf gives -1 and the swap below is skipped.
                        int selectedVisibleIndex = visibleNavItems.indexOf(pages.get(selectedIndex));
                        boolean hasOverflow = visibleNavItems.size() > tabsWidget.tabCount;
                        // At most tabCount pages fit in the tab strip; the rest go to the overflow
                        // menu.
                        int visibleNavSize = hasOverflow ? tabsWidget.tabCount : visibleNavItems.size();
                        List visibleNav = new ArrayList(visibleNavItems.subList(0, visibleNavSize));
                        List overflowItems = new ArrayList(visibleNavItems.subList(visibleNavSize, visibleNavItems.size()));
                        // Keep the selected page visible by swapping it with the last visible one
                        if (selectedVisibleIndex >= visibleNavSize) {
                            // Example: tabCount 3, visible pages A B C D E with D selected at 3.
                            // The strip is A B C and the overflow D E. C is removed, D comes from
                            // overflow position 3-3=0, giving strip A B D and overflow C E.
                            FieldInfo selectedFirstField = (FieldInfo) visibleNav.remove(visibleNavSize - 1);
                            visibleNav.add(overflowItems.remove(selectedVisibleIndex - visibleNavSize));
                            overflowItems.add(0, selectedFirstField);
                        }

                        Pair pair = new Pair(visibleNav, overflowItems);
                        // The visible and overflow lists are handed to the widget's handler, so
                        // the holder is updated in a posted task rather than inside this loop.
                        tabsWidget.handler.post(new DispatchRunnable(tabsWidget, holder, pair, hasOverflow, 4));
                        if (hasOverflow) {
                            Context context = holder.getContext();
                            List overflow = (List) pair.second;
                            // An overflow menu controller is built only when pages overflow.
                            // Otherwise the field is cleared, so no stale menu stays from an
                            // earlier layout.
                            NavigationBinding controller = new NavigationBinding(context, tabsWidget, overflow);
                            tabsWidget.overflowMenuController = controller;
                        } else {
                            tabsWidget.overflowMenuController = null;
                        }
                    }
                }
            }
        }
    }


}
