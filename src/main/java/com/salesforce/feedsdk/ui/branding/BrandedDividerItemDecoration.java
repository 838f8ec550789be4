/*
 * Builds a vertical list divider whose drawable is a solid rectangle in the branding's BORDER
 * color.
 */
package com.salesforce.feedsdk.ui.branding;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.salesforce.feedsdk.R;

public class BrandedDividerItemDecoration extends DividerItemDecoration {

    public BrandedDividerItemDecoration(Context context, FeedBranding brandingConfig) {
        super(context, DividerItemDecoration.VERTICAL);
        GradientDrawable divider = new GradientDrawable();
        int dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.feedsdk_item_divider_width);
        // Both sides come from one dimension; in a vertical list the height sets each divider's
        // thickness.
        divider.setSize(dividerHeight, dividerHeight);
        divider.setColor(brandingConfig.getColor(BrandingColor.BORDER));
        setDrawable(divider);
    }
}
