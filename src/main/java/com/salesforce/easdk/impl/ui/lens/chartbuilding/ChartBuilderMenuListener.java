/*
 * Click handler whose behavior is fixed at construction by menuAction. Action 0 builds tooltip
 * settings anchored below the clicked view and shows them in a BottomSheetDialog. Action 1 clears
 * the AppLogger messages. Action 2 posts an EmptyTabBarMarker on the application component's event
 * bus. Any other value posts a FeedbackSubmittedEvent that carries a fixed link string.
 */
package com.salesforce.easdk.impl.ui.lens.chartbuilding;

import com.salesforce.chatter.R;
import android.content.Context;
import android.view.View;

import app.di3.ComponentBootstrap;
import app.component.AppComponentHolder;
import app.encoding2.EventBusFactory;
import app.options.FeedbackInfoFragment;
import app.nav.model.FeedbackSubmittedEvent;
import app.tooltip.BottomSheetDialog;
import app.tooltip.TooltipBuilder;
import app.tooltip.TooltipFlags;
import app.tooltip.TooltipOptions;
import app.tooltip.TooltipPosition;

import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;
import com.salesforce.chatter.tabbar.tab.EmptyTabBarMarker;
import com.salesforce.devsupport.AppLogger;
import com.salesforce.ui.TabBarController;

import org.greenrobot.eventbus.EventBus;

public final class ChartBuilderMenuListener implements View.OnClickListener {
    public final int menuAction;

    public ChartBuilderMenuListener(int menuAction) {
        this.menuAction = menuAction;
    }

    /**
     * The adapter argument is ignored; this constructor always selects action 0.
     */
    public ChartBuilderMenuListener(ChartBuilderAdapter adapter) {
        this.menuAction = 0;
    }

    @Override
    public final void onClick(View view) {
        switch (menuAction) {
            case 0: {
                // Only the resulting flags value is copied into the builder below, after both the
                // visible and hidden marks have been applied.
                TooltipFlags tooltipFlags = new TooltipFlags();
                tooltipFlags.markVisible();
                tooltipFlags.markHidden();
                TooltipBuilder tooltipBuilder = new TooltipBuilder();
                TooltipPosition position = TooltipPosition.BOTTOM;
                // checkNotBuilt precedes the field assignments, and build() is called only after
                // the last field is set, so the builder must still be unbuilt while it is being
                // configured.
                tooltipBuilder.checkNotBuilt();
                tooltipBuilder.anchorView = view;
                tooltipBuilder.gravity = position;
                tooltipBuilder.checkNotBuilt();
                tooltipBuilder.flags = tooltipFlags.flags;
                tooltipBuilder.delay = -1L;
                // The text is resolved from a string resource through the clicked view's context.
                String text = view.getContext().getString(R.string.chart_builder_menu_text);
                tooltipBuilder.checkNotBuilt();
                tooltipBuilder.text = text;
                tooltipBuilder.checkNotBuilt();
                tooltipBuilder.overlay = false;
                TooltipOptions tooltipOptions = TooltipOptions.DEFAULT;
                tooltipBuilder.checkNotBuilt();
                tooltipBuilder.options = tooltipOptions;
                tooltipBuilder.checkNotBuilt();
                tooltipBuilder.maxWidth = 0;
                tooltipBuilder.styleRes = R.style.Widget_Tooltip_Plain;
                tooltipBuilder.build();
                Context context = view.getContext();
                // The dialog receives the configured builder and uses the clicked view's context.
                new BottomSheetDialog(context, tooltipBuilder).show();
                return;
            }
            case 1: {
                AppLogger.Companion.clearLogMessages();
                return;
            }
            case 2: {
                // Both the component and its event bus are null-checked, so when either is missing
                // the marker is silently not posted.
                Salesforce1ApplicationComponent salesforce1ApplicationComponent = AppComponentHolder.component();
                if (salesforce1ApplicationComponent != null) {
                    EventBus eventBus = salesforce1ApplicationComponent.eventBus();
                    if (eventBus != null) {
                        eventBus.post(new EmptyTabBarMarker());
                    }
                }
                return;
            }
            default: {
                int pageType = FeedbackInfoFragment.DEFAULT_PAGE_TYPE;
                // This branch gets its bus from ComponentBootstrap.holder through EventBusFactory
                // rather than from the application component, and it does no null checks.
                EventBusFactory.eventBus(ComponentBootstrap.holder)
                        .post(new FeedbackSubmittedEvent("https://www.vendor.example/company/privacy/apps-add-ins-and-extensions-privacy-statement"));
                return;
            }
        }
    }
}
