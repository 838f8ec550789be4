/*
 * Drives the dimension filter page of the bottom sheet while a DimensionFilterPresenter is open.
 * The constructor expands the sheet, switches to page 2 with animations chosen by z, registers
 * itself for sheet events and wires the action buttons; collapsing the sheet cancels the presenter
 * and undoes that registration.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import app.databinding.FilterPagerBinding;
import app.databinding.ImageTextBinding2;

import com.salesforce.chatter.R;
import com.salesforce.easdk.impl.ui.dashboard.DashboardPresenter;
import com.salesforce.easdk.impl.ui.data.WaveValue;
import com.salesforce.easdk.impl.ui.widgets.list.ListSelectorView;

import java.util.List;

public final class GlobalFilterSheetController implements ListSelectorView.ListSelectorViewContainer, BottomSheetView$BottomSheetStateListener {
    public final DashboardPresenter dashboard;
    public final DimensionFilterPresenter filter;
    public final GlobalFilterSheetController2 panel;

    public GlobalFilterSheetController(DimensionFilterPresenter dimensionFilterPresenter, GlobalFilterSheetController2 globalFilterSheetController2, DashboardPresenter dashboardPresenter, boolean z) {
        this.panel = globalFilterSheetController2;
        // 3 is the expanded state, so opening the editor brings the sheet fully up.
        globalFilterSheetController2.behavior.setState(3);
        this.dashboard = dashboardPresenter;
        FilterPagerBinding filterPagerBinding = globalFilterSheetController2.binding.measure;
        // z decides both the icon's visibility, 0 shown and 8 gone, and which pair of animations
        // showPage uses.
        filterPagerBinding.actionButtons.icon.setVisibility(z ? 0 : 8);
        globalFilterSheetController2.showPage(2, z ? R.anim.filter_page_in_right : 17432576, z ? R.anim.filter_page_out_left : 17432577);
        globalFilterSheetController2.addListener(this);
        ImageTextBinding2 imageTextBinding2 = filterPagerBinding.actionButtons;
        imageTextBinding2.title.setTag("DIMENSION_DONE");
        this.filter = dimensionFilterPresenter;
        filterPagerBinding.flipper.setDisplayedChild(0);
        imageTextBinding2.subtitle.setText(dimensionFilterPresenter.getFilterItem().getLabel());
        // Both buttons share GlobalFilterClickListener, told apart by index 0 for the icon and 1
        // for the title.
        imageTextBinding2.icon.setOnClickListener(new GlobalFilterClickListener(this, 0));
        imageTextBinding2.title.setOnClickListener(new GlobalFilterClickListener(this, 1));
    }

    @Override
    public final void onBottomSheetCollapsed() {
        // The presenter is cancelled first, then the pager adapter is cleared and this controller
        // is removed from the sheet's listeners, so a later collapse does not reach it again.
        this.filter.cancel();
        GlobalFilterSheetController2 globalFilterSheetController2 = this.panel;
        globalFilterSheetController2.binding.measure.pager.setAdapter(null);
        globalFilterSheetController2.listeners.remove(this);
    }

    /**
     * List selection callbacks cause no action in this controller.
     */
    @Override
    public final void onListItemSelected(List list, int i) {
    }

    @Override
    public final void onMultiListItemClicked(WaveValue waveValue) {
    }
}
