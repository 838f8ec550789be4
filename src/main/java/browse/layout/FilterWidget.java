/*
 * Runs a dashboard filter widget: it reads pill and title styling from the widget definition into
 * its FilterStyle, tracks the current global filter items, and refreshes the FilterGridView made
 * for each key. It is registered on the SDK event bus from construction until onDestroyView, and
 * in that time it receives DashboardFilters on the main thread, stores their items and calls
 * updateUI. createView builds at most one view per key and reuses it. updateUI restyles every
 * non-null view and posts a runnable for it to the main handler.
 */
package browse.layout;

import app.runtime.DensityUtils;
import dashboard.DashboardFilters;
import app.ui.layout.AnchorView;
import app.ui.layout.WidgetType;
import app.ui.layout.ItemStyle;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.JsonNode;
import com.salesforce.easdk.api.EaSdkManager;
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition;
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract;
import com.salesforce.easdk.impl.ui.data.MetadataBundle;
import com.salesforce.easdk.impl.ui.widgets.BaseWidgetPresenter;
import com.salesforce.nimbus.plugin.contactsservice.DispatchRunnable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class FilterWidget extends BaseWidgetPresenter {
    /**
     * Set only when the definition has itemsPerRow; otherwise it keeps its last value, initially
     * 0.
     */
    public int itemsPerRow;
    public final FilterStyle filterStyle;
    /**
     * Empty unless the definition supplies a title label and marks the title visible.
     */
    public String title = "";

    public List globalFilters;

    public FilterWidget(String id,
                 RuntimeWidgetDefinition definition,
                 MetadataBundle metadata,
                 DashboardContract.UserActionsListener listener,
                 WidgetType activity,
                 FilterStyle filterStyle) {
        super(id, definition, metadata, listener, activity);

        this.filterStyle = filterStyle;
        // Pairs with unregister in onDestroyView; until then the bus delivers DashboardFilters to
        // onEvent.
        EaSdkManager.INSTANCE.getEventBus().register(this);
    }

    @Override
    public AnchorView createView(Context context, ViewGroup viewGroup, int key, int pageNum, String controllerId) {
        SparseArray views = this.getViewsByKey();

        // A later call with the same key returns the existing view and ignores the new context.
        if (views.get(key) == null) {
            views.put(key, new FilterGridView(context, this));
        }

        return (FilterGridView) views.get(key);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EaSdkManager.INSTANCE.getEventBus().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DashboardFilters filters) {
        globalFilters = filters.getGlobalFilterItems();
        updateUI();
    }

    @Override
    public void setWidgetProperties(RuntimeWidgetDefinition runtimeWidgetDefinition) {
        JsonNode values = runtimeWidgetDefinition.getValues();

        FilterStyle exploStyle = filterStyle;

        JsonNode filterDef = values.path("filterItemOptions");
        exploStyle.backgroundColor = ItemStyle.readString("backgroundColor", filterDef, exploStyle.backgroundColor);
        exploStyle.borderColor = ItemStyle.readString("borderColor", filterDef, exploStyle.borderColor);
        // A missing radius reads as 0 from asInt; the dp value is then converted to pixels.
        exploStyle.borderRadius = filterDef.path("borderRadius").asInt();
        exploStyle.borderRadius = (int) DensityUtils.INSTANCE.dpToPx(EaSdkManager.INSTANCE.getContext(), exploStyle.borderRadius);

        exploStyle.borderWidth = filterDef.path("borderWidth").asInt();
        // Missing, zero or negative widths become 1, so the border is at least 1 dp before
        // conversion.
        if (exploStyle.borderWidth <= 0) {
            exploStyle.borderWidth = 1;
        }
        exploStyle.borderWidth = (int) DensityUtils.INSTANCE.dpToPx(EaSdkManager.INSTANCE.getContext(), exploStyle.borderWidth);

        exploStyle.propertyColor = ItemStyle.readString("propertyColor", filterDef, exploStyle.propertyColor);
        exploStyle.valueColor = ItemStyle.readString("valueColor", filterDef, exploStyle.valueColor);

        JsonNode titleDef;
        if (values.has("title")) {
            titleDef = values.path("title");
            exploStyle.separatorColor = ItemStyle.readString("separatorColor", titleDef, exploStyle.separatorColor);

            if (titleDef.has("text")) {
                JsonNode textDef = titleDef.path("text");
                exploStyle.titleColor = ItemStyle.readString("color", textDef, exploStyle.titleColor);
                // A missing fontSize or align overwrites earlier values with 0 and the empty
                // string.
                exploStyle.titleFontSize = textDef.path("fontSize").asInt();

                exploStyle.textAlignment = textDef.path("align").asText();
            }
        }

        exploStyle.showAllFilters = values.path("showAllFilters").asBoolean();
        JsonNode filters = values.path("filters").path(0);
        JsonNode filterField = filters.path("field");
        // Only the first filter's field is used, and only when not showing all filters; otherwise
        // filterField keeps its earlier value.
        if (!exploStyle.showAllFilters && !filterField.isMissingNode()) {
            exploStyle.filterField = filterField.asText();
        }

        // Unlike path, get returns null for an absent key; without itemsPerRow the title is also
        // left unchanged.
        if (values.get("itemsPerRow") != null) {
            itemsPerRow = values.path("itemsPerRow").asInt();
            title = values.path("title").path("text").path("label").asText("");
            // A title not marked visible, or lacking the flag, clears the label.
            if (!values.path("title").path("visible").asBoolean()) {
                title = "";
            }
        }
    }

    @Override
    public void updateUI() {
        SparseArray views = this.getViewsByKey();
        int count = views.size();
        int i;

        for(i = 0; i < count; ++i) {
            FilterGridView view = (FilterGridView) views.valueAt(i);
            if(view != null) {
                // applyStyle runs at once, while the rest of the refresh is posted to the main
                // handler for each view.
                this.applyStyle(view);
                getMainHandler().post(new DispatchRunnable(25, this, view));
            }
        }
    }
}
