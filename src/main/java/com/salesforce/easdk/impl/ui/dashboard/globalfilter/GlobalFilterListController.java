/*
 * Builds and shows the list page of the global filter sheet. The constructor expands the sheet,
 * fills its RecyclerView from the presenter's DashboardFilters, shows page 0 and registers for
 * collapse. The list holds a title row followed by the dashboard's global filter items. When
 * external items exist, a second title and those items follow. On collapse it detaches the
 * adapter, unregisters itself from the sheet and unregisters the presenter from the SDK event bus.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import com.salesforce.chatter.R;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.easdk.api.EaSdkManager;
import com.salesforce.easdk.impl.ui.dashboard.DashboardPresenter;
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem;
import com.salesforce.easdk.impl.ui.data.MetadataBundle;

import dashboard.DashboardFilters;

import java.util.List;

public final class GlobalFilterListController implements BottomSheetView$BottomSheetStateListener {
    public final MetadataBundle metadata;
    public final GlobalFilterEventHandler presenter;
    public final GlobalFilterSheetController2 sheet;
    public final DashboardPresenter host;

    public GlobalFilterListController(GlobalFilterEventHandler presenter, DashboardPresenter host, GlobalFilterSheetController2 sheet, MetadataBundle metadata) {
        this.host = host;
        this.sheet = sheet;
        // State 3 is BottomSheetBehavior's expanded state.
        sheet.behavior.setState(3);
        this.presenter = presenter;
        this.populateList();
        sheet.showPage(0, 17432576, 17432577);
        sheet.addListener(this);
        this.metadata = metadata;
    }

    public void populateList() {
        RecyclerView recyclerView = this.sheet.binding.filterList.recyclerView;
        GlobalFilterEventHandler presenter = this.presenter;
        DashboardFilters filters = presenter.event;
        Context context = recyclerView.getContext();
        // 1 is LinearLayoutManager.VERTICAL, and false keeps the order unreversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        GlobalFilterListAdapter adapter = new GlobalFilterListAdapter(context, presenter);
        // The adapter's own item list is cleared and filled in place before the adapter is
        // attached.
        List items = adapter.items;
        items.clear();
        List globalItems = filters.getGlobalFilterItems();
        List labelItems = filters.getExternalGlobalFilterItems();
        boolean showLabels = !labelItems.isEmpty();
        int count = globalItems.size();
        // Example: with two global items and external items present, this adds the title, item 0
        // flagged false, then item 1 flagged true. The last global item's flag is true only when
        // an external section follows.
        if (count > 0) {
            items.add(new TitleListItem(filters.getDashboardFilterTitle()));
            int i = 0;
            // count is reused as the index of the last item, so the loop adds all items except
            // that one, which is added after the loop with its own flag.
            count = count - 1;
            while(i < count) {
                items.add(new GlobalFilterListItem((GlobalFilterItem)globalItems.get(i), false));
                i += 1;
            }
            items.add(new GlobalFilterListItem((GlobalFilterItem)globalItems.get(count), showLabels));
        }

        if (showLabels) {
            items.add(new TitleListItem(adapter.context.getString(R.string.global_filter_list_text)));
            int size = labelItems.size();

            for(int i = 0; i < size; ++i) {
                items.add(new GlobalFilterListItem((GlobalFilterItem)labelItems.get(i), false));
            }
        }

        // The adapter is attached only after its list is complete, so the RecyclerView sees the
        // finished rows.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBottomSheetCollapsed() {
        GlobalFilterSheetController2 sheet = this.sheet;
        // Detaching the adapter drops the rows while the sheet is hidden; populateList builds a
        // fresh adapter next time.
        sheet.binding.filterList.recyclerView.setAdapter(null);
        sheet.listeners.remove(this);
        GlobalFilterEventHandler presenter = this.presenter;
        // getClass throws NullPointerException on a null presenter before the unregister call.
        presenter.getClass();
        EaSdkManager.getEventBus().unregister(presenter);
    }
}
