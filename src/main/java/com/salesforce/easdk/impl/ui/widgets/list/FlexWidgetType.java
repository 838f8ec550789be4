/*
 * Maps each flex list widget variant to the layout resource inflated for it; of the three
 * variants, only FLEX_WIDGET_THREE_PLUS_ROWS makes its button show the search text instead of the
 * given button text.
 */
package com.salesforce.easdk.impl.ui.widgets.list;

import com.salesforce.chatter.R;

/**
 * An enum used to determine the specific flex widget type.
 */
public enum FlexWidgetType {

    FLEX_WIDGET_ONE_ROW(R.layout.tcrm_widget_list_flex_one_row),
    FLEX_WIDGET_TWO_ROWS(R.layout.tcrm_widget_list_flex_two_rows),
    FLEX_WIDGET_THREE_PLUS_ROWS(R.layout.tcrm_widget_list_flex_three_rows);

    public final int layoutResource;

    FlexWidgetType(int layoutResource) {
        this.layoutResource = layoutResource;
    }

    public final boolean buttonShowsSearchText() {
        return this == FLEX_WIDGET_THREE_PLUS_ROWS;
    }

    public final int getLayoutResource() {
        return layoutResource;
    }
}
