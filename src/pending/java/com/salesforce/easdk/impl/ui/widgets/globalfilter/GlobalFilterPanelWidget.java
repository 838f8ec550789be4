/*
 * A dashboard widget that inflates the global filter panel layout into itself and binds its label,
 * separator, pill RecyclerView and single-mode filter views. It hands the content view to its base
 * class. clampRowCount works out how many pill rows fit. It takes the content height, subtracts
 * the label and separator while the label is visible, and divides by one pill's height plus its
 * vertical margin.
 */
package com.salesforce.easdk.impl.ui.widgets.globalfilter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.salesforce.easdk.R;
import com.salesforce.easdk.impl.ui.common.SingleRowWidgetView;
import com.salesforce.easdk.impl.ui.widgets.BaseWidget;

@SuppressLint("ViewConstructor")
public class GlobalFilterPanelWidget extends BaseWidget {
    @BindView(2393)
    public View mContent;

    @BindView(2519)
    public TextView mLabel;

    @BindView(2713)
    public View mSeparator;

    @BindView(2484)
    public RecyclerView mGlobalFilterRecyclerView;

    @BindView(2720)
    public SingleRowWidgetView mSingleModeFilter;

    public final GlobalFilterWidgetListener filterListener;

    public GlobalFilterPanelWidget(Context context, GlobalFilterWidgetListener listener) {
        super(context, listener);
        this.filterListener = listener;

        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout must be attached to this view before binding, because ButterKnife.bind looks
        // the fields up among this view's children. The decoration added below needs the bound
        // RecyclerView.
        inflater.inflate(R.layout.widget_global_filter_panel, this, true);

        ButterKnife.bind(this);

        mGlobalFilterRecyclerView.addItemDecoration(new GlobalFilterItemDecoration());
    }

    @Override
    public View getContentView() {
        return mContent;
    }

    /*
     * Limits the requested row count to the number of pill rows that fit
     * into the height available to the recycler. If a row has no height,
     * the requested count is returned unchanged.
     */
    public static int clampRowCount(GlobalFilterPanelWidget self, int max_rows) {
        int heightPx = self.getRecyclerHeight();

        Resources resources = self.mContent.getResources();
        int pillHeight = resources.getDimensionPixelSize(R.dimen.global_filter_pill_height);
        int pillMarginVertical = resources.getDimensionPixelSize(R.dimen.global_filter_pill_vertical_margin);
        int rowHeight = pillHeight + pillMarginVertical;

        int rows = max_rows;
        if (rowHeight != 0) {
            // At least one row is always kept. For example, a 250px space with 40px pills and 10px
            // margins gives 5 rows, which is cut to max_rows if that is smaller, while a 30px
            // space gives 1. Heights read before layout are 0, which also yields 1 row.
            rows = Math.max(1, heightPx / rowHeight);
            if (rows > max_rows) {
                rows = max_rows;
            }
        }

        return rows;
    }

    private int getRecyclerHeight() {
        // The label and the separator only take space while the label is visible
        if (mLabel.getVisibility() == View.VISIBLE) {
            return mContent.getHeight() - mLabel.getHeight() - mSeparator.getHeight();
        } else {
            return mContent.getHeight();
        }
    }
}
