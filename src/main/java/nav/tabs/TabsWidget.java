package nav.tabs;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.JsonNode;
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition;
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract;
import com.salesforce.easdk.impl.ui.data.MetadataBundle;
import com.salesforce.easdk.impl.ui.widgets.BaseWidgetPresenter;
import com.salesforce.easdk.impl.ui.widgets.navigation.NavigationWidgetListener;

import java.util.List;

import androidx.annotation.NonNull;

import app.ui.binding.NavigationBinding;
import app.ui.layout.AnchorView;
import app.ui.layout.ItemStyle;
import app.ui.layout.WidgetType;
import forms.FieldInfo;
import navigation.overflow.NavigationOverflowView;

/**
 * The navigation (tabs) widget: a row of the dashboard's pages. The registry lays the pages out
 * into its views (WidgetPresenterRegistry.layoutPages), keeping the selected page among the first
 * tabCount tabs and the rest in an overflow menu; a tab opens its page, the more tab the overflow
 * menu.
 */
public final class TabsWidget extends BaseWidgetPresenter implements NavigationWidgetListener {

    /** The views of this widget by layout key, as the registry reads them. */
    public final SparseArray<TabBindingViewHolder> tabViews = new SparseArray<>();

    /** The most tabs shown in the row before the rest go to the overflow menu. */
    public int tabCount = 5;

    /** The main thread's handler, where the registry posts the tab layout. */
    public final Handler handler;

    /** The overflow pages of the last layout, or null when every page has its tab. */
    public NavigationBinding overflowMenuController;

    /** The overflow menu being shown, or null. */
    public NavigationOverflowView overflowView;

    /** The style of the selected tab: "selectedTab" in the widget definition, as the pill box reads it. */
    public ItemStyle selectedTab = new ItemStyle();

    public TabsWidget(String widgetName, RuntimeWidgetDefinition definition, MetadataBundle metadataBundle,
            DashboardContract.UserActionsListener listener, WidgetType widgetType) {
        super(widgetName, definition, metadataBundle, listener, widgetType);
        handler = getMainHandler();
    }

    /**
     * One view is cached per layout key; later calls return it.
     */
    @Override
    public final AnchorView createView(Context context, ViewGroup parent, int layout, int density, String granularity) {
        TabBindingViewHolder view = tabViews.get(layout);
        if (view == null) {
            view = new TabBindingViewHolder(context, this);
            tabViews.put(layout, view);
            getViewsByKey().put(layout, view);
        }
        return view;
    }

    @Override
    public final void setWidgetProperties(@NonNull RuntimeWidgetDefinition model) {
        super.setWidgetProperties(model);
        JsonNode definition = model.getValues();
        ItemStyle selectedTab = new ItemStyle();
        if (definition.has("selectedTab")) {
            selectedTab.updateFromJson(definition.get("selectedTab"));
        }
        this.selectedTab = selectedTab;
    }

    /**
     * The tabs take the widget's style and the selected tab's; the pages themselves are laid out
     * by the registry right after.
     */
    @Override
    public final void updateUI() {
        for (int i = 0; i < tabViews.size(); i++) {
            TabBindingViewHolder view = tabViews.valueAt(i);
            view.primaryStyle = getWidgetStyle();
            view.secondaryStyle = selectedTab;
            applyStyle(view);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        tabViews.clear();
    }

    @Override
    public final void onDisplayMoreClicked() {
        NavigationBinding controller = overflowMenuController;
        DashboardContract.UserActionsListener listener = getUserActionsListener();
        if (controller == null || listener == null) {
            return;
        }
        NavigationOverflowView view = new NavigationOverflowView((Context) controller.first, this);
        view.setPages((List<FieldInfo>) controller.third);
        overflowView = view;
        listener.onShowNavigationOverflowMenuRequested(view);
    }

    @Override
    public final void onHideMoreClicked() {
        NavigationOverflowView view = overflowView;
        DashboardContract.UserActionsListener listener = getUserActionsListener();
        overflowView = null;
        if (view != null && listener != null) {
            listener.onHideNavigationOverflowMenuRequested(view);
        }
    }

    @Override
    public final void onNavigateToPageClicked(@NonNull String newPageName) {
        // A page chosen in the overflow menu closes it first.
        onHideMoreClicked();
        DashboardContract.UserActionsListener listener = getUserActionsListener();
        if (listener != null) {
            listener.navigateToPage(newPageName, getComponentName());
        }
    }
}
