package com.salesforce.easdk.impl.ui.widgets.list;

/**
 * An enum used to determine the specific flex widget type.
 */
public enum FlexWidgetType {

    /**
     * Each type carries the layout resource ListWidget inflates for it.
     */
    FLEX_WIDGET_ONE_ROW(2131624629),
    FLEX_WIDGET_TWO_ROWS(2131624631),
    FLEX_WIDGET_THREE_PLUS_ROWS(2131624630);

    public final int layoutResource;

    FlexWidgetType(int layoutResource) {
        this.layoutResource = layoutResource;
    }

    /**
     * Only three-plus rows shows search text instead of the given button text.
     */
    public final boolean buttonShowsSearchText() {
        return this == FLEX_WIDGET_THREE_PLUS_ROWS;
    }

    public final int getLayoutResource() {
        return layoutResource;
    }
}
